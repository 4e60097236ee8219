/*
 * Data holder for one of the user's adverts. It combines server fields (ids, location and category
 * names, validity dates, price strings, status, image and link paths, categories, statistics,
 * expiry flag) with three local counters. Some fields carry @Expose and an explicit JSON key, some
 * only @SerializedName, and the rest neither, so which ones a Gson instance fills depends on how
 * it is configured. Accessors copy values in and out without checks.
 */
package interactive.ksi.com.alsoug.model.myads;

import interactive.ksi.com.alsoug.model.adPackages.FeatureAdStatistics;
import interactive.ksi.com.alsoug.model.extraAdsData;
import interactive.ksi.com.alsoug.model.listAds.Categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyAds {
    private int id;
    private int userId;
    private int areaId;
    @Expose
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("ads_featured_end")
    private String adFeaturedEnd;
    /**
     * Separate from category_name further down. Each has its own getter and setter and neither
     * copies into the other, so writing one leaves the other unchanged.
     */
    private String categoryName;
    private int countryId;
    private String countryName;
    private int cityId;
    private String cityName;
    private String areaName;
    @Expose
    @SerializedName("ads_valid_to")
    private String ads_valid_to;
    @Expose
    @SerializedName("ads_valid_from")
    private String ads_valid_from;
    /**
     * Reached through getAdsPrice and setAdsPrice despite the field name; ads_max_price is a
     * distinct value with its own accessors.
     */
    private String ads_pricess;
    private String ads_max_price;
    private String ads_title;
    private String ads_status;
    private String ads_sold;
    private int ads_featured;
    private String imageURI;
    private String endURI;
    @Expose
    @SerializedName("categories")
    private Categories categories;
    private extraAdsData extra_ads_data;
    private String category_type;
    private String category_name;

    /**
     * These three counters start at 0 and have no JSON annotations; only their setters below
     * change them.
     */
    private int countViews = 0;
    private int countComments = 0;
    private int countContacts = 0;
    /**
     * Fed from "negative_type_count" yet typed String, so a numeric count arrives as text and
     * callers must parse it.
     */
    @Expose
    @SerializedName("negative_type_count")
    private String errorCount;
    @Expose
    @SerializedName("statistics")
    private FeatureAdStatistics statistics;
    /**
     * Read through isAddExpired(). With no setter, only deserialization or reflection sets it, and
     * a missing "expired" key leaves false.
     */
    @Expose
    @SerializedName("expired")
    private boolean isAddExpired;

    public String getAdFeateruedEnd() {
        return adFeaturedEnd;
    }

    public boolean isAddExpired(){
        return isAddExpired;
    }

    public void setAdsPrice(String ads_price) {
        this.ads_pricess = ads_price;
    }

    public String getAdsStatus() {
        return ads_status;
    }

    public String getAdsValidTo() {
        return ads_valid_to;
    }

    public String getAdsValidFrom() {
        return ads_valid_from;
    }

    public int getAds_featured() {
        return ads_featured;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getCategoryId(){ return categoryId;}

    public String getCategoryName() {
        return categoryName;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCountViews() {
        return countViews;
    }

    public void setCountViews(int countViews) {
        this.countViews = countViews;
    }

    public int getCountComments() {
        return countComments;
    }

    public void setCountComments(int countComments) {
        this.countComments = countComments;
    }

    public int getCountContacts() {
        return countContacts;
    }

    public void setCountContacts(int countContacts) {
        this.countContacts = countContacts;
    }

    /**
     * Returns the nested Categories object from the "categories" key, or null when that key was
     * absent.
     */
    public Categories getCategories() {
        return categories;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getAdsTitle() {
        return ads_title;
    }

    public String getAdsPrice() {
        return ads_pricess;
    }

    public String getAdsMaxPrice() {
        return ads_max_price;
    }


    public String getAds_sold() {
        return ads_sold;
    }

    /**
     * getImagePath and setImagePath read and write imageURI; no field named imagePath exists.
     */
    public String getImagePath() {
        return imageURI;
    }

    public String getEndURI() {
        return endURI;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public String getErrorCount(){
        return errorCount;
    }

    public String getAreaName() {
        return areaName;
    }

    public extraAdsData getExtra_ads_data() {
        return extra_ads_data;
    }

    public FeatureAdStatistics getStatistics() {
        return statistics;
    }

    public String getCategory_name() {
        return category_name;
    }
    public void setId(int id) {
        this.id = id;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setStatistics(FeatureAdStatistics statistics) {
        this.statistics = statistics;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAdsValidTo(String ads_valid_to) {
        this.ads_valid_to = ads_valid_to;
    }

    public void setAdsValidFrom(String ads_valid_from) {
        this.ads_valid_from = ads_valid_from;
    }

    public void setAdsMaxPrice(String ads_max_price) {
        this.ads_max_price = ads_max_price;
    }

    public void setAdsTitle(String ads_title) {
        this.ads_title = ads_title;
    }

    public void setAdsStatus(String ads_status) {
        this.ads_status = ads_status;
    }

    public void setAds_featured(int ads_featured) {
        this.ads_featured = ads_featured;
    }

    public void setAds_sold(String ads_sold) {
        this.ads_sold = ads_sold;
    }

    public void setImagePath(String imagePath) {
        this.imageURI = imagePath;
    }

    public void setEndURI(String endURI) {
        this.endURI = endURI;
    }

    public void setExtra_ads_data(extraAdsData extra_ads_data) {
        this.extra_ads_data = extra_ads_data;
    }
}
