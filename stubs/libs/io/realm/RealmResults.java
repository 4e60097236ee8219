package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for the result list of a Realm query (see Realm.java).
 */
public class RealmResults<E> extends ArrayList<E> {
}
