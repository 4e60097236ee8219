/*
 * Gson-mapped record for one search entry: country, city and area ids, names and slugs, a parent
 * category and a sub-category, a label, a url, and raw custom-field and dependency strings. All
 * mapped fields are filled only by deserialization, since none has a setter. The one exception is
 * searchKeyword: it is not bound to a JSON key and is the only field that calling code can set.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchUrls {


    @Expose
    @SerializedName("area_id")
    private int areaId;
    @Expose
    @SerializedName("area_name")
    private String areaName;
    @Expose
    @SerializedName("area_slug")
    private String areaSlug;
    @Expose
    @SerializedName("category_id")
    private int categoryId;
    /**
     * The JSON key "parent_category_name" lands in categoryName, while the plain "category_name"
     * key lands in subCategoryName (see below). Keep this pairing in mind when reading either
     * getter.
     */
    @Expose
    @SerializedName("parent_category_name")
    private String categoryName;
    @Expose
    @SerializedName("parent_category_slug")
    private String categorySlug;
    @Expose
    @SerializedName("city_id")
    private int cityId;
    @Expose
    @SerializedName("city_name")
    private String cityName;
    @Expose
    @SerializedName("city_slug")
    private String citySlug;
    @Expose
    @SerializedName("country_id")
    private int countryId;
    @Expose
    @SerializedName("country_name")
    private String countryName;
    /**
     * Held as a raw string, so any structure inside it is left for callers to parse.
     */
    @Expose
    @SerializedName("custom_fields")
    private String customFields;
    @Expose
    @SerializedName("dependencies")
    private String dependencies;
    @Expose
    @SerializedName("label")
    private String label;
    /**
     * This field carries no Gson annotations, unlike every other field here. It has no JSON key of
     * its own and is filled through setSearchKeyword.
     */
    private String searchKeyword;
    @Expose
    @SerializedName("category_name")
    private String subCategoryName;
    @Expose
    @SerializedName("category_slug")
    private String subCategorySlug;
    @Expose
    @SerializedName("url")
    private String url;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaSlug() {
        return areaSlug;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCitySlug() {
        return citySlug;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCustomFields() {
        return customFields;
    }

    public String getDependencies() {
        return dependencies;
    }

    public String getLabel() {
        return label;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getSubCategorySlug() {
        return subCategorySlug;
    }

    public String getUrl() {
        return url;
    }

    /**
     * This is the only mutator on the class. It lets code attach the keyword that produced this
     * entry after deserialization.
     */
    public void setSearchKeyword(String string) {
        searchKeyword = string;
    }
}
