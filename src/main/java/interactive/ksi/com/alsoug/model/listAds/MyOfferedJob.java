/*
 * Holds one job posting decoded from JSON by Gson. Each private field is bound to one JSON key
 * through @SerializedName and marked @Expose, so it is kept even by a Gson instance that skips
 * unannotated fields. Gson fills the fields directly by reflection, and callers then read them
 * through the getters; the setters let code build or patch an instance by hand. Nothing is
 * validated or derived, so whatever the JSON or a setter supplies is stored as is. Nested area,
 * category, city, country and profile data arrive as their own decoded objects, and applicants as
 * a list of Applicant.
 */
package interactive.ksi.com.alsoug.model.listAds;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.Applicant;

public class MyOfferedJob {

    /**
     * Flags and codes like this are primitive ints, not booleans. A missing key or a JSON null
     * leaves the default 0, which reads the same as an explicit 0 from the server.
     */
    @Expose
    @SerializedName("ads_banned")
    private int adsBanned;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a string becomes
     * String, a number Double, an object a map, an array a list, and null stays null. Callers must
     * check the runtime type before casting; the same holds for every Object field below.
     */
    @Expose
    @SerializedName("ads_banned_message")
    private Object adsBannedMessage;
    @Expose
    @SerializedName("ads_contact_email")
    private String adsContactEmail;
    @Expose
    @SerializedName("ads_contact_number")
    private String adsContactNumber;
    @Expose
    @SerializedName("ads_content")
    private String adsContent;
    @Expose
    @SerializedName("ads_featured")
    private int adsFeatured;
    @Expose
    @SerializedName("ads_featured_end")
    private Object adsFeaturedEnd;
    /**
     * Because this is Object, a numeric value arrives as a Double, so 150 reads back as 150.0
     * rather than as an integer.
     */
    @Expose
    @SerializedName("ads_max_price")
    private Object adsMaxPrice;
    @Expose
    @SerializedName("ads_meta_description")
    private Object adsMetaDescription;
    @Expose
    @SerializedName("ads_meta_keyword")
    private Object adsMetaKeyword;
    @Expose
    @SerializedName("ads_meta_title")
    private Object adsMetaTitle;
    /**
     * Unlike adsMaxPrice, the price is declared String, and Gson's string adapter also accepts a
     * JSON number by keeping its text. So 150 reads back as "150", and no parsing into a number
     * happens here.
     */
    @Expose
    @SerializedName("ads_price")
    private String adsPrice;
    @Expose
    @SerializedName("ads_promoted")
    private int adsPromoted;
    @Expose
    @SerializedName("ads_search")
    private String adsSearch;
    @Expose
    @SerializedName("ads_short_description")
    private Object adsShortDescription;
    @Expose
    @SerializedName("ads_sold")
    private int adsSold;
    @Expose
    @SerializedName("ads_status")
    private int adsStatus;
    @Expose
    @SerializedName("ads_title")
    private String adsTitle;
    /**
     * The validity bounds stay as raw strings with no date parsing. Any comparison between the
     * start and end is left to the caller.
     */
    @Expose
    @SerializedName("ads_valid_from")
    private String adsValidFrom;
    @Expose
    @SerializedName("ads_valid_to")
    private String adsValidTo;
    @Expose
    @SerializedName("ads_views")
    private int adsViews;
    @Expose
    @SerializedName("ads_whatsapp_number")
    private Object adsWhatsappNumber;
    @Expose
    @SerializedName("alsoug_verified")
    private int alsougVerified;
    @Expose
    @SerializedName("ambassador_id")
    private int ambassadorId;
    @Expose
    @SerializedName("apply_method")
    private int applyMethod;
    @Expose
    @SerializedName("area_id")
    private int areaId;
    /**
     * Nested objects are decoded with the field's declared type. An absent key or a JSON null
     * leaves the reference null, so getAreas and its siblings can return null.
     */
    @Expose
    @SerializedName("areas")
    private Areas areas;
    @Expose
    @SerializedName("categories")
    private Categories categories;
    @Expose
    @SerializedName("category_id")
    private int categoryId;
    @Expose
    @SerializedName("CategoryParentName")
    private String categoryParentName;
    @Expose
    @SerializedName("CategoryParentURI")
    private String categoryParentURI;
    @Expose
    @SerializedName("CategoryType")
    private int categoryType;
    @Expose
    @SerializedName("CategoryURI")
    private String categoryURI;
    @Expose
    @SerializedName("cities")
    private Cities cities;
    @Expose
    @SerializedName("city_id")
    private int cityId;
    @Expose
    @SerializedName("cityURI")
    private String cityURI;
    @Expose
    @SerializedName("countries")
    private Countries countries;
    @Expose
    @SerializedName("country_id")
    private int countryId;
    /**
     * Timestamps are kept as the strings the JSON sends; no format is assumed or checked.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("created_by")
    private int createdBy;
    @Expose
    @SerializedName("currency")
    private int currency;
    @Expose
    @SerializedName("deleted_at")
    private Object deletedAt;
    @Expose
    @SerializedName("deleted_by")
    private Object deletedBy;
    @Expose
    @SerializedName("endURI")
    private String endURI;
    @Expose
    @SerializedName("expire_code")
    private Object expireCode;
    @Expose
    @SerializedName("featured_calc")
    private int featuredCalc;
    /**
     * Int fields also accept a quoted number such as "42", because Gson's int adapter parses
     * numeric strings. A fractional value such as 4.5 instead makes decoding fail with a
     * JsonSyntaxException, while 4.0 is accepted as 4.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("imageURI")
    private String imageURI;
    @Expose
    @SerializedName("interface_source_id")
    private int interfaceSourceId;
    @Expose
    @SerializedName("is_positive")
    private int isPositive;
    @Expose
    @SerializedName("last_not_sold_notif")
    private String lastNotSoldNotif;
    @Expose
    @SerializedName("name_of_announcer")
    private String nameOfAnnouncer;
    @Expose
    @SerializedName("negative_comment")
    private Object negativeComment;
    @Expose
    @SerializedName("negative_type_id")
    private Object negativeTypeId;
    @Expose
    @SerializedName("negative_type_ids")
    private Object negativeTypeIds;
    @Expose
    @SerializedName("new_user")
    private int newUser;
    @Expose
    @SerializedName("old_id")
    private int oldId;
    @Expose
    @SerializedName("price_orig")
    private Object priceOrig;
    /**
     * The type here is Profile_, not the Profile class in this package, so Profile's fields and
     * key mapping play no part in decoding this nested object.
     */
    @Expose
    @SerializedName("profile")
    private Profile_ profile;
    @Expose
    @SerializedName("reviewed")
    private int reviewed;
    @Expose
    @SerializedName("reviewer_id")
    private Object reviewerId;
    @Expose
    @SerializedName("show_number")
    private int showNumber;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("updated_by")
    private int updatedBy;
    @Expose
    @SerializedName("user_id")
    private int userId;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList of Applicant. The
     * explicit null means an absent key leaves the list null rather than empty, so callers must
     * check before iterating.
     */
    @Expose
    @SerializedName("applicants")
    private ArrayList<Applicant> applicants = null;
    /**
     * Each element is an Object decoded by its own JSON token type, so one array can mix strings,
     * numbers and maps. The field stays null when the key is missing.
     */
    @Expose
    @SerializedName("images")
    private List<Object> images = null;

