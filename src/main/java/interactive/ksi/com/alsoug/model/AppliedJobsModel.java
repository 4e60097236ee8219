/*
 * Models a JSON reply as plain Java objects that Gson fills by reflection: a top-level wrapper
 * holds a status block and a list of records, and each record carries flat values plus nested
 * category, city and country objects. Data moves one way. Gson writes the private fields, matching
 * each JSON key to a field name, or to the @SerializedName value where one is given. Callers then
 * read the values through getters. There is no logic, validation or shared state, and setters only
 * overwrite one field each, so calls can come in any order.
 */
package interactive.ksi.com.alsoug.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper. Either field stays null when its key is missing from the JSON or is JSON
 * null, so callers need to check both before iterating the list or reading a status code.
 */
public class AppliedJobsModel {

    /**
     * Read from the JSON key "data". An empty JSON array gives an empty list, while a missing or
     * null key leaves this null, so the two cases reach callers differently.
     */
    private List<DataData> data;
    private StatusData status;

    /**
     * Returns the stored reference, not a copy, so a caller that adds or removes entries changes
     * what this model holds.
     */
    public List<DataData> getData() {
        return data;
    }

    public StatusData getStatus() {
        return status;
    }

    /**
     * Stores the given list as-is. Passing null makes getData return null, the same as a reply
     * without a "data" key.
     */
    public void setData(List<DataData> data) {
        this.data = data;
    }

    public void setStatus(StatusData status) {
        this.status = status;
    }

    public static class DataData {


        /**
         * Every int field in this class stays 0 when its key is absent or JSON null, because Gson
         * skips null values for primitive fields. So a 0 from any int getter cannot be told apart
         * from a missing value.
         */
        private int ambassador_id;
        private int area_id;
        private int interface_source_id;
        /**
         * Read from key "id". Like the other ints it is 0 when the key is absent, so a 0 id does
         * not show that the server sent zero.
         */
        private int id;
        private int alsoug_verified;
        private int category_id;
        /**
         * These four fields start with a capital letter, and the JSON keys must carry that same
         * capitalization to be matched, e.g. "CategoryURI", not "categoryURI".
         */
        private String CategoryParentName;
        private String CategoryParentURI;
        private String CategoryURI;
        private int CategoryType;
        private String category_name;
        private String cityURI;
        private int city_id;
        /**
         * Kept as the raw text the server sends. Nothing here parses it into a date, so any
         * comparison or formatting has to happen in the caller.
         */
        private String created_at;
        private int created_by;
        private int currency;
        private int country_id;
        /**
         * Every Object-typed field in this class is filled by Gson's generic adapter, which picks
         * the Java type from the JSON token: null stays null, a string becomes String, a number
         * becomes Double (3 arrives as 3.0), an object becomes a Map and an array becomes a List.
         * Callers must check with instanceof before casting.
         */
        private Object deleted_at;
        private Object deleted_by;
        private String endURI;
        private Object expire_code;
        private int featured_calc;
        private String imageURI;
        private int is_positive;
        private Object last_not_sold_notif;
        private Object negative_comment;
        private Object negative_type_id;
        private int new_user;
        private int old_id;
        /**
         * Typed Object, unlike ads_price, which is a String. A bare JSON number 250 arrives here
         * as Double 250.0, while a quoted "250" stays the String "250".
         */
        private Object price_orig;
        private Object reviewed;
        private Object reviewer_id;
        private int show_number;
        /**
         * The key read is "updatedAt" in camel case, even though the getter and setter are named
         * getUpdated_at and setUpdated_at.
         */
        private String updatedAt;
        private int updated_by;
        /**
         * The key read is "userId" in camel case, unlike the snake_case keys around it such as
         * "created_by".
         */
        private int userId;
        private int ads_banned;
        private Object ads_banned_message;
        private String ads_contact_email;
        private String ads_contact_number;
        private String ads_content;
        private int ads_featured;
        private Object ads_featured_end;
        private Object ads_max_price;
        private Object ads_meta_description;
        private Object ads_meta_keyword;
        private Object ads_meta_title;
        /**
         * Declared as String, so Gson's string adapter also accepts a bare JSON number and keeps
         * its text: 1500 in the reply becomes "1500" here. No numeric parsing happens in this
         * class.
         */
        private String ads_price;
        private int ads_promoted;
        private Object ads_short_description;
        private int ads_sold;
        private int ads_status;
        private String ads_title;
        private Object ads_transaction;
        /**
         * Both validity bounds are kept as raw strings. Nothing here compares them, so the order
         * of from and to is whatever the server sends.
         */
        private String ads_valid_from;
        private String ads_valid_to;
        private int ads_views;
        private String ads_whatsapp_number;
        /**
         * The three nested objects are null when their keys are missing or JSON null. Chained
         * calls such as getCities().getCityName() need a null check first.
         */
        private CategoriesData categories;
        private CitiesData cities;
        private CountriesData countries;
        /**
         * Declared with a wildcard, so Gson has no element type to target and reads each element
         * with its generic adapter: a JSON string element becomes a String, and a JSON object
         * element becomes a Map.
         */
        private List<?> images;
        private String name_of_announcer;


