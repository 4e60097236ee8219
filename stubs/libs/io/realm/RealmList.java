package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's list field type (see Realm.java): a plain list, so that Gson can fill it.
 */
public class RealmList<E> extends ArrayList<E> {
}
