/*
 * Holds one entry of the data list in ModelLates as plain fields with a getter and a setter each.
 * The @Parcel annotation pairs it with Datum$$Parcelable, which assigns and reads the fields
 * directly and builds instances through the no-argument constructor, so both the fields and that
 * constructor must stay reachable from this package.
 */
package interactive.ksi.com.alsoug.model.latest;

import org.parceler.Parcel;

/**
 * Fields have package access, not private, because Datum$$Parcelable in this package reads and
 * writes them by name; making one private breaks that class.
 */
@Parcel
public class Datum {

    /**
     * Stored as an int, so it holds at most 2147483647 and keeps no leading zeros, while
     * adsWhatsappNumber is kept as text.
     */
    int adsContactNumber;
    String country_name;
    String adsContent;
    String adsWhatsappNumber;
    String city_name;
    int adsBanned;
    String areaName;
    /**
     * adsValidFrom and adsValidTo are plain strings; nothing here parses or compares them as
     * dates.
     */
    String adsValidFrom;
    String adsShortDescription;
    int id;
    int adsFeatured;
    String nameOfAnnouncer;
    int adsViews;
    String adsContactEmail;
    int adsStatus;
    int userId;
    String uri;
    String adsValidTo;
    int adsPromoted;
    String image_path;
    /**
     * The price is text, so no numeric format is checked or kept.
     */
    String ads_price;
    int categoryId;
    String category_name;
    String displayName;
    String ads_title;
    int cityId;
    int countryId;
    /**
     * The only boolean field, sent through a parcel as 1 or 0; adding, removing or retyping any
     * field here also needs matching lines in both read and write of Datum$$Parcelable, at the
     * same position in each.
     */
    boolean photo_required;

    public int getAdsBanned() {
        return adsBanned;
    }

    public String getAdsContactEmail() {
        return adsContactEmail;
    }

    public int getAdsContactNumber() {
        return adsContactNumber;
    }

    public String getAdsContent() {
        return adsContent;
    }

    public int getAdsFeatured() {
        return adsFeatured;
    }

    /**
     * Getters and setters use camel case even where the field keeps an underscore, as here with
     * ads_price; Datum$$Parcelable uses the field names.
     */
    public String getAdsPrice() {
        return ads_price;
    }

    public int getAdsPromoted() {
        return adsPromoted;
    }

    public String getAdsShortDescription() {
        return adsShortDescription;
    }

    public int getAdsStatus() {
        return adsStatus;
    }

    public String getAdsTitle() {
        return ads_title;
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

    public String getAdsWhatsappNumber() {
        return adsWhatsappNumber;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return category_name;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return city_name;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return country_name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return image_path;
    }

    public String getNameOfAnnouncer() {
        return nameOfAnnouncer;
    }

    /**
     * The boolean getter uses the get prefix and the underscore name, not isPhotoRequired.
     */
    public boolean getPhoto_required() {
        return photo_required;
    }

    public String getUri() {
        return uri;
    }

    /**
     * userId is an int here, while the Data class of initChat holds user_id as a String.
     */
    public int getUserId() {
        return userId;
    }

    public void setAdsBanned(int adsBanned) {
        this.adsBanned = adsBanned;
    }

    public void setAdsContactEmail(String adsContactEmail) {
        this.adsContactEmail = adsContactEmail;
    }

    public void setAdsContactNumber(int adsContactNumber) {
        this.adsContactNumber = adsContactNumber;
    }

    public void setAdsContent(String adsContent) {
        this.adsContent = adsContent;
    }

    public void setAdsFeatured(int adsFeatured) {
        this.adsFeatured = adsFeatured;
    }

    public void setAdsPrice(String ads_price) {
        this.ads_price = ads_price;
    }

    public void setAdsPromoted(int adsPromoted) {
        this.adsPromoted = adsPromoted;
    }

    public void setAdsShortDescription(String adsShortDescription) {
        this.adsShortDescription = adsShortDescription;
    }

    public void setAdsStatus(int adsStatus) {
        this.adsStatus = adsStatus;
    }

    public void setAdsTitle(String ads_title) {
        this.ads_title = ads_title;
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

    public void setAdsWhatsappNumber(String adsWhatsappNumber) {
        this.adsWhatsappNumber = adsWhatsappNumber;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String category_name) {
        this.category_name = category_name;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String city_name) {
        this.city_name = city_name;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String country_name) {
        this.country_name = country_name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String image_path) {
        this.image_path = image_path;
    }

    public void setNameOfAnnouncer(String nameOfAnnouncer) {
        this.nameOfAnnouncer = nameOfAnnouncer;
    }

    /**
     * Setters only assign; no value is checked, so null strings and negative counts pass through
     * unchanged.
     */
    public void setPhoto_required(boolean photo_required) {
        this.photo_required = photo_required;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
