package io.realm;

/**
 * Stand-in for Realm's generated accessor interface of SubCategory (see Realm.java).
 */
public interface interactive_ksi_com_alsoug_model_main_models_SubCategoryRealmProxyInterface {
    String realmGet$categoryName();
    void realmSet$categoryName(String categoryName);
    String realmGet$categoryNameEn();
    void realmSet$categoryNameEn(String categoryNameEn);
    String realmGet$categorySlug();
    void realmSet$categorySlug(String categorySlug);
    String realmGet$minPrice();
    void realmSet$minPrice(String minPrice);
    String realmGet$maxPrice();
    void realmSet$maxPrice(String maxPrice);
    String realmGet$parentCategoryName();
    void realmSet$parentCategoryName(String parentCategoryName);
    String realmGet$parentCategoryImageUrl();
    void realmSet$parentCategoryImageUrl(String parentCategoryImageUrl);
    int realmGet$id();
    void realmSet$id(int id);
    int realmGet$categoryType();
    void realmSet$categoryType(int categoryType);
    int realmGet$parent();
    void realmSet$parent(int parent);
    RealmList realmGet$customFieldList();
    void realmSet$customFieldList(RealmList customFieldList);
    boolean realmGet$photoRequired();
    void realmSet$photoRequired(boolean photoRequired);
}
