/*
 * Holds the parsed result of a listings response as plain data. The top-level object carries
 * per-city totals, sub-categories, custom fields, two header text lines and blog entries, and each
 * sub-category carries its own list of ads. Nested static classes mirror the JSON nesting, so one
 * response becomes SubCategoriesData, then AdsData, then the area, category, city, country and
 * profile records of each ad. No method computes anything: values enter through Gson's reflective
 * field binding, as the @SerializedName import shows, or through setters, and they leave through
 * getters that return the stored references.
 */
package interactive.ksi.com.alsoug.model.listings.realEstate;

import interactive.ksi.com.alsoug.model.Blog;
import interactive.ksi.com.alsoug.model.extraAdsData;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level container for one listings response. Every field here is a reference type, so each
 * getter returns null when the response lacked the matching key. Binding goes by field name, so
 * renaming a field changes which JSON key fills it, while renaming an accessor does not.
 */
public class RealEstateListingsModel {

    /**
     * Per-city totals, one CitiesTotalsData per entry. It has no initializer, so it stays null
     * rather than empty when the key is absent, and callers must check for null before iterating.
     */
    private List<CitiesTotalsData> citiesTotals;
    /**
     * The explicit null has the same effect as no initializer. The underscore spelling matters
     * because, under Gson's default naming, the field name itself must equal the JSON key
     * sub_categories.
     */
    private List<SubCategoriesData> sub_categories = null;
    /**
     * Declared with a wildcard element type, so binding has no element class to target. Each entry
     * arrives as a generic value such as a map, list, String, Double or Boolean, and callers must
     * inspect each element before casting it.
     */
    private List<?> customFields;
    /**
     * First of two header strings. The two lines are stored independently, and nothing here joins
     * them or checks that both are present.
     */
    private String topTextLineOne;
    private String topTextLineTwo;
    /**
     * Declared as the concrete ArrayList type rather than List. It has only a getter, so outside
     * code cannot replace the list, but it can still change the list's contents through the
     * returned reference.
     */
    private ArrayList<Blog> blogs = null;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model. The result is null when no blogs were bound.
     */
    public ArrayList<Blog> getBlogs() {
        return blogs;
    }

