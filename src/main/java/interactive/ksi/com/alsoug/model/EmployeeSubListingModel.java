/*
 * Holds one page of an ad listing: a status pair, pagination counters and links, the list of ads,
 * breadcrumb entries, a list of country cities and an untyped rating list. Every type here is a
 * plain mutable bean with the implicit no-argument constructor. Its getters and setters only read
 * or assign a field, with no validation, copying or defaults, so object fields never set stay null
 * and numeric ones stay zero. Unlike EditAdsModel, none of these types implement Parcelable, and
 * none carry serialization annotations.
 */
package interactive.ksi.com.alsoug.model;

import java.util.List;

public class EmployeeSubListingModel {

    /**
     * Uses this file's own StatusBean, which cannot be assigned from or to
     * EditAdsModel.StatusBean.
     */
    private StatusBean status;
    private PaginationBean pagination;
    /**
     * The list reference is stored and returned as given, so a caller that appends to the returned
     * list changes this model's contents.
     */
    private List<AdsBean> ads;
    private List<BreadCampsBean> breadCamps;
    private List<CountryCitiesBean> country_cities;
    /**
     * The element type is a wildcard, so callers get each entry back as Object and must check its
     * real type before casting. Nothing can be added to it through this reference except null.
     */
    private List<?> rating;

    public List<AdsBean> getAds() {
        return ads;
    }

    public List<BreadCampsBean> getBreadCamps() {
        return breadCamps;
    }

