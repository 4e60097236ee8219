package io.realm;

/**
 * Stand-in for Realm's generated accessor interface of Status (see Realm.java).
 */
public interface interactive_ksi_com_alsoug_model_main_models_StatusRealmProxyInterface {
    int realmGet$code();
    void realmSet$code(int code);
    int realmGet$status();
    void realmSet$status(int status);
}
