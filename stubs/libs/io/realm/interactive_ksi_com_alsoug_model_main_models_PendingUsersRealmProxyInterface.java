package io.realm;

/**
 * Stand-in for Realm's generated accessor interface of PendingUsers (see Realm.java).
 */
public interface interactive_ksi_com_alsoug_model_main_models_PendingUsersRealmProxyInterface {
    RealmList realmGet$users();
    void realmSet$users(RealmList users);
}