    /**
     * Getters hand back the stored value with no copying or defaulting.
     */
    public int getAdsBanned() {
        return adsBanned;
    }

    public Object getAdsBannedMessage() {
        return adsBannedMessage;
    }

    public String getAdsContactEmail() {
        return adsContactEmail;
    }

    public String getAdsContactNumber() {
        return adsContactNumber;
    }

    public String getAdsContent() {
        return adsContent;
    }

    public int getAdsFeatured() {
        return adsFeatured;
    }

    public Object getAdsFeaturedEnd() {
        return adsFeaturedEnd;
    }

    public Object getAdsMaxPrice() {
        return adsMaxPrice;
    }

    public Object getAdsMetaDescription() {
        return adsMetaDescription;
    }

    public Object getAdsMetaKeyword() {
        return adsMetaKeyword;
    }

    public Object getAdsMetaTitle() {
        return adsMetaTitle;
    }

    public String getAdsPrice() {
        return adsPrice;
    }

    public int getAdsPromoted() {
        return adsPromoted;
    }

    public String getAdsSearch() {
        return adsSearch;
    }

    public Object getAdsShortDescription() {
        return adsShortDescription;
    }

    public int getAdsSold() {
        return adsSold;
    }

    public int getAdsStatus() {
        return adsStatus;
    }

