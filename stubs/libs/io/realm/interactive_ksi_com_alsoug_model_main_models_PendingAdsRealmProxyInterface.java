package io.realm;

/**
 * Stand-in for Realm's generated accessor interface of PendingAds (see Realm.java).
 */
public interface interactive_ksi_com_alsoug_model_main_models_PendingAdsRealmProxyInterface {
    RealmList realmGet$pendingAdvertList();
    void realmSet$pendingAdvertList(RealmList pendingAdvertList);
}
