/*
 * Reads cities, areas, categories and custom fields from the default Realm and copies them into
 * plain model objects (AreaModel, CategoriesModel, a list of Datum, CustomFieldsModel). Each
 * public method opens the default Realm instance and runs its query inside executeTransaction. It
 * stores the query result in a static field and passes it to a private converter, which walks the
 * Realm objects and builds new model objects. Names follow the device language: the English name
 * when the default locale's language is English and the Arabic name otherwise; category names come
 * from CategoryNames instead. The static fields are shared by all callers and each call overwrites
 * them.
 */
package interactive.ksi.com.alsoug.model.main_models;

import helpers.CategoryNames;

import interactive.ksi.com.alsoug.model.AreaModel;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.CustomFieldsModel;
import interactive.ksi.com.alsoug.model.DataBean;
import interactive.ksi.com.alsoug.model.cities.Datum;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OfflineDataHandler {

    /**
     * Holds the Realm instance opened by the most recent public call; every public method replaces
     * it with Realm.getDefaultInstance().
     */
    private static Realm mRealm ;
    /**
     * These result fields are static because the query lambdas cannot assign to local variables: a
     * lambda may only capture locals that are effectively final, so each query result leaves the
     * lambda through one of these fields.
     */
    private static RealmResults<Category> categoryRealmResults;
    private static RealmResults<City> cityRealmResults;
    private static City city;
    private static SubCategory subCategory;
    private static CustomField customField;

    /**
     * Copies one subcategory into a ChildData field by field. Only the name is localized, through
     * CategoryNames; the slug, price bounds, type, parent data and photo flag are copied as
     * stored.
     */
    private static CategoriesModel.CategoriesData.ChildData fillSubCategory(SubCategory subCategory) {
        CategoriesModel.CategoriesData.ChildData childData = new CategoriesModel.CategoriesData.ChildData();
        childData.setId(subCategory.getId());
        childData.setCategory_name(CategoryNames.getLocalizedSubCategoryName(subCategory));
        childData.setCategory_slug(subCategory.getCategorySlug());
        childData.setMin_price(subCategory.getMinPrice());
        childData.setMax_price(subCategory.getMaxPrice());
        childData.setCategory_type(subCategory.getCategoryType());
        childData.setParent(subCategory.getParent());
        childData.setParentCategoryName(subCategory.getParentCategoryName());
        childData.setParentCategoryImageUrl(subCategory.getParentCategoryImageUrl());
        childData.setPhoto_required(subCategory.isPhotoRequired());

        return childData;
    }

    /**
     * Builds a field model from a stored custom field, taking the Arabic name and display name
     * whatever the locale; options and flags are copied unchanged.
     */
    private static DataBean fillDependencyFieldModel(CustomField customField) {
        DataBean dataBean = new DataBean();
        dataBean.setId(customField.getId());
        dataBean.setName(customField.getNameAr());
        dataBean.setType(customField.getType());
        dataBean.setOptions(customField.getOptions());
        dataBean.setDisplay_name(customField.getDisplayNameAr());
        dataBean.setRequired(customField.isRequired());
        dataBean.setSearchable(customField.isSearchable());
        dataBean.setHas_dependency(customField.isHasDependency());
        return dataBean;
    }

    /**
     * Turns the city's area list into area models and skips null entries, so the result can be
     * shorter than the list.
     */
    private static List<AreaModel.DataBean> getAreaModel(City city) {
        List<AreaModel.DataBean> dataBeanList = new ArrayList<>();
        for(Area area : city.getAreaList()) {
            AreaModel.DataBean dataBean = new AreaModel.DataBean();
            if(area != null) {
                // Integer.parseInt throws NumberFormatException when the stored value is not a
                // decimal integer, and that exception aborts the whole conversion.
                dataBean.setId(Integer.parseInt(area.getCityId()));
                dataBean.setSlug(area.getSlug());
                // Compares the language only, so any English default, with or without a
                // country, picks the English name; any other default picks the Arabic one.
                dataBean.setName(Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()) ? area.getNameEn() : area.getNameAr());
                dataBeanList.add(dataBean);
            }
        }

        return dataBeanList;
    }

    /**
     * Takes the first City whose cityId equals the argument and returns its areas.
     * executeTransaction runs synchronously, so the static city field already holds the lookup
     * result when the next line reads it.
     */
    public static AreaModel getAreas(String cityId) {
        mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction((realm) -> city = realm.where(City.class).equalTo("cityId", cityId).findFirst());
        AreaModel areaModel = new AreaModel();
        areaModel.setData(getAreaModel(city));
        return areaModel;
    }

    /**
     * Loads every stored Category and returns them in one CategoriesModel, each with its
     * subcategories nested as children.
     */
    public static CategoriesModel getCategoriesModel() {
        mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction((realm) -> categoryRealmResults = realm.where(Category.class).findAll());
        return handleCategories(categoryRealmResults);
    }

    /**
     * Returns every stored city as a Datum, in query order.
     */
    public static List<Datum> getCities() {
        mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction(realm -> cityRealmResults = realm.where(City.class).findAll());
        return getCitiesModel(cityRealmResults);
    }

    private static List<Datum> getCitiesModel(RealmResults<City> cityRealmResults) {
        List<Datum> cityList = new ArrayList<>();
        for(City city : cityRealmResults) {
            if(city != null) {
                Datum datum = new Datum();
                datum.setCity_slug(city.getCitySlug());
                // Same parse rule as for areas: a non-numeric stored city id throws and ends the
                // whole list.
                datum.setCity_id(Integer.parseInt(city.getCityId()));
                // True only when the city has at least one area; for example, 3 areas give true
                // and an empty list gives false.
                datum.setHasAreas(city.getAreaList().size() > 0);
                // Uses the same language-only test as the area names: a default of en_GB yields
                // the English name and ar_EG the Arabic one.
                datum.setCityName(Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()) ? city.getCityNameEn() : city.getCityNameAr());
                cityList.add(datum);
            }

        }

        return cityList;
    }

    /**
     * Finds the subcategory with the given id and returns all of its custom fields. The empty
     * dependency value selects the unfiltered branch in getCustomFieldsModel. If the subcategory
     * is missing or has no field list, an empty CustomFieldsModel is returned.
     */
    public static CustomFieldsModel getCustomFields(int categoryId) {
        mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction((realm) -> subCategory = realm.where(SubCategory.class).equalTo("id", categoryId).findFirst());
        return subCategory != null && subCategory.getCustomFieldList() != null ? getCustomFieldsModel(subCategory.getCustomFieldList(), "") : new CustomFieldsModel();
    }

    /**
     * Works in one of two modes chosen by dependencyValue. When it is empty, every non-null field
     * is added. Otherwise only the first field whose dependency value equals it is added, and the
     * loop stops there. For fields with dependency values A, B, B and an argument of B, the result
     * holds only the second field. A null list gives a model with an empty data list.
     */
    private static CustomFieldsModel getCustomFieldsModel(RealmList<CustomField> customFieldRealmList, String dependencyValue) {
        CustomFieldsModel customFieldsModel = new CustomFieldsModel();
        List<DataBean> dataBeanList = new ArrayList<>();
        if(customFieldRealmList != null) {
            for (CustomField customField : customFieldRealmList) {
                if(customField != null) {
                    if(dependencyValue.isEmpty()) {
                        dataBeanList.add(fillDependencyFieldModel(customField));
                    } else {
                        if (customField.getDependencyValue().equals(dependencyValue)) {
                            dataBeanList.add(fillDependencyFieldModel(customField));
                            // Leaving the loop at the first match means later fields with the same
                            // dependency value are not returned.
                            break;
                        }
                    }
                }

            }
        }

        customFieldsModel.setData(dataBeanList);
        return customFieldsModel;
    }

    /**
     * Finds the custom field with the given id and filters its dependency list by dependencyId, so
     * the result holds at most one field.
     */
    public static CustomFieldsModel getDependencies(int fieldId, String dependencyId) {
        mRealm = Realm.getDefaultInstance();
        mRealm.executeTransaction((realm) -> customField = realm.where(CustomField.class).equalTo("id", fieldId).findFirst());
        return getCustomFieldsModel(customField.getDependencies(), dependencyId);
    }

    /**
     * Maps each subcategory to ChildData and keeps the list order.
     */
    private static List<CategoriesModel.CategoriesData.ChildData> getSubCategories(List<SubCategory> subCategoryRealmList) {
        List<CategoriesModel.CategoriesData.ChildData> childDataList = new ArrayList<>();
        for(SubCategory subCategory : subCategoryRealmList) {
            childDataList.add(fillSubCategory(subCategory));
        }

        return childDataList;
    }

    /**
     * Builds one CategoriesData for each non-null category, with the name from CategoryNames and
     * the converted subcategories set as its childs.
     */
    private static CategoriesModel handleCategories(RealmResults<Category> categoryRealmResults) {
        CategoriesModel categoriesModel = new CategoriesModel();
        List<CategoriesModel.CategoriesData> categoriesDataList = new ArrayList<>();
        for (Category category : categoryRealmResults) {
            if(category != null) {
                CategoriesModel.CategoriesData categoryData = new CategoriesModel.CategoriesData();
                categoryData.setCategory_name(CategoryNames.getLocalizedCategoryName(category));
                categoryData.setCategory_slug(category.getCategorySlug());
                categoryData.setCategory_type(category.getCategoryType());
                categoryData.setHas_custom_Field(category.getHasCustomFields());
                categoryData.setId(category.getId());
                categoryData.setChilds(getSubCategories(category.getSubCategories()));
                categoryData.setImage_path(category.getImagePath());
                categoriesDataList.add(categoryData);
            }
        }
        categoriesModel.setData(categoriesDataList);
        return categoriesModel;
    }

}
