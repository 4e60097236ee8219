package io.realm;

import interactive.ksi.com.alsoug.model.main_models.PendingAdvertData;
import interactive.ksi.com.alsoug.model.main_models.SubCategory;

/**
 * Stand-in for Realm's generated accessor interface of PendingAdvert (see Realm.java).
 */
public interface interactive_ksi_com_alsoug_model_main_models_PendingAdvertRealmProxyInterface {
    String realmGet$advertCategory();
    String realmGet$advertCity();
    String realmGet$advertDetails();
    String realmGet$advertImage();
    String realmGet$advertPrice();
    String realmGet$categoryId();
    String realmGet$categoryImage();
    int realmGet$id();
    RealmList realmGet$images();
    String realmGet$pendingAdTitle();
    PendingAdvertData realmGet$pendingAdvertData();
    RealmList realmGet$pendingCustomFields();
    SubCategory realmGet$pendingSubCategory();
    void realmSet$advertCategory(String advertCategory);
    void realmSet$advertCity(String advertCity);
    void realmSet$advertDetails(String advertDetails);
    void realmSet$advertImage(String advertImage);
    void realmSet$advertPrice(String advertPrice);
    void realmSet$categoryId(String categoryId);
    void realmSet$categoryImage(String categoryImage);
    void realmSet$id(int id);
    void realmSet$images(RealmList images);
    void realmSet$pendingAdTitle(String pendingAdTitle);
    void realmSet$pendingAdvertData(PendingAdvertData pendingAdvertData);
    void realmSet$pendingCustomFields(RealmList pendingCustomFields);
    void realmSet$pendingSubCategory(SubCategory pendingSubCategory);
    String realmGet$sellOrRent();
    void realmSet$sellOrRent(String sellOrRent);
}
