package io.realm;

/**
 * Stand-in for Realm's model base class (see Realm.java).
 */
public abstract class RealmObject {

    /**
     * Removes this object from the store and from every list in the store that holds it.
     */
    public final void deleteFromRealm() {
        Realm.getDefaultInstance().delete(this);
    }
}