        public int getAds_banned() {
            return ads_banned;
        }

        /**
         * Returns whatever Java type Gson chose for this key, or null. See the note on the Object
         * fields above for how that type is picked.
         */
        public Object getAds_banned_message() {
            return ads_banned_message;
        }

        public String getAds_contact_email() {
            return ads_contact_email;
        }

        public String getAds_contact_number() {
            return ads_contact_number;
        }

        public String getAds_content() {
            return ads_content;
        }

        public int getAds_featured() {
            return ads_featured;
        }

        public Object getAds_featured_end() {
            return ads_featured_end;
        }

        public Object getAds_max_price() {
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

        /**
         * Returns text, not a number, even when the JSON held a bare number. A caller that needs
         * arithmetic must parse it and handle text that is empty or not numeric.
         */
        public String getAds_price() {
            return ads_price;
        }

        public int getAds_promoted() {
            return ads_promoted;
        }

        public Object getAds_short_description() {
            return ads_short_description;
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

        public Object getAds_transaction() {
            return ads_transaction;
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
         * Returns 0 both when the reply says 0 and when the key is absent.
         */
        public int getAmbassador_id() {
            return ambassador_id;
        }

        /**
         * Reads the area_id field. The accessor name is camel case while the field and its JSON
         * key stay snake_case.
         */
        public int getAreaId() {
            return area_id;
        }

        /**
         * Returns the nested object or null. It is not built on demand, so null means the reply
         * had no usable "categories" key.
         */
        public CategoriesData getCategories() {
            return categories;
        }

        public String getCategoryParentName() {
            return CategoryParentName;
        }

        public String getCategoryParentURI() {
            return CategoryParentURI;
        }

        public int getCategoryType() {
            return CategoryType;
        }

        public String getCategoryURI() {
            return CategoryURI;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        /**
         * Returns null when the reply had no "cities" key. There is no fallback to cityURI or
         * city_id.
         */
        public CitiesData getCities() {
            return cities;
        }

        public String getCityURI() {
            return cityURI;
        }

        public int getCity_id() {
            return city_id;
        }

        public CountriesData getCountries() {
            return countries;
        }

        /**
         * Reads country_id. The matching setter is named setCountry_id, so the two accessors for
         * this one field do not share a naming style.
         */
        public int getCountryId() {
            return country_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getCreated_by() {
            return created_by;
        }

        public int getCurrency() {
            return currency;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public Object getDeleted_by() {
            return deleted_by;
        }

        public String getEndURI() {
            return endURI;
        }

        public Object getExpire_code() {
            return expire_code;
        }

        public int getFeatured_calc() {
            return featured_calc;
        }

        public int getId() {
            return id;
        }

        public String getImageURI() {
            return imageURI;
        }

        /**
         * Callers can only take elements out as Object, and each one has the type Gson gave it
         * during parsing.
         */
        public List<?> getImages() {
            return images;
        }

        public int getInterface_source_id() {
            return interface_source_id;
        }

        public int getIs_positive() {
            return is_positive;
        }

        public Object getLast_not_sold_notif() {
            return last_not_sold_notif;
        }

        public String getName_of_announcer() {
            return name_of_announcer;
        }

        public Object getNegative_comment() {
            return negative_comment;
        }

        public Object getNegative_type_id() {
            return negative_type_id;
        }

        public int getNew_user() {
            return new_user;
        }

        public int getOld_id() {
            return old_id;
        }

        public Object getPrice_orig() {
            return price_orig;
        }

        public Object getReviewed() {
            return reviewed;
        }

        public Object getReviewer_id() {
            return reviewer_id;
        }

        public int getShow_number() {
            return show_number;
        }

        /**
         * Reads the camel-case field updatedAt, whose JSON key is "updatedAt", not "updated_at".
         */
        public String getUpdated_at() {
            return updatedAt;
        }

        public int getUpdated_by() {
            return updated_by;
        }

        /**
         * Returns 0 if the "userId" key was absent, including when the reply spelled it "user_id",
         * because that key matches no field.
         */
        public int getUserId() {
            return userId;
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

        public void setAds_content(String ads_content) {
            this.ads_content = ads_content;
        }

        public void setAds_featured(int ads_featured) {
            this.ads_featured = ads_featured;
        }

        public void setAds_featured_end(Object ads_featured_end) {
            this.ads_featured_end = ads_featured_end;
        }

        public void setAds_max_price(Object ads_max_price) {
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

        public void setAds_short_description(Object ads_short_description) {
            this.ads_short_description = ads_short_description;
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

        public void setAds_transaction(Object ads_transaction) {
            this.ads_transaction = ads_transaction;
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

        public void setAmbassador_id(int ambassador_id) {
            this.ambassador_id = ambassador_id;
        }

        /**
         * Writes the area_id field, pairing with getAreaId rather than following the snake_case
         * setter style around it.
         */
        public void setAreaId(int area_id) {
            this.area_id = area_id;
        }

        public void setCategories(CategoriesData categories) {
            this.categories = categories;
        }

        /**
         * No "this." is needed here and in the next three setters, because the parameter name
         * differs from the capitalized field name, so the bare name refers to the field.
         */
        public void setCategoryParentName(String categoryParentName) {
            CategoryParentName = categoryParentName;
        }

        public void setCategoryParentURI(String categoryParentURI) {
            CategoryParentURI = categoryParentURI;
        }

        public void setCategoryType(int categoryType) {
            CategoryType = categoryType;
        }

        public void setCategoryURI(String categoryURI) {
            CategoryURI = categoryURI;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCities(CitiesData cities) {
            this.cities = cities;
        }

        public void setCityURI(String cityURI) {
            this.cityURI = cityURI;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCountries(CountriesData countries) {
            this.countries = countries;
        }

        /**
         * Writes the same field that getCountryId reads.
         */
        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setDeleted_by(Object deleted_by) {
            this.deleted_by = deleted_by;
        }

        public void setEndURI(String endURI) {
            this.endURI = endURI;
        }

        public void setExpire_code(Object expire_code) {
            this.expire_code = expire_code;
        }

        public void setFeatured_calc(int featured_calc) {
            this.featured_calc = featured_calc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageURI(String imageURI) {
            this.imageURI = imageURI;
        }

        /**
         * Stores the given list reference directly. Any element type is accepted because of the
         * wildcard.
         */
        public void setImages(List<?> images) {
            this.images = images;
        }

        public void setInterface_source_id(int interface_source_id) {
            this.interface_source_id = interface_source_id;
        }

        public void setIs_positive(int is_positive) {
            this.is_positive = is_positive;
        }

        public void setLast_not_sold_notif(Object last_not_sold_notif) {
            this.last_not_sold_notif = last_not_sold_notif;
        }

        public void setName_of_announcer(String name_of_announcer) {
            this.name_of_announcer = name_of_announcer;
        }

        public void setNegative_comment(Object negative_comment) {
            this.negative_comment = negative_comment;
        }

        public void setNegative_type_id(Object negative_type_id) {
            this.negative_type_id = negative_type_id;
        }

        public void setNew_user(int new_user) {
            this.new_user = new_user;
        }

        public void setOld_id(int old_id) {
            this.old_id = old_id;
        }

        public void setPrice_orig(Object price_orig) {
            this.price_orig = price_orig;
        }

        public void setReviewed(Object reviewed) {
            this.reviewed = reviewed;
        }

        public void setReviewer_id(Object reviewer_id) {
            this.reviewer_id = reviewer_id;
        }

        public void setShow_number(int show_number) {
            this.show_number = show_number;
        }

        /**
         * Writes the field updatedAt. Only the JSON key "updatedAt" fills it during parsing.
         */
        public void setUpdated_at(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdated_by(int updated_by) {
            this.updated_by = updated_by;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Nested category object. The same field-name-to-key matching applies: no key here is
         * renamed, except that updatedAt is read under its camel-case spelling.
         */
        public static class CategoriesData {

            /**
             * These int fields are 0 when absent, so a category_status, parent or show_in_menu of
             * 0 may mean the key was missing rather than sent as 0.
             */
            private int category_order;
            private int category_status;
            private int category_type;
            private int id;
            /**
             * The price bounds are Object-typed, so a numeric bound 100 arrives as Double 100.0
             * and a missing one as null. They are not compared with each other here.
             */
            private Object max_price;
            private int menu_order;
            private Object min_price;
            private int parent;
            private int photo_required;
            private int sales_person_id;
            private int show_in_menu;
            /**
             * All the audit and image fields are Object-typed and become null, String, Double, Map
             * or List depending on the JSON token. They are stored without interpretation.
             */
            private Object created_at;
            private Object created_by;
            private Object deleted_at;
            private Object deleted_by;
            private Object hint;
            private Object image_alt;
            private Object image_name;
            private Object image_title;
            private Object updatedAt;
            private Object updated_by;
            /**
             * Two separate name strings are kept side by side, and nothing in this class chooses
             * between them.
             */
            private String category_name;
            private String category_name_en;
            private String category_slug;

            public String getCategory_name() {
                return category_name;
            }

            public String getCategory_name_en() {
                return category_name_en;
            }

            public int getCategory_order() {
                return category_order;
            }

            public String getCategory_slug() {
                return category_slug;
            }

            public int getCategory_status() {
                return category_status;
            }

            public int getCategory_type() {
                return category_type;
            }

            public Object getCreated_at() {
                return created_at;
            }

            public Object getCreated_by() {
                return created_by;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public Object getDeleted_by() {
                return deleted_by;
            }

            public Object getHint() {
                return hint;
            }

            public int getId() {
                return id;
            }

            public Object getImage_alt() {
                return image_alt;
            }

            public Object getImage_name() {
                return image_name;
            }

            public Object getImage_title() {
                return image_title;
            }

            public Object getMax_price() {
                return max_price;
            }

            public int getMenu_order() {
                return menu_order;
            }

            public Object getMin_price() {
                return min_price;
            }

            public int getParent() {
                return parent;
            }

            public int getPhoto_required() {
                return photo_required;
            }

            public int getSales_person_id() {
                return sales_person_id;
            }

            public int getShow_in_menu() {
                return show_in_menu;
            }

            /**
             * Reads the camel-case field updatedAt, so it is filled only from the JSON key
             * "updatedAt".
             */
            public Object getUpdated_at() {
                return updatedAt;
            }

            public Object getUpdated_by() {
                return updated_by;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setCategory_name_en(String category_name_en) {
                this.category_name_en = category_name_en;
            }

            public void setCategory_order(int category_order) {
                this.category_order = category_order;
            }

            public void setCategory_slug(String category_slug) {
                this.category_slug = category_slug;
            }

            public void setCategory_status(int category_status) {
                this.category_status = category_status;
            }

            public void setCategory_type(int category_type) {
                this.category_type = category_type;
            }

            public void setCreated_at(Object created_at) {
                this.created_at = created_at;
            }

            public void setCreated_by(Object created_by) {
                this.created_by = created_by;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setDeleted_by(Object deleted_by) {
                this.deleted_by = deleted_by;
            }

            public void setHint(Object hint) {
                this.hint = hint;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage_alt(Object image_alt) {
                this.image_alt = image_alt;
            }

            public void setImage_name(Object image_name) {
                this.image_name = image_name;
            }

            public void setImage_title(Object image_title) {
                this.image_title = image_title;
            }

            public void setMax_price(Object max_price) {
                this.max_price = max_price;
            }

            public void setMenu_order(int menu_order) {
                this.menu_order = menu_order;
            }

            public void setMin_price(Object min_price) {
                this.min_price = min_price;
            }

            public void setParent(int parent) {
                this.parent = parent;
            }

            public void setPhoto_required(int photo_required) {
                this.photo_required = photo_required;
            }

            public void setSales_person_id(int sales_person_id) {
                this.sales_person_id = sales_person_id;
            }

            public void setShow_in_menu(int show_in_menu) {
                this.show_in_menu = show_in_menu;
            }

            public void setUpdated_at(Object updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setUpdated_by(Object updated_by) {
                this.updated_by = updated_by;
            }
        }

        /**
         * Nested city object. Keys are matched to field names as written, which mixes camel case
         * (citySlug, cityName, updatedAt) with snake case (city_name_en, country_id).
         */
        public static class CitiesData {

            private int city_id;
            private int country_id;
            private int has_ads;
            /**
             * An ordinary field name here. Gson reads it from the key "order", and it is 0 when
             * the key is absent.
             */
            private int order;
            private Object created_at;
            private Object created_by;
            private Object deleted_at;
            private Object deleted_by;
            /**
             * Typed Object, so a bare numeric latitude such as 15.6 arrives as Double 15.6, while
             * a quoted one stays a String. Callers must handle both, and null.
             */
            private Object lat;
            /**
             * "long" is a Java keyword and cannot be a field name, so the field is named longX and
             * this annotation binds the JSON key "long" to it. Without the annotation Gson would
             * look for a key "longX".
             */
            @SerializedName("long")
            private Object longX;
            private Object note;
            private Object updatedAt;
            private Object updated_by;
            /**
             * The camel-case keys "citySlug" and "cityName" must appear with exactly that casing
             * in the JSON to be read.
             */
            private String citySlug;
            private String city_name_en;
            private String cityName;

            public String getCityName() {
                return cityName;
            }

            /**
             * Reads city_name_en. The getter name is camel case, while the setter below keeps the
             * snake_case name setCity_name_en.
             */
            public String getCityNameEn() {
                return city_name_en;
            }

            public String getCitySlug() {
                return citySlug;
            }

            public int getCity_id() {
                return city_id;
            }

            /**
             * Returns 0 when "country_id" is absent, so a city without a country reads as country
             * 0.
             */
            public int getCountryId() {
                return country_id;
            }

            public Object getCreated_at() {
                return created_at;
            }

            public Object getCreated_by() {
                return created_by;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public Object getDeleted_by() {
                return deleted_by;
            }

            public int getHas_ads() {
                return has_ads;
            }

            public Object getLat() {
                return lat;
            }

            public Object getLongX() {
                return longX;
            }

            public Object getNote() {
                return note;
            }

            public int getOrder() {
                return order;
            }

            public Object getUpdated_at() {
                return updatedAt;
            }

            public Object getUpdated_by() {
                return updated_by;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCitySlug(String citySlug) {
                this.citySlug = citySlug;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setCity_name_en(String city_name_en) {
                this.city_name_en = city_name_en;
            }

            public void setCountry_id(int country_id) {
                this.country_id = country_id;
            }

            public void setCreated_at(Object created_at) {
                this.created_at = created_at;
            }

            public void setCreated_by(Object created_by) {
                this.created_by = created_by;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setDeleted_by(Object deleted_by) {
                this.deleted_by = deleted_by;
            }

            public void setHas_ads(int has_ads) {
                this.has_ads = has_ads;
            }

            public void setLat(Object lat) {
                this.lat = lat;
            }

            public void setLongX(Object longX) {
                this.longX = longX;
            }

            public void setNote(Object note) {
                this.note = note;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setUpdated_at(Object updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setUpdated_by(Object updated_by) {
                this.updated_by = updated_by;
            }
        }

        /**
         * Nested country object. Unlike CitiesData, its coordinates are primitive doubles and its
         * updatedAt is a String.
         */
        public static class CountriesData {

            private int country_id;
            private int updated_by;
            private String country_name;
            private String country_slug;
            /**
             * A primitive double, so a missing or null key leaves 0.0. A country at 0.0 cannot be
             * told apart from one sent without coordinates.
             */
            private double lat;
            /**
             * The same keyword workaround as in CitiesData, binding JSON "long" to longX, but here
             * it is typed double, so it defaults to 0.0.
             */
            @SerializedName("long")
            private double longX;
            private Object created_at;
            private Object created_by;
            private Object deleted_at;
            private Object deleted_by;
            /**
             * Unlike the Object-typed updatedAt in the other nested classes, this is a String, and
             * the key read is "updatedAt".
             */
            private String updatedAt;
            private String country_name_en;
            private String note;

            public int getCountryId() {
                return country_id;
            }

            public String getCountry_name() {
                return country_name;
            }

            public String getCountry_name_en() {
                return country_name_en;
            }

            public String getCountry_slug() {
                return country_slug;
            }

            public Object getCreated_at() {
                return created_at;
            }

            public Object getCreated_by() {
                return created_by;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public Object getDeleted_by() {
                return deleted_by;
            }

            public double getLat() {
                return lat;
            }

            public double getLongX() {
                return longX;
            }

            public String getNote() {
                return note;
            }

            public String getUpdated_at() {
                return updatedAt;
            }

            public int getUpdated_by() {
                return updated_by;
            }

            public void setCountry_id(int country_id) {
                this.country_id = country_id;
            }

            public void setCountry_name(String country_name) {
                this.country_name = country_name;
            }

            public void setCountry_name_en(String country_name_en) {
                this.country_name_en = country_name_en;
            }

            public void setCountry_slug(String country_slug) {
                this.country_slug = country_slug;
            }

            public void setCreated_at(Object created_at) {
                this.created_at = created_at;
            }

            public void setCreated_by(Object created_by) {
                this.created_by = created_by;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setDeleted_by(Object deleted_by) {
                this.deleted_by = deleted_by;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLongX(double longX) {
                this.longX = longX;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setUpdated_at(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            /**
             * The only audit field typed int in this class. It is 0 when absent, while created_by
             * and deleted_by stay null when absent.
             */
            public void setUpdated_by(int updated_by) {
                this.updated_by = updated_by;
            }
        }
    }

    /**
     * Outcome block of the reply. Both values are ints that default to 0 when their keys are
     * absent, and nothing here interprets them or checks them against each other.
     */
    public static class StatusData {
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
}
