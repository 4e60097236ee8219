/*
 * Holds a parsed listings response as plain data objects. At the top are two text lines, untyped
 * custom fields, blogs and a list of sub-categories. Each sub-category carries its ads, and each
 * ad nests its images, city, country, category and advertiser profile. The classes contain no
 * logic: every method reads or writes one field, and no method calls another, so no call order is
 * required. When Gson builds these objects, the field names and the @SerializedName annotations
 * decide which JSON key fills which field; method names play no part in that mapping.
 */
package interactive.ksi.com.alsoug.model.listings.saydty;

import interactive.ksi.com.alsoug.model.Blog;
import interactive.ksi.com.alsoug.model.extraAdsData;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

    /**
     * Root of the object tree, one instance per response. Only the implicit no-argument
     * constructor exists and no field has an initializer. Any key absent from the JSON therefore
     * leaves its field null, and every getter of this class can return null. Callers must check
     * before iterating a list or showing text.
     */
    public class SaydtyListingsModel {

        /**
         * The element type is left open, so Gson falls back to its default untyped mapping: JSON
         * objects become maps, arrays become lists, numbers become Double and strings stay String.
         * For a payload of [{"a":1}] the list holds one map whose value under "a" is 1.0, not the
         * integer 1.
         */
        private List<?> custom_fields;
        /**
         * Path into the ad data. Each SubCategoriesData holds its own ads list, so reaching any
         * AdsData means looping over this list first and then over each entry's ads.
         */
        private List<SubCategoriesData> sub_categories;
        /**
         * Both text lines bind to JSON keys spelled exactly like these field names. A JSON number
         * under such a key is still accepted and stored as its literal text, so 5 arrives as "5".
         */
        private String top_text_line_one;
        private String top_text_line_two;
        /**
         * Typed with the imported Blog class, which is a different type from the nested BlogsData
         * declared below. Editing BlogsData does not change how this list is read. The field has a
         * getter but no setter, so within this class it is filled only by Gson's reflective field
         * assignment, or stays null when the key is absent.
         */
        private ArrayList<Blog> blogs;

        /**
         * Returns the stored list itself, not a copy. Adding or removing elements through the
         * result changes this model, and any other holder of the same reference sees the change.
         */
        public ArrayList<Blog> getBlogs() {
            return blogs;
        }

        /**
         * Elements come back exactly as deserialized or as set, so readers need instanceof checks.
         * A number arrives as Double, an object as a map, a nested array as a list.
         */
        public List<?> getCustom_fields() {
            return custom_fields;
        }

        /**
         * Hands out the live list, as the blogs getter does. Sorting or filtering it in place
         * reorders the sub-categories for every other reader of this model.
         */
        public List<SubCategoriesData> getSub_categories() {
            return sub_categories;
        }

        public String getTop_text_line_one() {
            return top_text_line_one;
        }

        public String getTop_text_line_two() {
            return top_text_line_two;
        }

        /**
         * Stores the given list reference as is, including null. Whatever element types it
         * contains come back unchanged from getCustom_fields, so nothing checks that they match
         * what the deserializer would have produced.
         */
        public void setCustom_fields(List<?> custom_fields) {
            this.custom_fields = custom_fields;
        }

        public void setSub_categories(List<SubCategoriesData> sub_categories) {
            this.sub_categories = sub_categories;
        }

        public void setTop_text_line_one(String top_text_line_one) {
            this.top_text_line_one = top_text_line_one;
        }

        public void setTop_text_line_two(String top_text_line_two) {
            this.top_text_line_two = top_text_line_two;
        }

        /**
         * Flat record of one blog entry, with most text fields in a plain form and an _en form. It
         * is declared static so it can be created without an enclosing SaydtyListingsModel
         * instance, which reflective construction of nested types requires.
         */
        public static class BlogsData {

            private String announcer_name;
            private String announcer_url;
            /**
             * Kept as raw text. Nothing in this class parses it as a date, so any format check or
             * conversion falls to the code that reads it.
             */
            private String created_at;
            /**
             * Held as a double, so a JSON integer such as 42 is stored as 42.0. String
             * concatenation then yields "42.0", not "42", so casting to long is needed before
             * building text or a URL from it. Whole numbers stay exact up to 2^53, which is
             * 9007199254740992.
             */
            private double id;
            private String image;
            private String image_alt;
            private String image_alt_en;
            private String image_title;
            private String image_title_en;
            /**
             * A double field stays 0.0 both when its key is absent and when the JSON holds null,
             * because a null cannot be written into a primitive. A stored 0.0 therefore cannot
             * tell a missing value from a real zero.
             */
            private double live;
            private String metaTitle;
            private String metaTitle_en;
            private String meta_description;
            private String meta_description_en;
            /**
             * Expects a JSON array. Each element is read as a String, so a numeric element such as
             * 7 becomes "7". If the key instead holds a bare string or an object, Gson cannot
             * start an array there and the whole parse fails with a JsonSyntaxException.
             */
            private List<String> meta_keywords;
            private String short_desc;
            private String short_desc_en;
            private String title;
            private String title_en;
            private String uri;
            /**
             * Text, not a number. A JSON number under this key arrives as its literal text, so 150
             * becomes "150" and has to be parsed before any arithmetic or comparison by size.
             */
            private String views;

            public String getAnnouncer_name() {
                return announcer_name;
            }

            public String getAnnouncer_url() {
                return announcer_url;
            }

            public String getCreated_at() {
                return created_at;
            }

            public double getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getImage_alt() {
                return image_alt;
            }

            public String getImage_alt_en() {
                return image_alt_en;
            }

            public String getImage_title() {
                return image_title;
            }

            public String getImage_title_en() {
                return image_title_en;
            }

            public double getLive() {
                return live;
            }

            public String getMetaTitle() {
                return metaTitle;
            }

            public String getMetaTitle_en() {
                return metaTitle_en;
            }

            public String getMeta_description() {
                return meta_description;
            }

            public String getMeta_description_en() {
                return meta_description_en;
            }

            /**
             * Returns the same list instance the field holds, so changes made by a caller are
             * changes to this record.
             */
            public List<String> getMeta_keywords() {
                return meta_keywords;
            }

            public String getShort_desc() {
                return short_desc;
            }

            public String getShort_desc_en() {
                return short_desc_en;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle_en() {
                return title_en;
            }

            public String getUri() {
                return uri;
            }

            public String getViews() {
                return views;
            }

            public void setAnnouncer_name(String announcer_name) {
                this.announcer_name = announcer_name;
            }

            public void setAnnouncer_url(String announcer_url) {
                this.announcer_url = announcer_url;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Accepts any double, including fractional values. Nothing here rounds the value or
             * checks its range.
             */
            public void setId(double id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImage_alt(String image_alt) {
                this.image_alt = image_alt;
            }

            public void setImage_alt_en(String image_alt_en) {
                this.image_alt_en = image_alt_en;
            }

            public void setImage_title(String image_title) {
                this.image_title = image_title;
            }

            public void setImage_title_en(String image_title_en) {
                this.image_title_en = image_title_en;
            }

            public void setLive(double live) {
                this.live = live;
            }

            public void setMetaTitle(String metaTitle) {
                this.metaTitle = metaTitle;
            }

            public void setMetaTitle_en(String metaTitle_en) {
                this.metaTitle_en = metaTitle_en;
            }

            public void setMeta_description(String meta_description) {
                this.meta_description = meta_description;
            }

            public void setMeta_description_en(String meta_description_en) {
                this.meta_description_en = meta_description_en;
            }

            public void setMeta_keywords(List<String> meta_keywords) {
                this.meta_keywords = meta_keywords;
            }

            public void setShort_desc(String short_desc) {
                this.short_desc = short_desc;
            }

            public void setShort_desc_en(String short_desc_en) {
                this.short_desc_en = short_desc_en;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitle_en(String title_en) {
                this.title_en = title_en;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            public void setViews(String views) {
                this.views = views;
            }
        }

        /**
         * One sub-category entry with its ads nested inside. Like the other nested classes it is
         * static, so instances exist independently of any SaydtyListingsModel. Its reference
         * fields start null until set or filled from JSON.
         */
        public static class SubCategoriesData {

            /**
             * Same double representation as the blog id: a JSON 9 reads back as 9.0, so equality
             * checks against another double id work, but text built from it carries the ".0"
             * suffix.
             */
            private double id;
            private String image_url;
            private String name;
            private String slug;
            /**
             * Gson binds by the Java field name, so this field is filled from a JSON key spelled
             * nameEn. The setter below is named setName_en but writes this same field, and its
             * name has no effect on which key is read.
             */
            private String nameEn;
            private String url;
            /**
             * Null when the key is missing and empty when the JSON holds [], so code that iterates
             * it has to handle both cases. Each element becomes an AdsData with its own nested
             * objects.
             */
            private List<AdsData> ads;

            /**
             * Returns the live list, so removing an ad through the result removes it from this
             * sub-category.
             */
            public List<AdsData> getAds() {
                return ads;
            }

            public double getId() {
                return id;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getName() {
                return name;
            }

            public String getNameEn() {
                return nameEn;
            }

            public String getSlug() {
                return slug;
            }

            public String getUrl() {
                return url;
            }

            public void setAds(List<AdsData> ads) {
                this.ads = ads;
            }

            public void setId(double id) {
                this.id = id;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Writes nameEn despite its underscored name. Renaming this method is harmless, while
             * renaming the field would change the JSON key it binds.
             */
            public void setName_en(String nameEn) {
                this.nameEn = nameEn;
            }

            public void setSlug(String slug) {
                this.slug = slug;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Largest record: one ad with contact data, numeric flags, timestamps and nested
             * images, city, country, category and profile objects. Its other fields are declared
             * after all the methods, which Java allows; placement has no effect on binding or on
             * what the methods return. Fields typed Object take whatever JSON shape arrives, while
             * double, int and boolean fields either convert the value or fail the parse.
             */
            public static class AdsData {

                /**
                 * Declared apart from the other fields but bound the same way. It is filled from
                 * the JSON key categories as a single CategoriesData object, not a list, so a JSON
                 * array under that key cannot be read here and fails the parse.
                 */
                private CategoriesData categories;

                /**
                 * Flag-like values in this class are doubles. A JSON 1 is stored as 1.0, and a
                 * test such as == 1 still works because small whole numbers are exact in a double.
                 * An absent flag reads as 0.0.
                 */
                public double getAds_banned() {
                    return ads_banned;
                }

                /**
                 * Returns whatever the untyped field received: a String, a Double for numbers, a
                 * Boolean, a list, a map, or null. Code that expects text must check the type
                 * first, because a cast to String throws ClassCastException for the other shapes.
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

                public double getAds_featured() {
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
                 * Price text and the numeric price_orig are separate fields filled from separate
                 * keys. Nothing in this class derives one from the other or keeps them in step.
                 */
                public String getAds_price() {
                    return ads_price;
                }

                public double getAds_promoted() {
                    return ads_promoted;
                }

                public Object getAds_short_description() {
                    return ads_short_description;
                }

                public double getAds_sold() {
                    return ads_sold;
                }

                public double getAds_status() {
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

                /**
                 * Stored as text, like the blog views: a JSON number 320 arrives as "320".
                 * Comparing two such values as strings orders "9" after "320", so parse them
                 * before comparing counts.
                 */
                public String getAds_views() {
                    return ads_views;
                }

                public String getAds_whatsapp_number() {
                    return ads_whatsapp_number;
                }

                public String getAdvertiser_url() {
                    return advertiser_url;
                }

                /**
                 * A double like the other flags, so a value of 0.0 may mean either an explicit
                 * zero or an absent key.
                 */
                public double getAlsoug_verified() {
                    return alsoug_verified;
                }

                public double getAmbassador_id() {
                    return ambassador_id;
                }

                /**
                 * The getter's name differs from the field it returns, area_id. Binding goes by
                 * the field, so the JSON key stays area_id whatever this method and its setter are
                 * called. Because the field is Object, a numeric id arrives as a Double such as
                 * 4.0.
                 */
                public Object getAreaId() {
                    return area_id;
                }

                /**
                 * area_name and area_nameEn have getters but no setters, so within this class they
                 * change only through deserialization. They bind to keys spelled exactly like the
                 * fields.
                 */
                public String getAreaName() {
                    return area_name;
                }

                public String getAreaNameEn() {
                    return area_nameEn;
                }

                public Object getAreas() {
                    return areas;
                }

                public CategoriesData getCategories() {
                    return categories;
                }

                /**
                 * These four fields begin with a capital letter, and Gson's default naming matches
                 * keys case-sensitively. They are filled only from JSON keys that also start with
                 * a capital, such as CategoryParentName; a lower-case key would leave them null.
                 */
                public String getCategoryParentName() {
                    return CategoryParentName;
                }

                public String getCategoryParentURI() {
                    return CategoryParentURI;
                }

                /**
                 * Unlike its three neighbours this one is a double, so it reads 0.0, not null,
                 * when its key is missing.
                 */
                public double getCategoryType() {
                    return CategoryType;
                }

                public String getCategoryURI() {
                    return CategoryURI;
                }

                public double getCategory_id() {
                    return category_id;
                }

                /**
                 * A single CitiesData object. A JSON null here leaves it null, so chained calls
                 * such as getCities().getCityName() need a null check first.
                 */
                public CitiesData getCities() {
                    return cities;
                }

                public String getCityURI() {
                    return cityURI;
                }

                public double getCity_id() {
                    return city_id;
                }

                /**
                 * The only int field in AdsData. A JSON value with a fraction, such as 2.5, or one
                 * above 2147483647 does not fit an int, so the parse throws instead of rounding or
                 * wrapping.
                 */
                public int getComment_count() {
                    return comment_count;
                }

                public CountriesData getCountries() {
                    return countries;
                }

                /**
                 * Returns country_id. The matching setter is named setCountry_id; neither name
                 * affects binding, which uses the field name country_id.
                 */
                public double getCountryId() {
                    return country_id;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public double getCreated_by() {
                    return created_by;
                }

                /**
                 * Held as a double like the other numeric codes, so a JSON 2 reads back as 2.0.
                 * Comparing it with an int constant still works through numeric promotion.
                 */
                public double getCurrency() {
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

                /**
                 * Typed with the separately imported extraAdsData class. How its contents are read
                 * depends on that class's own fields.
                 */
                public extraAdsData getExtra_ads_data() {
                    return extra_ads_data;
                }

                public double getFeatured_calc() {
                    return featured_calc;
                }

                /**
                 * The ad id is a String, while the ids in the nested records are doubles. A JSON
                 * number 17 is read here as "17", so comparing it with any of the double ids in
                 * this file needs one side converted, for example Double.parseDouble("17") ==
                 * 17.0.
                 */
                public String getId() {
                    return id;
                }

                public String getImageURI() {
                    return imageURI;
                }

                /**
                 * Returns the live images list, so reordering or editing it changes this ad's
                 * images for every reader. Null when the key is absent.
                 */
                public List<ImagesData> getImages() {
                    return images;
                }

                public double getInterface_source_id() {
                    return interface_source_id;
                }

                public double getIs_positive() {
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

                public Object getNegative_typeId() {
                    return negative_typeId;
                }

                public double getNew_user() {
                    return new_user;
                }

                public double getOld_id() {
                    return old_id;
                }

                /**
                 * Numeric counterpart to the text price. A JSON string holding a number, such as
                 * "2500", is still accepted here and stored as 2500.0, but non-numeric text makes
                 * the parse throw.
                 */
                public double getPrice_orig() {
                    return price_orig;
                }

                /**
                 * Returns the nested ProfileData. It is null when the key is absent or null, so
                 * code reaching into the profile's fields must guard it.
                 */
                public ProfileData getProfile() {
                    return profile;
                }

                public Object getReviewed() {
                    return reviewed;
                }

                public Object getReviewer_id() {
                    return reviewer_id;
                }

                public double getShow_number() {
                    return show_number;
                }

                public String getSubCategoryNameEn() {
                    return sub_category_nameEn;
                }

                public String getSub_category_name() {
                    return sub_category_name;
                }

                /**
                 * Returns the field updatedAt. The JSON key it binds is updatedAt, the field name,
                 * not the updated_at spelling used by this getter and its setter.
                 */
                public Object getUpdated_at() {
                    return updatedAt;
                }

                public Object getUpdated_by() {
                    return updated_by;
                }

                public String getUri() {
                    return uri;
                }

                public double getUserId() {
                    return userId;
                }

                /**
                 * The boolean fields read JSON true and false, and a quoted "true" is also
                 * accepted. A JSON number such as 1 cannot be read as a boolean and fails the
                 * parse. An absent key leaves false.
                 */
                public boolean isIs_shortList() {
                    return is_shortList;
                }

                public boolean isSpecial_client() {
                    return special_client;
                }

                /**
                 * Setters in this class store values directly and validate nothing, so any double,
                 * including a negative value or NaN, is kept as given.
                 */
                public void setAds_banned(double ads_banned) {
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

                public void setAds_featured(double ads_featured) {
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

                public void setAds_promoted(double ads_promoted) {
                    this.ads_promoted = ads_promoted;
                }

                public void setAds_short_description(Object ads_short_description) {
                    this.ads_short_description = ads_short_description;
                }

                public void setAds_sold(double ads_sold) {
                    this.ads_sold = ads_sold;
                }

                public void setAds_status(double ads_status) {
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

                public void setAds_views(String ads_views) {
                    this.ads_views = ads_views;
                }

                public void setAds_whatsapp_number(String ads_whatsapp_number) {
                    this.ads_whatsapp_number = ads_whatsapp_number;
                }

                public void setAdvertiser_url(String advertiser_url) {
                    this.advertiser_url = advertiser_url;
                }

                public void setAlsoug_verified(double alsoug_verified) {
                    this.alsoug_verified = alsoug_verified;
                }

                public void setAmbassador_id(double ambassador_id) {
                    this.ambassador_id = ambassador_id;
                }

                /**
                 * Accepts any object type, since the field is Object. A value set here need not
                 * match what deserialization would produce: an Integer 4 set here differs from the
                 * Double 4.0 the parser gives, and equals between them returns false.
                 */
                public void setAreaId(Object area_id) {
                    this.area_id = area_id;
                }

                public void setAreas(Object areas) {
                    this.areas = areas;
                }

                public void setCategories(CategoriesData categories) {
                    this.categories = categories;
                }

                /**
                 * The parameter differs from the field only in the case of its first letter. Java
                 * names are case-sensitive, so this unqualified assignment writes the field
                 * without needing this. The same holds for the three setters that follow.
                 */
                public void setCategoryParentName(String categoryParentName) {
                    CategoryParentName = categoryParentName;
                }

                public void setCategoryParentURI(String categoryParentURI) {
                    CategoryParentURI = categoryParentURI;
                }

                public void setCategoryType(double categoryType) {
                    CategoryType = categoryType;
                }

                public void setCategoryURI(String categoryURI) {
                    CategoryURI = categoryURI;
                }

                public void setCategory_id(double category_id) {
                    this.category_id = category_id;
                }

                public void setCities(CitiesData cities) {
                    this.cities = cities;
                }

                public void setCityURI(String cityURI) {
                    this.cityURI = cityURI;
                }

                public void setCity_id(double city_id) {
                    this.city_id = city_id;
                }

                /**
                 * Only int-typed setter here. Callers holding a double count need an explicit
                 * cast, which truncates, so 2.9 becomes 2.
                 */
                public void setComment_count(int comment_count) {
                    this.comment_count = comment_count;
                }

                public void setCountries(CountriesData countries) {
                    this.countries = countries;
                }

                /**
                 * Writes country_id, the same field returned by getCountryId.
                 */
                public void setCountry_id(double country_id) {
                    this.country_id = country_id;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setCreated_by(double created_by) {
                    this.created_by = created_by;
                }

                public void setCurrency(double currency) {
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

                public void setExtra_ads_data(extraAdsData extra_ads_data) {
                    this.extra_ads_data = extra_ads_data;
                }

                public void setFeatured_calc(double featured_calc) {
                    this.featured_calc = featured_calc;
                }

                /**
                 * Takes a String, matching the field type, so numeric ids have to be converted to
                 * text by the caller before they are stored here.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public void setImageURI(String imageURI) {
                    this.imageURI = imageURI;
                }

                public void setImages(List<ImagesData> images) {
                    this.images = images;
                }

                public void setInterface_source_id(double interface_source_id) {
                    this.interface_source_id = interface_source_id;
                }

                public void setIs_positive(double is_positive) {
                    this.is_positive = is_positive;
                }

                public void setIs_shortList(boolean is_shortList) {
                    this.is_shortList = is_shortList;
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

                public void setNegative_typeId(Object negative_typeId) {
                    this.negative_typeId = negative_typeId;
                }

                public void setNew_user(double new_user) {
                    this.new_user = new_user;
                }

                public void setOld_id(double old_id) {
                    this.old_id = old_id;
                }

                public void setPrice_orig(double price_orig) {
                    this.price_orig = price_orig;
                }

                public void setProfile(ProfileData profile) {
                    this.profile = profile;
                }

                public void setReviewed(Object reviewed) {
                    this.reviewed = reviewed;
                }

                public void setReviewer_id(Object reviewer_id) {
                    this.reviewer_id = reviewer_id;
                }

                public void setShow_number(double show_number) {
                    this.show_number = show_number;
                }

                public void setSpecial_client(boolean special_client) {
                    this.special_client = special_client;
                }

                /**
                 * Writes updatedAt, the field bound to the JSON key of that same spelling.
                 */
                public void setUpdated_at(Object updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public void setUpdated_by(Object updated_by) {
                    this.updated_by = updated_by;
                }

                public void setUri(String uri) {
                    this.uri = uri;
                }

                public void setUserId(double userId) {
                    this.userId = userId;
                }

                /**
                 * These fields are what Gson binds, by name and through reflection. Renaming one
                 * changes which key it reads, and retyping one changes how the value parses or
                 * whether it parses at all. The methods above can be renamed without affecting
                 * either.
                 */
                private double ads_banned;
                private Object ads_banned_message;
                private String ads_contact_email;
                private String ads_contact_number;
                private String ads_content;
                private double ads_featured;
                private Object ads_featured_end;
                private Object ads_max_price;
                private Object ads_meta_description;
                private Object ads_meta_keyword;
                private Object ads_meta_title;
                private String ads_price;
                private double ads_promoted;
                private Object ads_short_description;
                private double ads_sold;
                private double ads_status;
                private String ads_title;
                private Object ads_transaction;
                private String ads_valid_from;
                private String ads_valid_to;
                private String ads_views;
                private String ads_whatsapp_number;
                private String advertiser_url;
                private double alsoug_verified;
                private double ambassador_id;
                /**
                 * Object, so a numeric id arrives as Double, a quoted id as String, and a JSON
                 * null as null.
                 */
                private Object area_id;
                private String area_name;
                private String area_nameEn;
                private Object areas;
                private String CategoryParentName;
                private String CategoryParentURI;
                private double CategoryType;
                private String CategoryURI;
                private double category_id;
                private CitiesData cities;
                private String cityURI;
                private double city_id;
                /**
                 * int, unlike the other counters here; see the note on its getter for values that
                 * make the parse fail.
                 */
                private int comment_count;
                private CountriesData countries;
                private double country_id;
                private String created_at;
                private double created_by;
                private double currency;
                private Object deleted_at;
                private Object deleted_by;
                private String endURI;
                private Object expire_code;
                private extraAdsData extra_ads_data;
                private double featured_calc;
                /**
                 * Text id. Nothing converts it to or from the double ids used in the nested
                 * classes.
                 */
                private String id;
                private String imageURI;
                private List<ImagesData> images;
                private double interface_source_id;
                private double is_positive;
                private Object last_not_sold_notif;
                private String name_of_announcer;
                private Object negative_comment;
                private Object negative_typeId;
                private double new_user;
                private double old_id;
                private double price_orig;
                private ProfileData profile;
                private Object reviewed;
                private Object reviewer_id;
                private double show_number;
                /**
                 * The two boolean fields default to false when their keys are absent, so false
                 * cannot tell a missing key from an explicit false.
                 */
                private boolean special_client;
                private String sub_category_nameEn;
                private String sub_category_name;
                /**
                 * Named in camel case while its accessors use an underscore, so the JSON key it
                 * binds is updatedAt. The same naming split appears in ImagesData, CitiesData,
                 * CountriesData and CategoriesData.
                 */
                private Object updatedAt;
                private Object updated_by;
                private String uri;
                private double userId;
                private boolean is_shortList;


                /**
                 * One image from an ad's images list. Its numeric fields, including image_order,
                 * are doubles. If code orders images by image_order, a record lacking that key
                 * reads as 0.0 and comes first in ascending order.
                 */
                public static class ImagesData {

                    private String image_name;
                    private String image_alt;
                    private String image_title;
                    private String image_anchor_alt;
                    private String image_description;
                    /**
                     * The numeric markers in this record hold 0.0 when absent, so a check for a
                     * non-zero value also treats a missing key as unset.
                     */
                    private double image_feature;
                    private double image_order;
                    private double migrated;
                    private double resized;
                    private double fixed;
                    private double created_by;
                    /**
                     * The updated_by, deleted_by and deleted_at fields are Object, so each may
                     * hold null, a Double or a String depending on the JSON, and readers must
                     * check the type.
                     */
                    private Object updated_by;
                    private Object deleted_by;
                    private Object deleted_at;
                    private String created_at;
                    private Object updatedAt;
                    /**
                     * Both ids are doubles, exact for whole numbers up to 2^53; larger ids would
                     * lose precision when read from JSON.
                     */
                    private double id;
                    private double ads_id;

                    public double getAds_id() {
                        return ads_id;
                    }

                    public String getCreated_at() {
                        return created_at;
                    }

                    public double getCreated_by() {
                        return created_by;
                    }

                    public Object getDeleted_at() {
                        return deleted_at;
                    }

                    public Object getDeleted_by() {
                        return deleted_by;
                    }

                    public double getFixed() {
                        return fixed;
                    }

                    public double getId() {
                        return id;
                    }

                    public String getImage_alt() {
                        return image_alt;
                    }

                    public String getImage_anchor_alt() {
                        return image_anchor_alt;
                    }

                    public String getImage_description() {
                        return image_description;
                    }

                    public double getImage_feature() {
                        return image_feature;
                    }

                    public String getImage_name() {
                        return image_name;
                    }

                    public double getImage_order() {
                        return image_order;
                    }

                    public String getImage_title() {
                        return image_title;
                    }

                    public double getMigrated() {
                        return migrated;
                    }

                    public double getResized() {
                        return resized;
                    }

                    /**
                     * Returns updatedAt under an underscored getter name; the bound key is still
                     * updatedAt.
                     */
                    public Object getUpdated_at() {
                        return updatedAt;
                    }

                    public Object getUpdated_by() {
                        return updated_by;
                    }

                    public void setAds_id(double ads_id) {
                        this.ads_id = ads_id;
                    }

                    public void setCreated_at(String created_at) {
                        this.created_at = created_at;
                    }

                    public void setCreated_by(double created_by) {
                        this.created_by = created_by;
                    }

                    public void setDeleted_at(Object deleted_at) {
                        this.deleted_at = deleted_at;
                    }

                    public void setDeleted_by(Object deleted_by) {
                        this.deleted_by = deleted_by;
                    }

                    public void setFixed(double fixed) {
                        this.fixed = fixed;
                    }

                    public void setId(double id) {
                        this.id = id;
                    }

                    public void setImage_alt(String image_alt) {
                        this.image_alt = image_alt;
                    }

                    public void setImage_anchor_alt(String image_anchor_alt) {
                        this.image_anchor_alt = image_anchor_alt;
                    }

                    public void setImage_description(String image_description) {
                        this.image_description = image_description;
                    }

                    public void setImage_feature(double image_feature) {
                        this.image_feature = image_feature;
                    }

                    public void setImage_name(String image_name) {
                        this.image_name = image_name;
                    }

                    public void setImage_order(double image_order) {
                        this.image_order = image_order;
                    }

                    public void setImage_title(String image_title) {
                        this.image_title = image_title;
                    }

                    public void setMigrated(double migrated) {
                        this.migrated = migrated;
                    }

                    public void setResized(double resized) {
                        this.resized = resized;
                    }

                    public void setUpdated_at(Object updatedAt) {
                        this.updatedAt = updatedAt;
                    }

                    public void setUpdated_by(Object updated_by) {
                        this.updated_by = updated_by;
                    }
                }

                /**
                 * Nested city record of an ad. Most of its metadata fields are Object, so their
                 * Java type at runtime follows the JSON value rather than a fixed declaration.
                 */
                public static class CitiesData {

                    private double city_id;
                    private String cityName;
                    private String city_nameEn;
                    private String citySlug;
                    /**
                     * Untyped, so a JSON number arrives as Double and a quoted coordinate as
                     * String. For 15.5 the field holds a Double, and for "15.5" a String, so code
                     * reading a coordinate must handle both.
                     */
                    private Object lat;
                    /**
                     * long is a Java keyword and cannot name a field, so the annotation binds the
                     * JSON key long to longX. Without it Gson would look for a key named longX and
                     * leave this field null.
                     */
                    @SerializedName("long")
                    private Object longX;
                    private double country_id;
                    private Object note;
                    /**
                     * A double, so a missing order reads as 0.0 and ties with an explicit 0. An
                     * order of 3 reads back as 3.0.
                     */
                    private double order;
                    private Object created_by;
                    private Object updated_by;
                    private Object deleted_at;
                    private Object created_at;
                    private Object updatedAt;
                    private Object deleted_by;

                    public String getCityName() {
                        return cityName;
                    }

                    /**
                     * Returns city_nameEn; the getter spells it CityNameEn, but the bound key is
                     * the field name city_nameEn.
                     */
                    public String getCityNameEn() {
                        return city_nameEn;
                    }

                    public String getCitySlug() {
                        return citySlug;
                    }

                    public double getCity_id() {
                        return city_id;
                    }

                    public double getCountryId() {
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

                    public Object getLat() {
                        return lat;
                    }

                    public Object getLongX() {
                        return longX;
                    }

                    public Object getNote() {
                        return note;
                    }

                    public double getOrder() {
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

                    public void setCity_id(double city_id) {
                        this.city_id = city_id;
                    }

                    /**
                     * Writes city_nameEn, the same field read by getCityNameEn.
                     */
                    public void setCity_nameEn(String city_nameEn) {
                        this.city_nameEn = city_nameEn;
                    }

                    public void setCountry_id(double country_id) {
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

                    public void setLat(Object lat) {
                        this.lat = lat;
                    }

                    /**
                     * Stores any object. Code that later reads the coordinate gets back exactly
                     * this instance, so storing a String here means callers will not see a Double.
                     */
                    public void setLongX(Object longX) {
                        this.longX = longX;
                    }

                    public void setNote(Object note) {
                        this.note = note;
                    }

                    public void setOrder(double order) {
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
                 * Nested country record of an ad. Unlike CitiesData, its coordinates and note are
                 * typed String, so numeric JSON values are still accepted and kept as their text.
                 */
                public static class CountriesData {

                    private double country_id;
                    private String country_name;
                    private String country_nameEn;
                    private String country_slug;
                    private String lat;
                    /**
                     * Same keyword workaround as in CitiesData, but here the value lands in a
                     * String, so a JSON 32.5 becomes "32.5".
                     */
                    @SerializedName("long")
                    private String longX;
                    private String note;
                    private Object created_by;
                    /**
                     * updated_by is a double here, while created_by and deleted_by are Object. A
                     * JSON null leaves updated_by at 0.0, whereas the Object fields stay null.
                     */
                    private double updated_by;
                    private Object deleted_at;
                    private Object created_at;
                    /**
                     * String here, so a numeric JSON value under updatedAt is read as text. In
                     * CitiesData the same key feeds an Object field that would hold a Double
                     * instead.
                     */
                    private String updatedAt;
                    private Object deleted_by;

                    public double getCountryId() {
                        return country_id;
                    }

                    public String getCountry_name() {
                        return country_name;
                    }

                    public String getCountry_nameEn() {
                        return country_nameEn;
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

                    public String getLat() {
                        return lat;
                    }

                    public String getLongX() {
                        return longX;
                    }

                    public String getNote() {
                        return note;
                    }

                    /**
                     * Returns updatedAt under the getter name getUpdated_at; binding uses the
                     * field's own spelling.
                     */
                    public String getUpdated_at() {
                        return updatedAt;
                    }

                    public double getUpdated_by() {
                        return updated_by;
                    }

                    public void setCountry_id(double country_id) {
                        this.country_id = country_id;
                    }

                    public void setCountry_name(String country_name) {
                        this.country_name = country_name;
                    }

                    public void setCountry_nameEn(String country_nameEn) {
                        this.country_nameEn = country_nameEn;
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

                    public void setLat(String lat) {
                        this.lat = lat;
                    }

                    public void setLongX(String longX) {
                        this.longX = longX;
                    }

                    public void setNote(String note) {
                        this.note = note;
                    }

                    public void setUpdated_at(String updatedAt) {
                        this.updatedAt = updatedAt;
                    }

                    public void setUpdated_by(double updated_by) {
                        this.updated_by = updated_by;
                    }
                }

                /**
                 * Category record nested in an ad. Most numeric settings are doubles that default
                 * to 0.0, and several image and audit fields are Object, so their runtime type
                 * follows the JSON.
                 */
                public static class CategoriesData {

                    private double id;
                    private String category_name;
                    private String category_slug;
                    private double category_type;
                    private double category_status;
                    private double menu_order;
                    /**
                     * A double like the other references here. A JSON 12 becomes 12.0, and an
                     * absent key gives 0.0, which a caller cannot tell apart from a stored zero.
                     */
                    private double parent;
                    private double category_order;
                    /**
                     * Both bounds are doubles that read 0.0 when absent, the same value as an
                     * explicit zero. A quoted numeric string such as "500" is still accepted and
                     * stored as 500.0.
                     */
                    private double max_price;
                    private double min_price;
                    /**
                     * These image fields are Object, so they may hold a String, a Double or null;
                     * unlike the String fields elsewhere, a number here is not turned into text.
                     */
                    private Object image_alt;
                    private Object image_title;
                    private Object created_at;
                    /**
                     * String here, but Object in ImagesData and CitiesData. The same key therefore
                     * yields text in this class and a Double or String in those.
                     */
                    private String updatedAt;
                    private Object image_name;
                    private double show_in_menu;
                    private Object created_by;
                    private double updated_by;
                    private Object deleted_by;
                    private Object deleted_at;
                    private Object hint;
                    /**
                     * A double, not a boolean. A JSON true here cannot be read as a number and
                     * fails the parse, while 1 is stored as 1.0.
                     */
                    private double photo_required;
                    private String category_nameEn;
                    private double sales_person_id;

                    public String getCategory_name() {
                        return category_name;
                    }

                    public String getCategory_nameEn() {
                        return category_nameEn;
                    }

                    public double getCategory_order() {
                        return category_order;
                    }

                    public String getCategory_slug() {
                        return category_slug;
                    }

                    public double getCategory_status() {
                        return category_status;
                    }

                    public double getCategory_type() {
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

                    public double getId() {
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

                    public double getMax_price() {
                        return max_price;
                    }

                    public double getMenu_order() {
                        return menu_order;
                    }

                    public double getMin_price() {
                        return min_price;
                    }

                    public double getParent() {
                        return parent;
                    }

                    public double getPhoto_required() {
                        return photo_required;
                    }

                    public double getSales_person_id() {
                        return sales_person_id;
                    }

                    public double getShow_in_menu() {
                        return show_in_menu;
                    }

                    /**
                     * Returns updatedAt; as elsewhere, the getter's underscore does not change the
                     * bound key.
                     */
                    public String getUpdated_at() {
                        return updatedAt;
                    }

                    public double getUpdated_by() {
                        return updated_by;
                    }

                    public void setCategory_name(String category_name) {
                        this.category_name = category_name;
                    }

                    public void setCategory_nameEn(String category_nameEn) {
                        this.category_nameEn = category_nameEn;
                    }

                    public void setCategory_order(double category_order) {
                        this.category_order = category_order;
                    }

                    public void setCategory_slug(String category_slug) {
                        this.category_slug = category_slug;
                    }

                    public void setCategory_status(double category_status) {
                        this.category_status = category_status;
                    }

                    public void setCategory_type(double category_type) {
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

                    public void setId(double id) {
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

                    public void setMax_price(double max_price) {
                        this.max_price = max_price;
                    }

                    public void setMenu_order(double menu_order) {
                        this.menu_order = menu_order;
                    }

                    public void setMin_price(double min_price) {
                        this.min_price = min_price;
                    }

                    public void setParent(double parent) {
                        this.parent = parent;
                    }

                    public void setPhoto_required(double photo_required) {
                        this.photo_required = photo_required;
                    }

                    public void setSales_person_id(double sales_person_id) {
                        this.sales_person_id = sales_person_id;
                    }

                    public void setShow_in_menu(double show_in_menu) {
                        this.show_in_menu = show_in_menu;
                    }

                    public void setUpdated_at(String updatedAt) {
                        this.updatedAt = updatedAt;
                    }

                    public void setUpdated_by(double updated_by) {
                        this.updated_by = updated_by;
                    }
                }

                /**
                 * Advertiser profile nested in an ad. It mixes String, double and Object fields,
                 * and several share names with AdsData fields but are typed differently.
                 */
                public static class ProfileData {

                    /**
                     * Both id and userId are doubles; a JSON 88 reads back as 88.0.
                     */
                    private double id;
                    private double userId;
                    private String first_name;
                    private String last_name;
                    /**
                     * Bound from the JSON key displayName. The setter setDisplay_name writes this
                     * field, but its name does not change the key.
                     */
                    private String displayName;
                    private String phone_number;
                    private String address;
                    /**
                     * Kept as raw text; nothing here parses or checks it as a date.
                     */
                    private String dob;
                    private Object bio;
                    private Object profile_image;
                    private double search_cv;
                    private double register_source_id;
                    private String promo_code;
                    /**
                     * Object here but a double in AdsData, so the same-named key parses
                     * differently in the two classes. A JSON null stays null here, while in
                     * AdsData it leaves 0.0.
                     */
                    private Object ambassador_id;
                    private Object profile_image_title;
                    private Object profile_image_alt;
                    private Object sale_id;
                    private Object follow_up_date;
                    private String whatsapp_number;
                    /**
                     * Untyped, so a numeric status arrives as a Double such as 2.0, and readers
                     * must check the type before comparing.
                     */
                    private Object status_id;

                    public String getAddress() {
                        return address;
                    }

                    public Object getAmbassador_id() {
                        return ambassador_id;
                    }

                    public Object getBio() {
                        return bio;
                    }

                    public String getDisplayName() {
                        return displayName;
                    }

                    public String getDob() {
                        return dob;
                    }

                    public String getFirst_name() {
                        return first_name;
                    }

                    public Object getFollow_up_date() {
                        return follow_up_date;
                    }

                    public double getId() {
                        return id;
                    }

                    public String getLast_name() {
                        return last_name;
                    }

                    public String getPhone_number() {
                        return phone_number;
                    }

                    public Object getProfile_image() {
                        return profile_image;
                    }

                    public Object getProfile_image_alt() {
                        return profile_image_alt;
                    }

                    public Object getProfile_image_title() {
                        return profile_image_title;
                    }

                    public String getPromo_code() {
                        return promo_code;
                    }

                    public double getRegister_source_id() {
                        return register_source_id;
                    }

                    public Object getSale_id() {
                        return sale_id;
                    }

                    public double getSearch_cv() {
                        return search_cv;
                    }

                    /**
                     * Returns whatever the untyped field holds, with no conversion to a numeric
                     * type.
                     */
                    public Object getStatus_id() {
                        return status_id;
                    }

                    public double getUserId() {
                        return userId;
                    }

                    public String getWhatsapp_number() {
                        return whatsapp_number;
                    }

                    public void setAddress(String address) {
                        this.address = address;
                    }

                    public void setAmbassador_id(Object ambassador_id) {
                        this.ambassador_id = ambassador_id;
                    }

                    public void setBio(Object bio) {
                        this.bio = bio;
                    }

                    /**
                     * Writes displayName, the same field returned by getDisplayName.
                     */
                    public void setDisplay_name(String displayName) {
                        this.displayName = displayName;
                    }

                    public void setDob(String dob) {
                        this.dob = dob;
                    }

                    public void setFirst_name(String first_name) {
                        this.first_name = first_name;
                    }

                    public void setFollow_up_date(Object follow_up_date) {
                        this.follow_up_date = follow_up_date;
                    }

                    public void setId(double id) {
                        this.id = id;
                    }

                    public void setLast_name(String last_name) {
                        this.last_name = last_name;
                    }

                    public void setPhone_number(String phone_number) {
                        this.phone_number = phone_number;
                    }

                    public void setProfile_image(Object profile_image) {
                        this.profile_image = profile_image;
                    }

                    public void setProfile_image_alt(Object profile_image_alt) {
                        this.profile_image_alt = profile_image_alt;
                    }

                    public void setProfile_image_title(Object profile_image_title) {
                        this.profile_image_title = profile_image_title;
                    }

                    public void setPromo_code(String promo_code) {
                        this.promo_code = promo_code;
                    }

                    public void setRegister_source_id(double register_source_id) {
                        this.register_source_id = register_source_id;
                    }

                    public void setSale_id(Object sale_id) {
                        this.sale_id = sale_id;
                    }

                    public void setSearch_cv(double search_cv) {
                        this.search_cv = search_cv;
                    }

                    public void setStatus_id(Object status_id) {
                        this.status_id = status_id;
                    }

                    /**
                     * userId appears both here and in AdsData as a double. Nothing in these
                     * classes checks that the two values agree.
                     */
                    public void setUserId(double userId) {
                        this.userId = userId;
                    }

                    /**
                     * Stores the reference as given, null included, and returns it unchanged from
                     * getWhatsapp_number. The value is not checked for format.
                     */
                    public void setWhatsapp_number(String whatsapp_number) {
                        this.whatsapp_number = whatsapp_number;
                    }
                }
            }
        }
    }
