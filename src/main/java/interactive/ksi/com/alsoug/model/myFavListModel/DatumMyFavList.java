/*
 * Plain data holder for one favourited advert: ids, title, contact details, link and image
 * strings, location and category names, price, counters and an extraAdsData bundle. The
 * all-arguments constructor fills every field in declaration order, and each field then has a
 * matching getter and setter with no validation. No Gson annotations appear here, so any
 * name-based mapping uses the field names exactly as written, mixing camelCase such as userId with
 * snake_case such as advert_id.
 */
package interactive.ksi.com.alsoug.model.myFavListModel;

import interactive.ksi.com.alsoug.model.extraAdsData;

public class DatumMyFavList {
    private int id;
    private int userId;
    private String user_displayName;
    private int advert_id;
    private String ads_title;
    /**
     * Declared as Object, so whatever value is assigned is stored as is, and callers must cast it
     * or call toString themselves.
     */
    private Object ads_short_description;
    private String ads_contact_email;
    private String name_of_annoucer;
    private String ads_contact_number;
    private String ads_full_uri;
    private String ads_uri;
    private String imageURI;
    private String city_name;
    private String category_name;
    /**
     * The price is kept as a String, not a number, so any arithmetic or numeric sorting needs the
     * caller to parse it first.
     */
    private String ads_price;
    /**
     * An int rather than a boolean, so what a non-zero value means is left to the code that reads
     * it.
     */
    private int ads_featured;
    private int ads_views;
    private int comment_count;
    /**
     * Primitive boolean, read through isSpecial_client rather than a get-prefixed accessor.
     */
    private boolean special_client;
    private extraAdsData extra_ads_data;

    /**
     * Twenty parameters in the same order as the fields. Swapping two adjacent arguments of the
     * same type, such as two Strings, still compiles, so call sites must follow this order
     * exactly.
     */
    public DatumMyFavList(int id, int userId, String user_displayName, int advert_id, String ads_title, Object ads_short_description, String ads_contact_email, String name_of_annoucer, String ads_contact_number, String ads_full_uri, String ads_uri, String imageURI, String city_name, String category_name, String ads_price, int ads_featured, int ads_views, int comment_count, boolean special_client, extraAdsData extra_ads_data) {
        this.id = id;
        this.userId = userId;
        this.user_displayName = user_displayName;
        this.advert_id = advert_id;
        this.ads_title = ads_title;
        this.ads_short_description = ads_short_description;
        this.ads_contact_email = ads_contact_email;
        this.name_of_annoucer = name_of_annoucer;
        this.ads_contact_number = ads_contact_number;
        this.ads_full_uri = ads_full_uri;
        this.ads_uri = ads_uri;
        this.imageURI = imageURI;
        this.city_name = city_name;
        this.category_name = category_name;
        this.ads_price = ads_price;
        this.ads_featured = ads_featured;
        this.ads_views = ads_views;
        this.comment_count = comment_count;
        this.special_client = special_client;
        this.extra_ads_data = extra_ads_data;
    }

    public String getAds_contact_email() {
        return ads_contact_email;
    }

    public void setAds_contact_email(String ads_contact_email) {
        this.ads_contact_email = ads_contact_email;
    }

    public String getAds_contact_number() {
        return ads_contact_number;
    }

    public void setAds_contact_number(String ads_contact_number) {
        this.ads_contact_number = ads_contact_number;
    }

    public int getAds_featured() {
        return ads_featured;
    }

    public void setAds_featured(int ads_featured) {
        this.ads_featured = ads_featured;
    }

    public String getAds_full_uri() {
        return ads_full_uri;
    }

    public void setAds_full_uri(String ads_full_uri) {
        this.ads_full_uri = ads_full_uri;
    }

    public String getAds_price() {
        return ads_price;
    }

    public void setAds_price(String ads_price) {
        this.ads_price = ads_price;
    }

    public Object getAds_short_description() {
        return ads_short_description;
    }

    public void setAds_short_description(Object ads_short_description) {
        this.ads_short_description = ads_short_description;
    }

    public String getAds_title() {
        return ads_title;
    }

    public void setAds_title(String ads_title) {
        this.ads_title = ads_title;
    }

    public String getAds_uri() {
        return ads_uri;
    }

    public void setAds_uri(String ads_uri) {
        this.ads_uri = ads_uri;
    }

    public int getAds_views() {
        return ads_views;
    }

    public void setAds_views(int ads_views) {
        this.ads_views = ads_views;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * The accessor name uses CityName while the field is city_name; this pair is the only link
     * between the two spellings.
     */
    public String getCityName() {
        return city_name;
    }

    public void setCityName(String city_name) {
        this.city_name = city_name;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Returns the stored extraAdsData reference itself, not a copy.
     */
    public extraAdsData getExtra_ads_data() {
        return extra_ads_data;
    }

    public void setExtra_ads_data(extraAdsData extra_ads_data) {
        this.extra_ads_data = extra_ads_data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageURI() {
        return imageURI;
    }

    public void setImageURI(String imageURI) {
        this.imageURI = imageURI;
    }

    public String getName_of_annoucer() {
        return name_of_annoucer;
    }

    public void setName_of_annoucer(String name_of_annoucer) {
        this.name_of_annoucer = name_of_annoucer;
    }

    public boolean isSpecial_client() {
        return special_client;
    }

    public void setSpecial_client(boolean special_client) {
        this.special_client = special_client;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUser_displayName() {
        return user_displayName;
    }

    public void setUser_displayName(String user_displayName) {
        this.user_displayName = user_displayName;
    }
}