    public List<CountryCitiesBean> getCountry_cities() {
        return country_cities;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public List<?> getRating() {
        return rating;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public void setBreadCamps(List<BreadCampsBean> breadCamps) {
        this.breadCamps = breadCamps;
    }

    public void setCountry_cities(List<CountryCitiesBean> country_cities) {
        this.country_cities = country_cities;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setRating(List<?> rating) {
        this.rating = rating;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * One breadcrumb step with a title and a uri. last is a String, not a boolean, so any check on
     * it has to compare text.
     */
    public static class BreadCampsBean {

        private String last;
        private String title;
        private String uri;

        public String getLast() {
            return last;
        }

        public String getTitle() {
            return title;
        }

        public String getUri() {
            return uri;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }
    }

    /**
     * Same shape as the edit model's status: two ints, code and status, with no meaning fixed by
     * this class.
     */
    public static class StatusBean {

        private int code;
        private int status;

        public int getCode() {
            return code;
        }

        public int getStatus() {
            return status;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Page counters and neighbour links. current_page, last_page, count and total_count are plain
     * ints with no range enforced. Nothing here keeps current_page within last_page or count
     * within total_count.
     */
    public static class PaginationBean {

        private int count;
        private int current_page;
        private int last_page;
        private int total_count;
        /**
         * prev and next are Strings and stay null when never set, so callers should check for null
         * before using them.
         */
        private String prev;
        private String next;

        public int getCount() {
            return count;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getNext() {
            return next;
        }

        public String getPrev() {
            return prev;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public void setPrev(String prev) {
            this.prev = prev;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }

    /**
     * One city entry with ids, names, a slug, coordinates and a units count.
     */
    public static class CountryCitiesBean {

        private String name;
        private int id;
        private String name_en;
        private String slug;
        /**
         * Latitude and longitude are Strings, so numeric use needs parsing, and a missing or
         * malformed value only fails at that point.
         */
        private String latitude;
        private String longitude;
        private int units_count;

        public int getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        /**
         * The getter is named getNameEn while the setter is setName_en; both work on the field
         * name_en.
         */
        public String getNameEn() {
            return name_en;
        }

        public String getSlug() {
            return slug;
        }

        public int getUnits_count() {
            return units_count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setUnits_count(int units_count) {
            this.units_count = units_count;
        }
    }

    /**
     * One ad row in the listing, wider than EditAdsModel.DataBean in some ways and differently
     * typed in others. Here currency is an int, with the text kept separately in currency_string,
     * and area_id is an Object.
     */
    public static class AdsBean {

        private int id;
        private int category_id;
        /**
         * ads_featured, ads_banned, ads_promoted, ads_sold, ads_status and alsoug_verified are
         * ints rather than booleans. The class gives none of their values a fixed meaning.
         */
        private int ads_featured;
        private int userId;
        private int ads_banned;
        /**
         * This and the other Object fields (category_hint, area_id and the three meta fields)
         * accept any value. Callers must test the runtime type before casting and must expect
         * null.
         */
        private Object ads_banned_message;
        private int ads_promoted;
        private int ads_sold;
        private int ads_status;
        private String ads_title;
        /**
         * Prices are Strings, so sorting or comparing them as numbers needs parsing first.
         */
        private String ads_price;
        private String ads_max_price;
        private int alsoug_verified;
        private String uri;
        private String category_name;
        private String category_slug;
        private int category_type;
        private int country_id;
        private String job_type;
        private String name_of_announcer;
        private Object category_hint;
        /**
         * CategoryURI is the one field name that starts with a capital letter; its accessors are
         * getCategoryURI and setCategoryURI.
         */
        private String CategoryURI;
        private String imageURI;
        private String country_name;
        private int city_id;
        private Object area_id;
        private String displayName;
        private String area_name;
        private String cityName;
        private String cityURI;
        private int currency;
        private String currency_string;
        private String ads_contact_email;
        private String ads_contact_number;
        private int ads_views;
        /**
         * The validity bounds are kept as raw Strings; no date parsing or ordering check happens
         * here.
         */
        private String ads_valid_from;
        private String ads_valid_to;
        /**
         * This is the only boolean in AdsBean; its getter follows the is-prefix form as
         * isIs_shortList.
         */
        private boolean is_shortList;
        private String ads_whatsapp_number;
        private Object ads_meta_keyword;
        private Object ads_meta_description;
        private Object ads_meta_title;

        public int getId() {
            return id;
        }

        public int getAds_banned() {
            return ads_banned;
        }

        public Object getAds_banned_message() {
            return ads_banned_message;
        }

        public String getAds_contact_email() {
            return ads_contact_email;
        }

        public String getAds_contact_number() {
            return ads_contact_number;
        }

        public int getAds_featured() {
            return ads_featured;
        }

        public String getAds_max_price() {
            return ads_max_price;
        }

        public Object getAds_meta_description() {
            return ads_meta_description;
        }

        public Object getAds_meta_keyword() {
            return ads_meta_keyword;
        }

        public Object getAds_meta_title() {
            return ads_meta_title;
        }

        public String getAds_price() {
            return ads_price;
        }

        public int getAds_promoted() {
            return ads_promoted;
        }

        public int getAds_sold() {
            return ads_sold;
        }

        public int getAds_status() {
            return ads_status;
        }

        public String getAds_title() {
            return ads_title;
        }

        public String getAds_valid_from() {
            return ads_valid_from;
        }

        public String getAds_valid_to() {
            return ads_valid_to;
        }

        public int getAds_views() {
            return ads_views;
        }

        public String getAds_whatsapp_number() {
            return ads_whatsapp_number;
        }

        public int getAlsoug_verified() {
            return alsoug_verified;
        }

        /**
         * Returns the Object stored in area_id, not an int, unlike
         * EditAdsModel.DataBean.getAreaId.
         */
        public Object getAreaId() {
            return area_id;
        }

        public String getAreaName() {
            return area_name;
        }

        public String getCategoryURI() {
            return CategoryURI;
        }

        public Object getCategory_hint() {
            return category_hint;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_slug() {
            return category_slug;
        }

        public int getCategory_type() {
            return category_type;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityURI() {
            return cityURI;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getCountryId() {
            return country_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public int getCurrency() {
            return currency;
        }

        public String getCurrency_string() {
            return currency_string;
        }

        public String getDisplay_name() {
            return displayName;
        }

        public String getImageURI() {
            return imageURI;
        }

        public String getJob_type() {
            return job_type;
        }

        public String getName_of_announcer() {
            return name_of_announcer;
        }

        public String getUri() {
            return uri;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isIs_shortList() {
            return is_shortList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAds_banned(int ads_banned) {
            this.ads_banned = ads_banned;
        }

        public void setAds_banned_message(Object ads_banned_message) {
            this.ads_banned_message = ads_banned_message;
        }

        public void setAds_contact_email(String ads_contact_email) {
            this.ads_contact_email = ads_contact_email;
        }

        public void setAds_contact_number(String ads_contact_number) {
            this.ads_contact_number = ads_contact_number;
        }

        public void setAds_featured(int ads_featured) {
            this.ads_featured = ads_featured;
        }

        public void setAds_max_price(String ads_max_price) {
            this.ads_max_price = ads_max_price;
        }

        public void setAds_meta_description(Object ads_meta_description) {
            this.ads_meta_description = ads_meta_description;
        }

        public void setAds_meta_keyword(Object ads_meta_keyword) {
            this.ads_meta_keyword = ads_meta_keyword;
        }

        public void setAds_meta_title(Object ads_meta_title) {
            this.ads_meta_title = ads_meta_title;
        }

        public void setAds_price(String ads_price) {
            this.ads_price = ads_price;
        }

        public void setAds_promoted(int ads_promoted) {
            this.ads_promoted = ads_promoted;
        }

        public void setAds_sold(int ads_sold) {
            this.ads_sold = ads_sold;
        }

        public void setAds_status(int ads_status) {
            this.ads_status = ads_status;
        }

        public void setAds_title(String ads_title) {
            this.ads_title = ads_title;
        }

        public void setAds_valid_from(String ads_valid_from) {
            this.ads_valid_from = ads_valid_from;
        }

        public void setAds_valid_to(String ads_valid_to) {
            this.ads_valid_to = ads_valid_to;
        }

        public void setAds_views(int ads_views) {
            this.ads_views = ads_views;
        }

        public void setAds_whatsapp_number(String ads_whatsapp_number) {
            this.ads_whatsapp_number = ads_whatsapp_number;
        }

        public void setAlsoug_verified(int alsoug_verified) {
            this.alsoug_verified = alsoug_verified;
        }

        /**
         * Accessor names mix styles: setAreaId pairs with getAreaId, setArea_name with
         * getAreaName, and setCountry_id with getCountryId. Each writes the field its body names.
         */
        public void setAreaId(Object area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCategoryURI(String CategoryURI) {
            this.CategoryURI = CategoryURI;
        }

        public void setCategory_hint(Object category_hint) {
            this.category_hint = category_hint;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCategory_slug(String category_slug) {
            this.category_slug = category_slug;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityURI(String cityURI) {
            this.cityURI = cityURI;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public void setCurrency_string(String currency_string) {
            this.currency_string = currency_string;
        }

        public void setDisplay_name(String displayName) {
            this.displayName = displayName;
        }

        public void setImageURI(String imageURI) {
            this.imageURI = imageURI;
        }

        public void setIs_shortList(boolean is_shortList) {
            this.is_shortList = is_shortList;
        }

        public void setJob_type(String job_type) {
            this.job_type = job_type;
        }

        public void setName_of_announcer(String name_of_announcer) {
            this.name_of_announcer = name_of_announcer;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        /**
         * Takes a parameter named user_id but stores it in the userId field that getUserId
         * returns.
         */
        public void setUserId(int user_id) {
            this.userId = user_id;
        }
    }
}
