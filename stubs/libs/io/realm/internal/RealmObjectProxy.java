package io.realm.internal;

/**
 * Stand-in for Realm's managed-object proxy type (see io/realm/Realm.java). The in-memory store
 * keeps the app's own objects, so nothing implements it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
