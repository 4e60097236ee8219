package io.realm;

/**
 * Stand-in for Realm's generated accessor interface of PendingAdvertData (see Realm.java).
 */
public interface interactive_ksi_com_alsoug_model_main_models_PendingAdvertDataRealmProxyInterface {
    String realmGet$adMaxPrice();
    String realmGet$adPrice();
    String realmGet$areaId();
    String realmGet$areaName();
    String realmGet$cityId();
    String realmGet$cityName();
    String realmGet$content();
    String realmGet$currency();
    String realmGet$email();
    String realmGet$fullName();
    String realmGet$title();
    void realmSet$adMaxPrice(String adMaxPrice);
    void realmSet$adPrice(String adPrice);
    void realmSet$areaId(String areaId);
    void realmSet$areaName(String areaName);
    void realmSet$cityId(String cityId);
    void realmSet$cityName(String cityName);
    void realmSet$content(String content);
    void realmSet$currency(String currency);
    void realmSet$email(String email);
    void realmSet$fullName(String fullName);
    void realmSet$title(String title);
}