    /**
     * Returns the live list or null. Each element's count is read as is; nothing here sums the
     * counts or sorts the entries.
     */
    public List<CitiesTotalsData> getCitiesTotals() {
        return citiesTotals;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up through getCitiesTotals, and passing null clears the field.
     */
    public void setCitiesTotals(List<CitiesTotalsData> citiesTotals) {
        this.citiesTotals = citiesTotals;
    }

    /**
     * Keeps the field's underscore spelling in the accessor name. It returns the live list, so the
     * caller can edit each SubCategoriesData and its ads in place.
     */
    public List<SubCategoriesData> getSub_categories() {
        return sub_categories;
    }

    public void setSub_categories(List<SubCategoriesData> sub_categories) {
        this.sub_categories = sub_categories;
    }

    /**
     * Returns the untyped list as bound. With Gson's generic handling, an element that held a JSON
     * number comes back as a Double, so code expecting a whole number must convert it: ((Double)
     * e).intValue() turns 3.0 into 3.
     */
    public List<?> getcustomFields() {
        return customFields;
    }

    /**
     * Replaces the whole list reference. The wildcard parameter accepts a list of any element
     * type, so nothing here checks what the elements are.
     */
    public void setcustomFields(List<?> customFields) {
        this.customFields = customFields;
    }

    /**
     * Returns the first header line exactly as bound, possibly null or empty. No trimming or
     * defaulting happens here.
     */
    public String gettopTextLineOne() {
        return topTextLineOne;
    }

    public void settopTextLineOne(String topTextLineOne) {
        this.topTextLineOne = topTextLineOne;
    }

    /**
     * Returns the second header line as bound, independent of the first. One line can be present
     * while the other is null.
     */
    public String gettopTextLineTwo() {
        return topTextLineTwo;
    }

    public void settopTextLineTwo(String topTextLineTwo) {
        this.topTextLineTwo = topTextLineTwo;
    }


    /**
     * One sub-category from the sub_categories array, with its names, image, links and the ads
     * listed under it.
     */
    public static class SubCategoriesData {
        /**
         * Primitive int, so an absent id binds as 0 rather than null. A real id of 0 and a missing
         * one therefore cannot be told apart.
         */
        private int id;

        /**
         * Image link kept as text. It is not parsed or checked here, so callers get whatever
         * string the response carried.
         */
        private String image_url;

        private String name;

        /**
         * Second-language name. Its setter is spelled setName_en, but binding fills this field
         * under its own name nameEn.
         */
        private String nameEn;

        private String url;

        /**
         * Slug text kept separately from url. Nothing here derives one from the other.
         */
        private String slug;

        /**
         * Ads listed for this sub-category, one AdsData each. The field is null when the key is
         * absent, which is distinct from an empty list when the response sent [].
         */
        private List<AdsData> ads = null;

        /**
         * Returns the live list, or null when no ads were bound. Callers that only need a count
         * must still null-check before calling size().
         */
        public List<AdsData> getAds() {
            return ads;
        }

        public int getId() {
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

        public void setId(int id) {
            this.id = id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Writes nameEn even though the method name uses the underscore form. With default naming,
         * the JSON key that fills the field during binding is still nameEn, not name_en.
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
         * One listing as returned by the response. Scalar fields hold its text, prices, flags and
         * counters, and nested records hold its area, category, city, country and owner profile.
         * Fields typed Object hold whatever generic value binding produced, often null.
         */
        public static class AdsData {
            /**
             * Kept as an int rather than a boolean, so it binds from a JSON number such as 0 or 1.
             * It reads 0 when the key is absent.
             */
            private int ads_banned;

            /**
             * Typed Object, so binding stores a generic value: a JSON string stays a String, a
             * number becomes a Double, an object becomes a map and null stays null. Callers must
             * check the runtime type before casting.
             */
            private Object ads_banned_message;

            private String ads_contact_email;

            private String ads_contact_number;

            private String ads_content;

            /**
             * This and the other int markers and counters default to 0 when the key is missing,
             * which reads the same as an explicit 0.
             */
            private int ads_featured;

            /**
             * Typed Object rather than a date type, so no date parsing happens. A string value
             * comes through as a String for the caller to parse.
             */
            private Object ads_featured_end;

            /**
             * Price held as a double. A JSON integer such as 250000 binds as 250000.0, and an
             * absent key leaves 0.0.
             */
            private double ads_max_price;

            private Object ads_meta_description;

            private Object ads_meta_keyword;

            private Object ads_meta_title;

            /**
             * Price held as text, unlike ads_max_price and price_orig, which are doubles.
             * Arithmetic needs a parse: Double.parseDouble("1500") gives 1500.0, while text that
             * is not a number makes parseDouble throw NumberFormatException.
             */
            private String ads_price;

            private int ads_promoted;

            private Object ads_short_description;

            private int ads_sold;

            private int ads_status;

            private String ads_title;

            private Object ads_transaction;

            /**
             * The validity bounds are plain strings with no format enforced, so comparing them as
             * dates requires parsing their text first.
             */
            private String ads_valid_from;

            private String ads_valid_to;

            private int ads_views;

            /**
             * WhatsApp number as text, kept apart from ads_contact_number. ProfileData has its own
             * whatsappNumber typed Object, so the two can differ in both type and value.
             */
            private String ads_whatsappNumber;

            private String advertiser_url;

            private int alsoug_verified;

            private int ambassador_id;

            /**
             * areaId, areaName and areaNameEn repeat values also present in the nested areas
             * record. Nothing here keeps the flat and nested copies in step.
             */
            private int areaId;

            private String areaName;

            private String areaNameEn;

            /**
             * Nested area record. It is null when the ad carried no areas object, so callers must
             * null-check before reading lat or longX.
             */
            private AreasData areas;

            private CategoriesData categories;

            /**
             * Capitalised fields such as this one, CategoryParentURI, CategoryType and CategoryURI
             * bind only to JSON keys with the same capitalisation under default naming.
             */
            private String CategoryParentName;

            private String CategoryParentURI;

            private int CategoryType;

            private String CategoryURI;

            /**
             * The field is categoryId, while its accessors are getCategory_id and setCategory_id.
             * Binding uses the field name, so the JSON key that fills it is categoryId.
             */
            private int categoryId;

            private CitiesData cities;

            /**
             * Flat city id stored next to the nested cities record, which carries its own cityId.
             * Nothing here compares the two.
             */
            private int cityId;

            private String cityURI;

            private int comment_count;

            private CountriesData countries;

            private int countryId;

            /**
             * A String here, whereas CategoriesData, CitiesData and CountriesData type their
             * createdAt as Object. Its accessors use the underscore form getCreated_at.
             */
            private String createdAt;

            private int createdBy;

            private int currency;

            /**
             * deletedAt, deletedBy, updatedAt and updatedBy are generic Object values, so a null
             * and a present value both pass through unchanged.
             */
            private Object deletedAt;

            private Object deletedBy;

            private String endURI;

            private Object expire_code;
            /**
             * Extra per-ad data of the separately defined extraAdsData type. The lower-case class
             * name is used exactly as the import declares it.
             */
            private extraAdsData extra_ads_data;

            private int featured_calc;

            private int id;

            private String imageURI;

            /**
             * Image list with a wildcard element type, so each entry is a generic value. An image
             * given as a JSON object arrives as a map keyed by its property names.
             */
            private List<?> images;


            private int interface_source_id;
            private int is_positive;

            /**
             * boolean, so a JSON true or false binds directly, and an absent key leaves false. Its
             * getter is named is_shortList(), the same as the field.
             */
            private boolean is_shortList;

            private Object last_not_sold_notif;

            private String name_of_announcer;

            private Object negative_comment;

            private Object negative_typeId;

            private int new_user;
            /**
             * oldId has the getter getOldId and a setter spelled seToldId. The setter's name does
             * not affect binding, which targets the field.
             */
            private int oldId;

            /**
             * A second price held as a double alongside ads_max_price. Doubles store binary
             * approximations, so a decimal amount such as 0.1 is held as the nearest representable
             * value.
             */
            private double price_orig;

            /**
             * Nested profile of the user who posted the ad. It is null when the ad carried no
             * profile object.
             */
            private ProfileData profile;

            private Object reviewed;

            private Object reviewer_id;

            private int show_number;

            /**
             * boolean flag, so an absent key reads false.
             */
            private boolean special_client;

            /**
             * sub_category_nameEn and sub_category_name have getters but no setters, so outside
             * code can only read them. Their values arrive through reflective binding.
             */
            private String sub_category_nameEn;

            private String sub_category_name;

            private Object updatedAt;

            private Object updatedBy;

            private String uri;

            private int userId;

            public int getAds_banned() {
                return ads_banned;
            }

            public void setAds_banned(int ads_banned) {
                this.ads_banned = ads_banned;
            }

            /**
             * Returns the generic bound value. When the response sent a number here the result is
             * a Double, so casting it to Integer throws ClassCastException.
             */
            public Object getAds_banned_message() {
                return ads_banned_message;
            }

            public void setAds_banned_message(Object ads_banned_message) {
                this.ads_banned_message = ads_banned_message;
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

            public String getAds_content() {
                return ads_content;
            }

            public void setAds_content(String ads_content) {
                this.ads_content = ads_content;
            }

            public int getAds_featured() {
                return ads_featured;
            }

            public void setAds_featured(int ads_featured) {
                this.ads_featured = ads_featured;
            }

            public Object getAds_featured_end() {
                return ads_featured_end;
            }

            public void setAds_featured_end(Object ads_featured_end) {
                this.ads_featured_end = ads_featured_end;
            }

            /**
             * Returns 0.0 both when the price was zero and when the key was missing.
             */
            public double getAds_max_price() {
                return ads_max_price;
            }

            public void setAds_max_price(double ads_max_price) {
                this.ads_max_price = ads_max_price;
            }

            public Object getAds_meta_description() {
                return ads_meta_description;
            }

            public void setAds_meta_description(Object ads_meta_description) {
                this.ads_meta_description = ads_meta_description;
            }

            public Object getAds_meta_keyword() {
                return ads_meta_keyword;
            }

            public void setAds_meta_keyword(Object ads_meta_keyword) {
                this.ads_meta_keyword = ads_meta_keyword;
            }

            public Object getAds_meta_title() {
                return ads_meta_title;
            }

            public void setAds_meta_title(Object ads_meta_title) {
                this.ads_meta_title = ads_meta_title;
            }

            /**
             * Returns the raw price text, possibly null. Callers comparing prices must parse it
             * first.
             */
            public String getAds_price() {
                return ads_price;
            }

            public void setAds_price(String ads_price) {
                this.ads_price = ads_price;
            }

            public int getAds_promoted() {
                return ads_promoted;
            }

            public void setAds_promoted(int ads_promoted) {
                this.ads_promoted = ads_promoted;
            }

            public Object getAds_short_description() {
                return ads_short_description;
            }

            public void setAds_short_description(Object ads_short_description) {
                this.ads_short_description = ads_short_description;
            }

            public int getAds_sold() {
                return ads_sold;
            }

            public void setAds_sold(int ads_sold) {
                this.ads_sold = ads_sold;
            }

            public int getAds_status() {
                return ads_status;
            }

            public void setAds_status(int ads_status) {
                this.ads_status = ads_status;
            }

            public String getAds_title() {
                return ads_title;
            }

            public void setAds_title(String ads_title) {
                this.ads_title = ads_title;
            }

            public Object getAds_transaction() {
                return ads_transaction;
            }

            public void setAds_transaction(Object ads_transaction) {
                this.ads_transaction = ads_transaction;
            }

            public String getAds_valid_from() {
                return ads_valid_from;
            }

            public void setAds_valid_from(String ads_valid_from) {
                this.ads_valid_from = ads_valid_from;
            }

            public String getAds_valid_to() {
                return ads_valid_to;
            }

            public void setAds_valid_to(String ads_valid_to) {
                this.ads_valid_to = ads_valid_to;
            }

            public int getAds_views() {
                return ads_views;
            }

            public void setAds_views(int ads_views) {
                this.ads_views = ads_views;
            }

            public String getAds_whatsappNumber() {
                return ads_whatsappNumber;
            }

            public void setAds_whatsappNumber(String ads_whatsappNumber) {
                this.ads_whatsappNumber = ads_whatsappNumber;
            }

            public String getAdvertiser_url() {
                return advertiser_url;
            }

            public void setAdvertiser_url(String advertiser_url) {
                this.advertiser_url = advertiser_url;
            }

            public int getAlsoug_verified() {
                return alsoug_verified;
            }

            public void setAlsoug_verified(int alsoug_verified) {
                this.alsoug_verified = alsoug_verified;
            }

            public int getAmbassador_id() {
                return ambassador_id;
            }

            public void setAmbassador_id(int ambassador_id) {
                this.ambassador_id = ambassador_id;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            /**
             * Reads the flat area name, which has no matching setter. The nested
             * getAreas().getareaName() may hold a different value.
             */
            public String getAreaName() {
                return areaName;
            }

            public String getAreaNameEn() {
                return areaNameEn;
            }

            /**
             * Returns the nested area record or null. AreasData exposes getareaName with a
             * lower-case a, unlike the flat getAreaName above.
             */
            public AreasData getAreas() {
                return areas;
            }

            public void setAreas(AreasData areas) {
                this.areas = areas;
            }

            public CategoriesData getCategories() {
                return categories;
            }

            public void setCategories(CategoriesData categories) {
                this.categories = categories;
            }

            public String getCategoryParentName() {
                return CategoryParentName;
            }

            /**
             * Assigns without this. because the parameter name begins lower-case while the field
             * begins upper-case, so the parameter does not shadow the field. The same holds for
             * the other capitalised fields' setters.
             */
            public void setCategoryParentName(String categoryParentName) {
                CategoryParentName = categoryParentName;
            }

            public String getCategoryParentURI() {
                return CategoryParentURI;
            }

            public void setCategoryParentURI(String categoryParentURI) {
                CategoryParentURI = categoryParentURI;
            }

            public int getCategoryType() {
                return CategoryType;
            }

            public void setCategoryType(int categoryType) {
                CategoryType = categoryType;
            }

            public String getCategoryURI() {
                return CategoryURI;
            }

            public void setCategoryURI(String categoryURI) {
                CategoryURI = categoryURI;
            }

            /**
             * Exposes categoryId under the underscore name. It returns 0 when the key was absent.
             */
            public int getCategory_id() {
                return categoryId;
            }

            public void setCategory_id(int category_id) {
                this.categoryId = category_id;
            }

            /**
             * Returns the nested city record or null. The flat cityId and cityURI fields are kept
             * separately.
             */
            public CitiesData getCities() {
                return cities;
            }

            public void setCities(CitiesData cities) {
                this.cities = cities;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getCityURI() {
                return cityURI;
            }

            public void setCityURI(String cityURI) {
                this.cityURI = cityURI;
            }

            public int getComment_count() {
                return comment_count;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public CountriesData getCountries() {
                return countries;
            }

            public void setCountries(CountriesData countries) {
                this.countries = countries;
            }

            public int getCountryId() {
                return countryId;
            }

            /**
             * Named setCountry_id but writes countryId. The same naming pair appears in AreasData,
             * CitiesData and CountriesData.
             */
            public void setCountry_id(int country_id) {
                this.countryId = country_id;
            }

            /**
             * Returns the createdAt string under the underscore accessor name. No date parsing is
             * done.
             */
            public String getCreated_at() {
                return createdAt;
            }

            public void setCreated_at(String created_at) {
                this.createdAt = created_at;
            }

            public int getCreated_by() {
                return createdBy;
            }

            public void setCreated_by(int created_by) {
                this.createdBy = created_by;
            }

            public int getCurrency() {
                return currency;
            }

            public void setCurrency(int currency) {
                this.currency = currency;
            }

            public Object getDeleted_at() {
                return deletedAt;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deletedAt = deleted_at;
            }

            public Object getDeleted_by() {
                return deletedBy;
            }

            public void setDeleted_by(Object deleted_by) {
                this.deletedBy = deleted_by;
            }

            public String getEndURI() {
                return endURI;
            }

            public void setEndURI(String endURI) {
                this.endURI = endURI;
            }

            /**
             * Returns the generic expire_code value as bound, which may be null, a String, a
             * Double or a map.
             */
            public Object getExpire_code() {
                return expire_code;
            }

            public void setExpire_code(Object expire_code) {
                this.expire_code = expire_code;
            }

            public extraAdsData getExtra_ads_data() {
                return extra_ads_data;
            }

            public void setExtra_ads_data(extraAdsData extra_ads_data) {
                this.extra_ads_data = extra_ads_data;
            }

            public int getFeatured_calc() {
                return featured_calc;
            }

            public void setFeatured_calc(int featured_calc) {
                this.featured_calc = featured_calc;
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

            /**
             * Returns the generic image list, or null when no images key was present. Callers must
             * cast each element.
             */
            public List<?> getImages() {
                return images;
            }

            public void setImages(List<?> images) {
                this.images = images;
            }


            public int getInterface_source_id() {
                return interface_source_id;
            }

            public void setInterface_source_id(int interface_source_id) {
                this.interface_source_id = interface_source_id;
            }

            public int getIs_positive() {
                return is_positive;
            }

            public void setIs_positive(int is_positive) {
                this.is_positive = is_positive;
            }

            /**
             * Boolean getter named exactly like its field. Java lets a method and a field share a
             * name, and the call form is_shortList() tells them apart.
             */
            public boolean is_shortList() {
                return is_shortList;
            }

            public void setIs_shortList(boolean is_shortList) {
                this.is_shortList = is_shortList;
            }

            public Object getLast_not_sold_notif() {
                return last_not_sold_notif;
            }

            public void setLast_not_sold_notif(Object last_not_sold_notif) {
                this.last_not_sold_notif = last_not_sold_notif;
            }

            public String getName_of_announcer() {
                return name_of_announcer;
            }

            public void setName_of_announcer(String name_of_announcer) {
                this.name_of_announcer = name_of_announcer;
            }

            public Object getNegative_comment() {
                return negative_comment;
            }

            public void setNegative_comment(Object negative_comment) {
                this.negative_comment = negative_comment;
            }

            public Object getNegative_typeId() {
                return negative_typeId;
            }

            public void setNegative_typeId(Object negative_typeId) {
                this.negative_typeId = negative_typeId;
            }

            public int getNew_user() {
                return new_user;
            }

            public void setNew_user(int new_user) {
                this.new_user = new_user;
            }

            public int getOldId() {
                return oldId;
            }

            /**
             * Sets oldId. The method name is seToldId, so any code calling it must use that exact
             * spelling.
             */
            public void seToldId(int oldId) {
                this.oldId = oldId;
            }

            /**
             * Returns the stored double. A missing key yields 0.0.
             */
            public double getPrice_orig() {
                return price_orig;
            }

            public void setPrice_orig(double price_orig) {
                this.price_orig = price_orig;
            }

            public ProfileData getProfile() {
                return profile;
            }

            public void setProfile(ProfileData profile) {
                this.profile = profile;
            }

            public Object getReviewed() {
                return reviewed;
            }

            public void setReviewed(Object reviewed) {
                this.reviewed = reviewed;
            }

            public Object getReviewer_id() {
                return reviewer_id;
            }

            public void setReviewer_id(Object reviewer_id) {
                this.reviewer_id = reviewer_id;
            }

            public int getShow_number() {
                return show_number;
            }

            public void setShow_number(int show_number) {
                this.show_number = show_number;
            }

            /**
             * Returns sub_category_nameEn under a camel-case accessor name. This class has no
             * setter for it.
             */
            public String getSubCategoryNameEn() {
                return sub_category_nameEn;
            }

            public String getSub_category_name() {
                return sub_category_name;
            }

            /**
             * Boolean accessor in the is form. It reads false when the key is absent.
             */
            public boolean isSpecial_client() {
                return special_client;
            }

            public void setSpecial_client(boolean special_client) {
                this.special_client = special_client;
            }

            public Object getUpdated_at() {
                return updatedAt;
            }

            public void setUpdated_at(Object updated_at) {
                this.updatedAt = updated_at;
            }

            public Object getUpdated_by() {
                return updatedBy;
            }

            public void setUpdated_by(Object updated_by) {
                this.updatedBy = updated_by;
            }

            public String getUri() {
                return uri;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            /**
             * Flat owner id. ProfileData carries its own userId, and nothing here checks that the
             * two match.
             */
            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Area record nested in each ad: ids linking it to a city and a country, display
             * names, a slug, audit fields and a coordinate pair held as doubles.
             */
            public static class AreasData {
                private int areaId;

                private String areaName;

                private String areaNameEn;

                private String area_slug;

                /**
                 * cityId and countryId link the area to its city and country, but nothing in this
                 * class resolves them to CitiesData or CountriesData records.
                 */
                private int cityId;

                private int countryId;

                private String createdAt;

                private int createdBy;

                private Object deletedAt;

                private Object deletedBy;

                /**
                 * Latitude as a double. An absent key gives 0.0, which is also a valid latitude,
                 * so 0.0 alone does not prove the coordinate was supplied.
                 */
                private double lat;

                /**
                 * long is a reserved word in Java, so the field is named longX and the annotation
                 * maps the JSON key long onto it. Without the annotation the key would no longer
                 * match the field name under default naming, and the longitude would stay at 0.0.
                 */
                @SerializedName("long")
                private double longX;

                private Object updatedAt;

                private Object updatedBy;

                public int getAreaId() {
                    return areaId;
                }

                public void setAreaId(int areaId) {
                    this.areaId = areaId;
                }

                /**
                 * The accessors use a lower-case a after get and set, unlike getAreaId above, so
                 * callers must use this exact spelling.
                 */
                public String getareaName() {
                    return areaName;
                }

                public void setareaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getareaNameEn() {
                    return areaNameEn;
                }

                public void setareaNameEn(String areaNameEn) {
                    this.areaNameEn = areaNameEn;
                }

                public String getArea_slug() {
                    return area_slug;
                }

                public void setArea_slug(String area_slug) {
                    this.area_slug = area_slug;
                }

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public int getCountryId() {
                    return countryId;
                }

                public void setCountry_id(int country_id) {
                    this.countryId = country_id;
                }

                public String getCreated_at() {
                    return createdAt;
                }

                public void setCreated_at(String created_at) {
                    this.createdAt = created_at;
                }

                public int getCreated_by() {
                    return createdBy;
                }

                public void setCreated_by(int created_by) {
                    this.createdBy = created_by;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deletedAt = deleted_at;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                public void setDeleted_by(Object deleted_by) {
                    this.deletedBy = deleted_by;
                }

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                /**
                 * Returns the longitude bound from the JSON key long.
                 */
                public double getLongX() {
                    return longX;
                }

                public void setLongX(double longX) {
                    this.longX = longX;
                }

                public Object getUpdated_at() {
                    return updatedAt;
                }

                public void setUpdated_at(Object updated_at) {
                    this.updatedAt = updated_at;
                }

                public Object getUpdated_by() {
                    return updatedBy;
                }

                public void setUpdated_by(Object updated_by) {
                    this.updatedBy = updated_by;
                }

            }

            /**
             * Category record of an ad: names, slug, status and type codes, two ordering values, a
             * parent link, price bounds and audit fields.
             */
            public static class CategoriesData {
                private String category_name;

                private String category_nameEn;

                /**
                 * category_order and menu_order are separate ints. Nothing here chooses between
                 * them for sorting.
                 */
                private int category_order;

                private String category_slug;

                private int category_status;

                private int category_type;

                private Object createdAt;

                private Object createdBy;

                private Object deletedAt;

                private Object deletedBy;

                private Object hint;

                private int id;

                private Object image_alt;

                private Object image_name;

                private Object image_title;

                /**
                 * max_price is Object while min_price is int, so the upper bound arrives as a
                 * Double or null and the lower bound as a plain int that reads 0 when absent.
                 * Comparing them needs a conversion such as ((Double) max).intValue().
                 */
                private Object max_price;

                private int menu_order;

                private int min_price;

                /**
                 * Parent link held as an int, so an absent key reads 0.
                 */
                private int parent;

                private int photo_required;

                private int sales_person_id;

                private int show_in_menu;

                /**
                 * updatedAt is a String and updatedBy an int here, while createdAt and createdBy
                 * are Object. The four audit fields therefore need different handling.
                 */
                private String updatedAt;

                private int updatedBy;

                public String getCategory_name() {
                    return category_name;
                }

                public void setCategory_name(String category_name) {
                    this.category_name = category_name;
                }

                public String getCategory_nameEn() {
                    return category_nameEn;
                }

                public void setCategory_nameEn(String category_nameEn) {
                    this.category_nameEn = category_nameEn;
                }

                public int getCategory_order() {
                    return category_order;
                }

                public void setCategory_order(int category_order) {
                    this.category_order = category_order;
                }

                public String getCategory_slug() {
                    return category_slug;
                }

                public void setCategory_slug(String category_slug) {
                    this.category_slug = category_slug;
                }

                public int getCategory_status() {
                    return category_status;
                }

                public void setCategory_status(int category_status) {
                    this.category_status = category_status;
                }

                public int getCategory_type() {
                    return category_type;
                }

                public void setCategory_type(int category_type) {
                    this.category_type = category_type;
                }

                public Object getCreated_at() {
                    return createdAt;
                }

                public void setCreated_at(Object created_at) {
                    this.createdAt = created_at;
                }

                public Object getCreated_by() {
                    return createdBy;
                }

                public void setCreated_by(Object created_by) {
                    this.createdBy = created_by;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deletedAt = deleted_at;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                public void setDeleted_by(Object deleted_by) {
                    this.deletedBy = deleted_by;
                }

                public Object getHint() {
                    return hint;
                }

                public void setHint(Object hint) {
                    this.hint = hint;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getImage_alt() {
                    return image_alt;
                }

                public void setImage_alt(Object image_alt) {
                    this.image_alt = image_alt;
                }

                public Object getImage_name() {
                    return image_name;
                }

                public void setImage_name(Object image_name) {
                    this.image_name = image_name;
                }

                public Object getImage_title() {
                    return image_title;
                }

                public void setImage_title(Object image_title) {
                    this.image_title = image_title;
                }

                /**
                 * Returns the generic maximum price. A number comes back as a Double, so 5000
                 * reads as 5000.0.
                 */
                public Object getMax_price() {
                    return max_price;
                }

                public void setMax_price(Object max_price) {
                    this.max_price = max_price;
                }

                public int getMenu_order() {
                    return menu_order;
                }

                public void setMenu_order(int menu_order) {
                    this.menu_order = menu_order;
                }

                public int getMin_price() {
                    return min_price;
                }

                public void setMin_price(int min_price) {
                    this.min_price = min_price;
                }

                public int getParent() {
                    return parent;
                }

                public void setParent(int parent) {
                    this.parent = parent;
                }

                public int getPhoto_required() {
                    return photo_required;
                }

                public void setPhoto_required(int photo_required) {
                    this.photo_required = photo_required;
                }

                public int getSales_person_id() {
                    return sales_person_id;
                }

                public void setSales_person_id(int sales_person_id) {
                    this.sales_person_id = sales_person_id;
                }

                public int getShow_in_menu() {
                    return show_in_menu;
                }

                public void setShow_in_menu(int show_in_menu) {
                    this.show_in_menu = show_in_menu;
                }

                public String getUpdated_at() {
                    return updatedAt;
                }

                public void setUpdated_at(String updated_at) {
                    this.updatedAt = updated_at;
                }

                public int getUpdated_by() {
                    return updatedBy;
                }

                public void setUpdated_by(int updated_by) {
                    this.updatedBy = updated_by;
                }

            }

            /**
             * City record of an ad with names, slug, country link, display order and coordinates.
             * Unlike AreasData and CountriesData, its coordinates are typed Object.
             */
            public static class CitiesData {
                private int cityId;

                private String cityName;

                /**
                 * Read through getCityNameEn and written through setCityNameEn, while binding
                 * still uses the field name city_nameEn.
                 */
                private String city_nameEn;

                private String citySlug;

                private int countryId;

                private Object createdAt;

                private Object createdBy;

                private Object deletedAt;

                private Object deletedBy;

                /**
                 * Latitude typed Object, so a numeric JSON value becomes a Double and a quoted one
                 * stays a String. Callers must handle both forms, using doubleValue on the Double
                 * or Double.parseDouble on the String.
                 */
                private Object lat;

                /**
                 * Maps the JSON key long onto longX as in AreasData, but the value is generic
                 * here. It can therefore be null where AreasData would read 0.0.
                 */
                @SerializedName("long")
                private Object longX;

                private Object note;

                /**
                 * Display order as an int. An absent key reads 0, so entries lacking it sort
                 * together with any explicit 0.
                 */
                private int order;

                private Object updatedAt;

                private Object updatedBy;

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getCityNameEn() {
                    return city_nameEn;
                }

                public void setCityNameEn(String city_nameEn) {
                    this.city_nameEn = city_nameEn;
                }

                public String getCitySlug() {
                    return citySlug;
                }

                public void setCitySlug(String citySlug) {
                    this.citySlug = citySlug;
                }

                public int getCountryId() {
                    return countryId;
                }

                public void setCountry_id(int country_id) {
                    this.countryId = country_id;
                }

                public Object getCreated_at() {
                    return createdAt;
                }

                public void setCreated_at(Object created_at) {
                    this.createdAt = created_at;
                }

                public Object getCreated_by() {
                    return createdBy;
                }

                public void setCreated_by(Object created_by) {
                    this.createdBy = created_by;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                /**
                 * Named setDeletedAt while the getter is getDeleted_at. Both touch the same
                 * deletedAt field.
                 */
                public void setDeletedAt(Object deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                public void setDeleted_by(Object deleted_by) {
                    this.deletedBy = deleted_by;
                }

                public Object getLat() {
                    return lat;
                }

                public void setLat(Object lat) {
                    this.lat = lat;
                }

                public Object getLongX() {
                    return longX;
                }

                public void setLongX(Object longX) {
                    this.longX = longX;
                }

                public Object getNote() {
                    return note;
                }

                public void setNote(Object note) {
                    this.note = note;
                }

                public int getOrder() {
                    return order;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public Object getUpdated_at() {
                    return updatedAt;
                }

                public void setUpdated_at(Object updated_at) {
                    this.updatedAt = updated_at;
                }

                public Object getUpdated_by() {
                    return updatedBy;
                }

                public void setUpdated_by(Object updated_by) {
                    this.updatedBy = updated_by;
                }

            }

            /**
             * Country record of an ad: names, slug, coordinates as doubles, a note string and
             * audit fields.
             */
            public static class CountriesData {
                private int countryId;

                private String country_name;

                private String country_nameEn;

                private String country_slug;

                private Object createdAt;

                private Object createdBy;

                private Object deletedAt;

                private Object deletedBy;

                private double lat;

                /**
                 * Same mapping of the reserved JSON key long onto longX as in the other records.
                 * Here it is a double, so a missing key reads 0.0.
                 */
                @SerializedName("long")
                private double longX;

                /**
                 * A String here but Object in CitiesData, so code handling both records cannot
                 * treat the note field the same way.
                 */
                private String note;

                private String updatedAt;

                private int updatedBy;

                public int getCountryId() {
                    return countryId;
                }

                public void setCountry_id(int country_id) {
                    this.countryId = country_id;
                }

                public String getCountry_name() {
                    return country_name;
                }

                public void setCountry_name(String country_name) {
                    this.country_name = country_name;
                }

                public String getCountry_nameEn() {
                    return country_nameEn;
                }

                public void setCountry_nameEn(String country_nameEn) {
                    this.country_nameEn = country_nameEn;
                }

                public String getCountry_slug() {
                    return country_slug;
                }

                public void setCountry_slug(String country_slug) {
                    this.country_slug = country_slug;
                }

                public Object getCreated_at() {
                    return createdAt;
                }

                public void setCreated_at(Object created_at) {
                    this.createdAt = created_at;
                }

                public Object getCreated_by() {
                    return createdBy;
                }

                public void setCreated_by(Object created_by) {
                    this.createdBy = created_by;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deletedAt = deleted_at;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                public void setDeleted_by(Object deleted_by) {
                    this.deletedBy = deleted_by;
                }

                public double getLat() {
                    return lat;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public double getLongX() {
                    return longX;
                }

                public void setLongX(double longX) {
                    this.longX = longX;
                }

                public String getNote() {
                    return note;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public String getUpdated_at() {
                    return updatedAt;
                }

                public void setUpdated_at(String updated_at) {
                    this.updatedAt = updated_at;
                }

                public int getUpdated_by() {
                    return updatedBy;
                }

                public void setUpdated_by(int updated_by) {
                    this.updatedBy = updated_by;
                }

            }

            /**
             * Profile of the user who posted the ad: names, image details, contact fields and
             * several ids. Many fields are Object, so they may arrive as null, Strings, Doubles or
             * maps.
             */
            public static class ProfileData {
                private Object address;

                /**
                 * Object here but int in AdsData, so the same key name binds differently depending
                 * on which record holds it.
                 */
                private Object ambassador_id;

                private Object bio;

                /**
                 * Read through getDisplayName and written through setDisplay_name. Binding uses
                 * the field name displayName.
                 */
                private String displayName;

                private Object dob;

                private String firstName;

                private Object follow_up_date;

                /**
                 * id and userId are separate ints. Nothing here ties either one to the userId of
                 * the enclosing AdsData.
                 */
                private int id;

                private String lastName;

                /**
                 * Phone number typed Object. An unquoted number becomes a Double, and
                 * Double.toString prints values of 10,000,000 or more in E notation, so 12345678
                 * shows as 1.2345678E7 and the digits need reformatting for display.
                 */
                private Object phoneNumber;

                private String profile_image;

                private String profile_image_alt;

                private String profile_image_title;

                private Object promo_code;

                private int register_source_id;

                private Object sale_id;

                private int search_cv;

                private Object statusId;

                private int userId;

                private Object whatsappNumber;

                public Object getAddress() {
                    return address;
                }

                public void setAddress(Object address) {
                    this.address = address;
                }

                public Object getAmbassador_id() {
                    return ambassador_id;
                }

                public void setAmbassador_id(Object ambassador_id) {
                    this.ambassador_id = ambassador_id;
                }

                public Object getBio() {
                    return bio;
                }

                public void setBio(Object bio) {
                    this.bio = bio;
                }

                public String getDisplayName() {
                    return displayName;
                }

                public void setDisplay_name(String displayName) {
                    this.displayName = displayName;
                }

                public Object getDob() {
                    return dob;
                }

                public void setDob(Object dob) {
                    this.dob = dob;
                }

                public Object getFollow_up_date() {
                    return follow_up_date;
                }

                public void setFollow_up_date(Object follow_up_date) {
                    this.follow_up_date = follow_up_date;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getProfile_image() {
                    return profile_image;
                }

                public void setProfile_image(String profile_image) {
                    this.profile_image = profile_image;
                }

                public String getProfile_image_alt() {
                    return profile_image_alt;
                }

                public void setProfile_image_alt(String profile_image_alt) {
                    this.profile_image_alt = profile_image_alt;
                }

                public String getProfile_image_title() {
                    return profile_image_title;
                }

                public void setProfile_image_title(String profile_image_title) {
                    this.profile_image_title = profile_image_title;
                }

                public Object getPromo_code() {
                    return promo_code;
                }

                public void setPromo_code(Object promo_code) {
                    this.promo_code = promo_code;
                }

                public int getRegister_source_id() {
                    return register_source_id;
                }

                public void setRegister_source_id(int register_source_id) {
                    this.register_source_id = register_source_id;
                }

                public Object getSale_id() {
                    return sale_id;
                }

                public void setSale_id(Object sale_id) {
                    this.sale_id = sale_id;
                }

                public int getSearch_cv() {
                    return search_cv;
                }

                public void setSearch_cv(int search_cv) {
                    this.search_cv = search_cv;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                /**
                 * The first and last name accessors use a lower-case f and l after get and set, so
                 * their spelling differs from getDisplayName above.
                 */
                public String getfirstName() {
                    return firstName;
                }

                public void setfirstName(String firstName) {
                    this.firstName = firstName;
                }

                public String getlastName() {
                    return lastName;
                }

                public void setlastName(String lastName) {
                    this.lastName = lastName;
                }

                /**
                 * Returns the generic phone value. A caller must check whether it is a String or a
                 * Double before formatting it.
                 */
                public Object getphoneNumber() {
                    return phoneNumber;
                }

                public void setphoneNumber(Object phoneNumber) {
                    this.phoneNumber = phoneNumber;
                }

                public Object getstatusId() {
                    return statusId;
                }

                public void setstatusId(Object statusId) {
                    this.statusId = statusId;
                }

                public Object getwhatsappNumber() {
                    return whatsappNumber;
                }

                public void setwhatsappNumber(Object whatsappNumber) {
                    this.whatsappNumber = whatsappNumber;
                }

            }
        }
    }

    /**
     * Blog entry record with paired default and en variants of the title, short description, meta
     * text and image captions. It also holds author fields, an image, a live flag and a view
     * count.
     */
    public static class BlogsData {
        private String announcer_name;

        private String announcer_url;

        /**
         * Stored as createdAt but exposed through getCreated_at and setCreated_at, as in the ad
         * records.
         */
        private String createdAt;

        private int id;

        private String image;

        /**
         * live is an int, so it binds from a number such as 0 or 1 and reads 0 when absent.
         */
        private int live;

        /**
         * metaTitle and metaTitle_en mix camel case with an underscore suffix. Each binds to a
         * JSON key spelled exactly like the field.
         */
        private String metaTitle;

        private String metaTitle_en;

        private String meta_description;

        private String meta_description_en;

        /**
         * Has a concrete String element type, so each keyword binds as text. The explicit null
         * means an absent key leaves no list at all rather than an empty one.
         */
        private List<String> meta_keywords = null;

        private String short_desc;

        private String short_desc_en;

        private String title;

        private String title_en;

        private String uri;

        /**
         * The view count is text, not a number, so arithmetic needs a parse:
         * Integer.parseInt("42") gives 42, and non-numeric text throws NumberFormatException.
         */
        private String views;

        /**
         * The image caption fields come in default and en pairs. Each is independent, so one
         * language's caption can be null while the other is set.
         */
        private String image_title;

        private String image_alt;

        private String image_title_en;

        private String image_alt_en;


        public String getAnnouncer_name() {
            return announcer_name;
        }

        public void setAnnouncer_name(String announcer_name) {
            this.announcer_name = announcer_name;
        }

        public String getAnnouncer_url() {
            return announcer_url;
        }

        public void setAnnouncer_url(String announcer_url) {
            this.announcer_url = announcer_url;
        }

        public String getCreated_at() {
            return createdAt;
        }

        public void setCreated_at(String created_at) {
            this.createdAt = created_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getLive() {
            return live;
        }

        public void setLive(int live) {
            this.live = live;
        }

        public String getMetaTitle() {
            return metaTitle;
        }

        public void setMetaTitle(String metaTitle) {
            this.metaTitle = metaTitle;
        }

        public String getMetaTitle_en() {
            return metaTitle_en;
        }

        public void setMetaTitle_en(String metaTitle_en) {
            this.metaTitle_en = metaTitle_en;
        }

        public String getMeta_description() {
            return meta_description;
        }

        public void setMeta_description(String meta_description) {
            this.meta_description = meta_description;
        }

        public String getMeta_description_en() {
            return meta_description_en;
        }

        public void setMeta_description_en(String meta_description_en) {
            this.meta_description_en = meta_description_en;
        }

        public List<String> getMeta_keywords() {
            return meta_keywords;
        }

        public void setMeta_keywords(List<String> meta_keywords) {
            this.meta_keywords = meta_keywords;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public String getShort_desc_en() {
            return short_desc_en;
        }

        public void setShort_desc_en(String short_desc_en) {
            this.short_desc_en = short_desc_en;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public void setTitle_en(String title_en) {
            this.title_en = title_en;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getImage_title() {
            return image_title;
        }

        public void setImage_title(String image_title) {
            this.image_title = image_title;
        }

        public String getImage_alt() {
            return image_alt;
        }

        public void setImage_alt(String image_alt) {
            this.image_alt = image_alt;
        }

        public String getImage_title_en() {
            return image_title_en;
        }

        public void setImage_title_en(String image_title_en) {
            this.image_title_en = image_title_en;
        }

        public String getImage_alt_en() {
            return image_alt_en;
        }

        public void setImage_alt_en(String image_alt_en) {
            this.image_alt_en = image_alt_en;
        }

    }

    /**
     * Per-city summary entry of the response: id, names, slug, a coordinate pair and a count.
     */
    public static class CitiesTotalsData {
        /**
         * Coordinates are strings here, unlike the double pairs in AreasData and CountriesData.
         * Mapping them needs Double.parseDouble: "15.6" gives 15.6, null throws
         * NullPointerException and non-numeric text throws NumberFormatException.
         */
        private String latitude;

        private String longitude;

        private String name;

        private String nameEn;

        private String slug;

        private int id;

        /**
         * count is an int, so a missing key reads 0, which cannot be told apart from an explicit
         * 0.
         */
        private int count;

        /**
         * Returns the count exactly as bound. Nothing here recomputes it from the ads in the
         * sub-categories.
         */
        public int getCount() {
            return count;
        }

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

        public String getNameEn() {
            return nameEn;
        }

        public String getSlug() {
            return slug;
        }

        public void setCount(int count) {
            this.count = count;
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

        /**
         * Writes nameEn despite the underscore in the method name, the same pattern as
         * SubCategoriesData.setName_en.
         */
        public void setName_en(String nameEn) {
            this.nameEn = nameEn;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }



}
