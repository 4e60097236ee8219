package io.realm;

/**
 * Stand-in for Realm's generated accessor interface of User (see Realm.java).
 */
public interface interactive_ksi_com_alsoug_model_main_models_UserRealmProxyInterface {
    String realmGet$userId();
    void realmSet$userId(String userId);
    RealmList realmGet$pendingAdvertList();
    void realmSet$pendingAdvertList(RealmList pendingAdvertList);
}