    public String getAdsTitle() {
        return adsTitle;
    }

    public String getAdsValidFrom() {
        return adsValidFrom;
    }

    public String getAdsValidTo() {
        return adsValidTo;
    }

    public int getAdsViews() {
        return adsViews;
    }

    public Object getAdsWhatsappNumber() {
        return adsWhatsappNumber;
    }

    public int getAlsougVerified() {
        return alsougVerified;
    }

    public int getAmbassadorId() {
        return ambassadorId;
    }

    /**
     * Returns the live list held by this object, so adding or removing applicants through it
     * changes this instance; the result may be null.
     */
    public ArrayList<Applicant> getApplicants() {
        return applicants;
    }

    public int getApplyMethod() {
        return applyMethod;
    }

    public int getAreaId() {
        return areaId;
    }

    public Areas getAreas() {
        return areas;
    }

    public Categories getCategories() {
        return categories;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryParentName() {
        return categoryParentName;
    }

    public String getCategoryParentURI() {
        return categoryParentURI;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getCategoryURI() {
        return categoryURI;
    }

    public Cities getCities() {
        return cities;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityURI() {
        return cityURI;
    }

    public Countries getCountries() {
        return countries;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public int getCurrency() {
        return currency;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public String getEndURI() {
        return endURI;
    }

    public Object getExpireCode() {
        return expireCode;
    }

    public int getFeaturedCalc() {
        return featuredCalc;
    }

    public int getId() {
        return id;
    }

    public String getImageURI() {
        return imageURI;
    }

    /**
     * Like getApplicants, this returns the list by reference and may be null.
     */
    public List<Object> getImages() {
        return images;
    }

    public int getInterfaceSourceId() {
        return interfaceSourceId;
    }

    public int getIsPositive() {
        return isPositive;
    }

    public String getLastNotSoldNotif() {
        return lastNotSoldNotif;
    }

    public String getNameOfAnnouncer() {
        return nameOfAnnouncer;
    }

    public Object getNegativeComment() {
        return negativeComment;
    }

    public Object getNegativeTypeId() {
        return negativeTypeId;
    }

    public Object getNegativeTypeIds() {
        return negativeTypeIds;
    }

    public int getNewUser() {
        return newUser;
    }

    public int getOldId() {
        return oldId;
    }

    public Object getPriceOrig() {
        return priceOrig;
    }

    /**
     * Null when the response had no profile object.
     */
    public Profile_ getProfile() {
        return profile;
    }

    public int getReviewed() {
        return reviewed;
    }

    public Object getReviewerId() {
        return reviewerId;
    }

    public int getShowNumber() {
        return showNumber;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setters assign without validation, so any int, including a negative or unknown code, is
     * stored. Gson does not call them, since it writes the fields directly by reflection.
     */
    public void setAdsBanned(int adsBanned) {
        this.adsBanned = adsBanned;
    }

    public void setAdsBannedMessage(Object adsBannedMessage) {
        this.adsBannedMessage = adsBannedMessage;
    }

    public void setAdsContactEmail(String adsContactEmail) {
        this.adsContactEmail = adsContactEmail;
    }

    public void setAdsContactNumber(String adsContactNumber) {
        this.adsContactNumber = adsContactNumber;
    }

    public void setAdsContent(String adsContent) {
        this.adsContent = adsContent;
    }

    public void setAdsFeatured(int adsFeatured) {
        this.adsFeatured = adsFeatured;
    }

    public void setAdsFeaturedEnd(Object adsFeaturedEnd) {
        this.adsFeaturedEnd = adsFeaturedEnd;
    }

    public void setAdsMaxPrice(Object adsMaxPrice) {
        this.adsMaxPrice = adsMaxPrice;
    }

    public void setAdsMetaDescription(Object adsMetaDescription) {
        this.adsMetaDescription = adsMetaDescription;
    }

    public void setAdsMetaKeyword(Object adsMetaKeyword) {
        this.adsMetaKeyword = adsMetaKeyword;
    }

    public void setAdsMetaTitle(Object adsMetaTitle) {
        this.adsMetaTitle = adsMetaTitle;
    }

    public void setAdsPrice(String adsPrice) {
        this.adsPrice = adsPrice;
    }

    public void setAdsPromoted(int adsPromoted) {
        this.adsPromoted = adsPromoted;
    }

    public void setAdsSearch(String adsSearch) {
        this.adsSearch = adsSearch;
    }

    public void setAdsShortDescription(Object adsShortDescription) {
        this.adsShortDescription = adsShortDescription;
    }

    public void setAdsSold(int adsSold) {
        this.adsSold = adsSold;
    }

    public void setAdsStatus(int adsStatus) {
        this.adsStatus = adsStatus;
    }

    public void setAdsTitle(String adsTitle) {
        this.adsTitle = adsTitle;
    }

    public void setAdsValidFrom(String adsValidFrom) {
        this.adsValidFrom = adsValidFrom;
    }

    public void setAdsValidTo(String adsValidTo) {
        this.adsValidTo = adsValidTo;
    }

    public void setAdsViews(int adsViews) {
        this.adsViews = adsViews;
    }

    public void setAdsWhatsappNumber(Object adsWhatsappNumber) {
        this.adsWhatsappNumber = adsWhatsappNumber;
    }

    public void setAlsougVerified(int alsougVerified) {
        this.alsougVerified = alsougVerified;
    }

    public void setAmbassadorId(int ambassadorId) {
        this.ambassadorId = ambassadorId;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getApplicants. Passing null returns the field to the same state as an absent
     * key.
     */
    public void setApplicants(ArrayList<Applicant> applicants) {
        this.applicants = applicants;
    }

    public void setApplyMethod(int applyMethod) {
        this.applyMethod = applyMethod;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreas(Areas areas) {
        this.areas = areas;
    }

    public void setCategories(Categories categories) {
        this.categories = categories;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryParentName(String categoryParentName) {
        this.categoryParentName = categoryParentName;
    }

    public void setCategoryParentURI(String categoryParentURI) {
        this.categoryParentURI = categoryParentURI;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setCategoryURI(String categoryURI) {
        this.categoryURI = categoryURI;
    }

    public void setCities(Cities cities) {
        this.cities = cities;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityURI(String cityURI) {
        this.cityURI = cityURI;
    }

    public void setCountries(Countries countries) {
        this.countries = countries;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setEndURI(String endURI) {
        this.endURI = endURI;
    }

    public void setExpireCode(Object expireCode) {
        this.expireCode = expireCode;
    }

    public void setFeaturedCalc(int featuredCalc) {
        this.featuredCalc = featuredCalc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageURI(String imageURI) {
        this.imageURI = imageURI;
    }

    /**
     * Keeps the given list reference, with the same sharing as setApplicants.
     */
    public void setImages(List<Object> images) {
        this.images = images;
    }

    public void setInterfaceSourceId(int interfaceSourceId) {
        this.interfaceSourceId = interfaceSourceId;
    }

    public void setIsPositive(int isPositive) {
        this.isPositive = isPositive;
    }

    public void setLastNotSoldNotif(String lastNotSoldNotif) {
        this.lastNotSoldNotif = lastNotSoldNotif;
    }

    public void setNameOfAnnouncer(String nameOfAnnouncer) {
        this.nameOfAnnouncer = nameOfAnnouncer;
    }

    public void setNegativeComment(Object negativeComment) {
        this.negativeComment = negativeComment;
    }

    public void setNegativeTypeId(Object negativeTypeId) {
        this.negativeTypeId = negativeTypeId;
    }

    public void setNegativeTypeIds(Object negativeTypeIds) {
        this.negativeTypeIds = negativeTypeIds;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public void setOldId(int oldId) {
        this.oldId = oldId;
    }

    public void setPriceOrig(Object priceOrig) {
        this.priceOrig = priceOrig;
    }

    /**
     * Replaces the nested profile reference; null is accepted.
     */
    public void setProfile(Profile_ profile) {
        this.profile = profile;
    }

    public void setReviewed(int reviewed) {
        this.reviewed = reviewed;
    }

    public void setReviewerId(Object reviewerId) {
        this.reviewerId = reviewerId;
    }

    public void setShowNumber(int showNumber) {
        this.showNumber = showNumber;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Each setter touches only its own field, so keeping userId, createdBy and updatedBy
     * consistent with one another is up to the caller.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

}
