/*
 * Holds a decoded listings response as a tree of plain mutable objects whose fields Gson fills by
 * reflection. The root has one brand filter group, a raw list of custom fields, one featured-ads
 * block, a list of sub-category blocks, and a list of blogs. The featured block and each
 * sub-category block carry their own ads, and each ad nests category, city, country and profile
 * records, plus images for featured ads. Two near-identical families of nested classes are kept
 * apart, one under featured ads and an X-suffixed one under sub-categories, and they differ in
 * some field names and types. No method here validates, copies or derives anything: every getter
 * returns the stored reference or value, and every setter overwrites it, so lists handed out are
 * shared with the caller.
 */
package interactive.ksi.com.alsoug.model.listings.cars;

import interactive.ksi.com.alsoug.model.Blog;
import interactive.ksi.com.alsoug.model.extraAdsData;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this root through the implicit no-argument constructor and writes fields directly,
 * so the JSON keys must be exactly brands, customFields, featuredAds, subCategories and blogs
 * unless the Gson instance sets a naming policy; the accessor names play no part in matching. Any
 * key missing from the response leaves its field null, so every getter below can return null.
 */
public class CarsListingsModel {//main data
    /**
     * A single object rather than a list, so a response that sends an array under brands makes
     * Gson throw a JsonSyntaxException and the whole decode fails, not just this field.
     */
    private BrandsData brands;
    /**
     * The wildcard element type is resolved to Object, so Gson turns each JSON object in this list
     * into a map, each array into a list, each string into a String, each boolean into a Boolean
     * and each number into a Double; a field value of 3 therefore reads back as 3.0.
     */
    private List<?> customFields;
    /**
     * Holds the one featured block, with its ads and the category they belong to; null when the
     * key is absent or sent as null.
     */
    private FeaturedAdsData featuredAds;
    /**
     * Declared through the List interface, so Gson fills it with an ArrayList of fully typed
     * SubCategoriesData elements, one per JSON object in the array, in array order.
     */
    private List<SubCategoriesData> subCategories;
    /**
     * Declared as the concrete ArrayList type, so Gson creates that class directly; an empty JSON
     * array gives an empty list, while a missing key leaves null, and callers need to tell those
     * two cases apart.
     */
    private ArrayList<Blog> blogs;



    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this model for every other holder of it.
     */
    public ArrayList<Blog> getBlogs() {
        return blogs;
    }

    /**
     * Returns null when the response carried no brands object, so callers read getOptions only
     * after a null check.
     */
    public BrandsData getBrands() {
        return brands;
    }

    /**
     * The accessor name differs from the field, but that does not affect decoding; the list is
     * filled from the key customFields. Elements are generic Gson values, so a caller expecting
     * maps casts each element to Map and numbers to Number.
     */
    public List<?> getCustom_fields() {
        return customFields;
    }

    /**
     * Returns the featured block object itself, not a copy; changes to its ads list show up in
     * this model.
     */
    public FeaturedAdsData getFeatured_ads() {
        return featuredAds;
    }

    /**
     * Returns the stored list in response order; each element holds its own ads, so the list may
     * be non-empty while some entries carry no ads.
     */
    public List<SubCategoriesData> getSub_categories() {
        return subCategories;
    }

    /**
     * Replaces the reference outright with no copy or null check; passing null clears the brands
     * group.
     */
    public void setBrands(BrandsData brands) {
        this.brands = brands;
    }

    /**
     * Accepts a list of any element type, and getCustom_fields later returns exactly that list, so
     * code that fills it by hand should keep the same element shapes Gson would produce, or
     * readers that cast elements will fail.
     */
    public void setCustom_fields(List<?> customFields) {
        this.customFields = customFields;
    }

    /**
     * Stores the given block by reference; later edits to that object made by the caller are seen
     * through getFeatured_ads.
     */
    public void setFeatured_ads(FeaturedAdsData featuredAds) {
        this.featuredAds = featuredAds;
    }

    /**
     * Stores the list by reference without copying, so the caller and this model share it from
     * then on.
     */
    public void setSub_categories(List<SubCategoriesData> subCategories) {
        this.subCategories = subCategories;
    }


    /**
     * Static so Gson can construct it without an enclosing root instance; a non-static inner class
     * would need that outer reference, which Gson's default construction cannot supply.
     */
    public static class BrandsData {//brands data
        /**
         * Display text comes in a plain and an En-suffixed variant, decoded from the keys
         * displayName and displayNameEn; either may be null independently of the other.
         */
        private String displayName;
        private String displayNameEn;
        /**
         * A primitive int, so a missing key or a JSON null leaves 0, and a stored 0 cannot be told
         * apart from an absent id.
         */
        private int id;
        /**
         * The keys name and nameEn fill these two strings; a number sent under either key arrives
         * as its digit text, for example 5 becomes "5".
         */
        private String name;
        private String nameEn;
        /**
         * A typed list, so each element is a real OptionsData object rather than a generic map.
         */
        private List<OptionsData> options;
        /**
         * Filled from the key typeId; a fractional JSON value such as 2.5 cannot be narrowed to an
         * int and makes Gson throw, failing the whole decode, while 2.0 is accepted as 2.
         */
        private int typeId;

        /**
         * Returns the stored text as is; null when the response omitted it.
         */
        public String getDisplayName() {
            return displayName;
        }

        /**
         * Returns the En-suffixed display text as stored, with no fallback to the plain variant
         * when it is null.
         */
        public String getDisplayNameEn() {
            return displayNameEn;
        }

        /**
         * Returns 0 for an id that was absent from the response.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameEn() {
            return nameEn;
        }

        /**
         * Returns the stored list itself; callers that sort or filter it in place change what
         * later readers of this group see.
         */
        public List<OptionsData> getOptions() {
            return options;
        }

        /**
         * Reads the field typeId despite the underscore in the accessor name.
         */
        public int getType_id() {
            return typeId;
        }

        /**
         * Writes displayName; the underscore in the method name has no effect on which JSON key
         * fills the field.
         */
        public void setDisplay_name(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Writes displayNameEn directly, with no trimming or null check.
         */
        public void setDisplay_nameEn(String displayNameEn) {
            this.displayNameEn = displayNameEn;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Pairs with getNameEn; the two accessors use different spellings for the same field.
         */
        public void setName_en(String nameEn) {
            this.nameEn = nameEn;
        }

        /**
         * Stores the list by reference, so the caller keeps the ability to change it afterwards.
         */
        public void setOptions(List<OptionsData> options) {
            this.options = options;
        }

        /**
         * Writes typeId, the field getType_id reads.
         */
        public void setType_id(int typeId) {
            this.typeId = typeId;
        }


        /**
         * Static nested holder for one option, with an icon string and two name strings filled
         * from the keys icon, name and nameEn.
         */
        public static class OptionsData {
            /**
             * Kept as plain text exactly as received; nothing here checks that it is a path or
             * address, so callers handle empty or malformed values themselves.
             */
            private String icon;
            private String name;
            private String nameEn;

            /**
             * Returns null when the option came without an icon.
             */
            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns the En-suffixed name; it can be null while getName is not.
             */
            public String getNameEn() {
                return nameEn;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Setter for nameEn, matching getNameEn despite the different spelling.
             */
            public void setName_en(String nameEn) {
                this.nameEn = nameEn;
            }

        }
    }

    /**
     * Static nested holder for the featured block: the ads list plus the category fields that
     * describe where those ads belong.
     */
    public static class FeaturedAdsData {
        /**
         * Each JSON object in this array becomes a typed AdsData; an empty array yields an empty
         * list, and a missing key leaves null.
         */
        private List<AdsData> ads;
        /**
         * Filled from the key categoryId; 0 when absent, so 0 also stands for missing here.
         */
        private int categoryId;
        /**
         * The key is categoryImageUrl; the text is stored without any check.
         */
        private String categoryImageUrl;
        private String categoryName;
        private String categoryNameEn;
        /**
         * Slug text is copied verbatim; any case or character normalisation is left to callers.
         */
        private String categorySlug;
        private String categoryUrl;
        /**
         * A String here, while CategoriesData keeps its hint as a raw Object, so code reading both
         * cannot treat them the same way.
         */
        private String hint;

        /**
         * Returns the stored list; its order is the order of the JSON array.
         */
        public List<AdsData> getAds() {
            return ads;
        }

        /**
         * Reads categoryId; the underscore accessor name does not change the JSON key.
         */
        public int getCategory_id() {
            return categoryId;
        }

        /**
         * Returns the stored image address text, or null.
         */
        public String getCategory_image_url() {
            return categoryImageUrl;
        }

        public String getCategory_name() {
            return categoryName;
        }

        /**
         * Returns the En-suffixed category name with no fallback to the plain one.
         */
        public String getCategory_nameEn() {
            return categoryNameEn;
        }

        public String getCategory_slug() {
            return categorySlug;
        }

        /**
         * Returns the category address text as it came in.
         */
        public String getCategory_url() {
            return categoryUrl;
        }

        /**
         * Null when the block carried no hint.
         */
        public String getHint() {
            return hint;
        }

        /**
         * Replaces the ads list by reference; the previous list is no longer reachable through
         * this block.
         */
        public void setAds(List<AdsData> ads) {
            this.ads = ads;
        }

        /**
         * Writes categoryId with no range check; any int is accepted.
         */
        public void setCategory_id(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategory_image_url(String categoryImageUrl) {
            this.categoryImageUrl = categoryImageUrl;
        }

        public void setCategory_name(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Writes categoryNameEn; pairs with getCategory_nameEn.
         */
        public void setCategory_nameEn(String categoryNameEn) {
            this.categoryNameEn = categoryNameEn;
        }

        public void setCategory_slug(String categorySlug) {
            this.categorySlug = categorySlug;
        }

        public void setCategory_url(String categoryUrl) {
            this.categoryUrl = categoryUrl;
        }

        /**
         * Writes the String hint directly.
         */
        public void setHint(String hint) {
            this.hint = hint;
        }


        /**
         * One featured ad as a flat record. Status-like values are primitive ints that read 0 when
         * missing, texts are Strings, both prices are doubles, and values whose type the code
         * leaves open are raw Objects. Nested records for category, city, country, profile and
         * images hang off it. Nothing here derives one field from another, so fields that appear
         * related, such as the ids and the nested objects, are not kept consistent by this class.
         */
        public static class AdsData {
            /**
             * An int flag; a JSON value of 1.0 is accepted as 1, 1.5 makes the decode fail, and a
             * value beyond the int range such as 3000000000 also fails.
             */
            private int adsBanned;
            /**
             * A raw Object: a JSON string arrives as String, a number as Double, an object as a
             * map, and null stays null, so callers check the runtime type before casting.
             */
            private Object adsBannedMessage;
            /**
             * The key is adsContent; long text is stored untouched, including any markup it
             * carries.
             */
            private String adsContent;
            /**
             * An int flag filled from adsFeatured; 0 when absent.
             */
            private int adsFeatured;
            /**
             * A raw Object, so a date sent as a string is a String and a number is a Double;
             * nothing parses it into a date type.
             */
            private Object adsFeaturedEnd;
            /**
             * A double, so a JSON value of 2500 reads back as 2500.0, and an absent key reads 0.0.
             */
            private double adsMaxPrice;
            /**
             * The three meta values are raw Objects and may each be null, a String, or a map
             * depending on what the response sent.
             */
            private Object adsMetaDescription;
            private Object adsMetaKeyword;
            private Object adsMetaTitle;
            /**
             * Kept as text, unlike adsMaxPrice and priceOrig: a JSON number such as 2500.50 is
             * stored as the literal "2500.50", so any arithmetic needs an explicit parse that can
             * fail on non-numeric text.
             */
            private String adsPrice;
            /**
             * An int flag from the key adsPromoted.
             */
            private int adsPromoted;
            private Object adsShortDescription;
            /**
             * An int flag from adsSold; 0 when absent, the same value a present 0 gives.
             */
            private int adsSold;
            /**
             * An int from adsStatus; no set of allowed values is checked here.
             */
            private int adsStatus;
            /**
             * Title text as received; may be null.
             */
            private String adsTitle;
            /**
             * A raw Object; nothing here interprets its contents.
             */
            private Object adsTransaction;
            /**
             * Validity bounds are plain Strings, not dates, so comparing them as text only orders
             * correctly if the response uses a fixed-width sortable format.
             */
            private String adsValidFrom;
            private String adsValidTo;
            /**
             * Kept as a String, so leading zeros or a leading plus sign survive; a number sent
             * here would arrive as its digit text.
             */
            private String adsWhatsappNumber;
            /**
             * Snake-case field name, so the JSON key is ads_contact_email, unlike the camel-case
             * keys used by neighbouring fields.
             */
            private String ads_contact_email;
            private String ads_contact_number;
            /**
             * Filled from the key ads_views, which keeps the underscore.
             */
            private int ads_views;
            /**
             * The key is advertiserUrl; stored as text without checks.
             */
            private String advertiserUrl;
            /**
             * Filled from the key alsoug_verified exactly as spelled.
             */
            private int alsoug_verified;
            private int ambassador_id;
            /**
             * A raw Object, so a numeric id such as 7 arrives as the Double 7.0; callers need
             * ((Number) areaId).intValue() rather than a cast to Integer, which would throw.
             */
            private Object areaId;
            /**
             * A raw Object that may be a map, a list, or null depending on the response shape.
             */
            private Object areas;
            /**
             * Filled from categoryId; there is no link kept between this value and the nested
             * categories record.
             */
            private int categoryId;
            /**
             * The field name starts with a capital letter, and Gson matches keys case-sensitively,
             * so only the key CategoryType fills it here, while AdsDataX expects categoryType; a
             * response using the other spelling leaves 0.
             */
            private int CategoryType;
            /**
             * Also capitalised, so the JSON key must be CategoryURI exactly.
             */
            private String CategoryURI;
            /**
             * The keys categoryParentName and categoryParentURI fill these two strings; their
             * accessors use a lowercase get and set prefix.
             */
            private String categoryParentName;
            private String categoryParentURI;
            /**
             * Filled from cityId; not cross-checked against the nested cities record.
             */
            private int cityId;
            private String cityURI;
            /**
             * Filled from countryId; 0 when absent.
             */
            private int countryId;
            /**
             * A String here, while the nested records keep their createdAt as a raw Object, so the
             * same key can decode to different Java types depending on which class holds it.
             */
            private String createdAt;
            private int createdBy;
            /**
             * An int currency code; this class does not map it to a symbol or name.
             */
            private int currency;
            /**
             * Deletion fields are raw Objects and are commonly null; a non-null value may be a
             * String or a number.
             */
            private Object deletedAt;
            private Object deletedBy;
            /**
             * Text from the key endURI, with the capital letters kept.
             */
            private String endURI;
            /**
             * Snake-case key expire_code, held as a raw Object.
             */
            private Object expire_code;
            /**
             * Filled from featuredCalc; plain int, 0 when absent.
             */
            private int featuredCalc;
            private int id;
            /**
             * The key is imageURI, case preserved; separate from the images list, and nothing
             * keeps the two in step.
             */
            private String imageURI;
            /**
             * Key interface_source_id, stored as an int.
             */
            private int interface_source_id;
            private int is_positive;
            /**
             * A raw Object from lastNotSoldNotif.
             */
            private Object lastNotSoldNotif;
            /**
             * Key name_of_announcer, stored as text.
             */
            private String name_of_announcer;
            /**
             * The two negative fields are raw Objects from the keys negative_comment and
             * negative_typeId.
             */
            private Object negative_comment;
            private Object negative_typeId;
            /**
             * Int from new_user.
             */
            private int new_user;
            /**
             * Int from oldId; 0 when absent.
             */
            private int oldId;
            /**
             * A double, so a value of 1200 reads as 1200.0; a string with non-numeric text under
             * this key makes the decode fail.
             */
            private double priceOrig;
            /**
             * Review fields are raw Objects and may be null.
             */
            private Object reviewed;
            private Object reviewerId;
            /**
             * Int from show_number.
             */
            private int show_number;
            /**
             * A raw Object here, unlike createdAt in this same class, which is a String.
             */
            private Object updatedAt;
            private Object updatedBy;
            /**
             * Text from the key uri.
             */
            private String uri;
            /**
             * Int from userId; independent of the id inside profile.
             */
            private int userId;
            /**
             * A typed list, so each image is a real ImagesData, unlike AdsDataX, whose images are
             * generic values.
             */
            private List<ImagesData> images;
            /**
             * A nested typed record; null when the key is absent.
             */
            private ProfileData profile;
            private CategoriesData categories;
            private CitiesData cities;
            /**
             * Despite its plural name this is one CountriesData object, so a JSON array under
             * countries makes the decode throw.
             */
            private CountriesData countries;

            /**
             * Returns 0 when adsBanned was absent.
             */
            public int getAdsBanned() {
                return adsBanned;
            }

            /**
             * Returns the raw Object; callers check instanceof before treating it as text.
             */
            public Object getAdsBannedMessage() {
                return adsBannedMessage;
            }

            public int getAdsFeatured() {
                return adsFeatured;
            }

            /**
             * Returns whatever Gson produced for the value, such as a String, a Double or null.
             */
            public Object getAdsFeaturedEnd() {
                return adsFeaturedEnd;
            }

            /**
             * Returns 0 when adsSold was absent.
             */
            public int getAdsSold() {
                return adsSold;
            }

            public String getAds_contact_email() {
                return ads_contact_email;
            }

            public String getAds_contact_number() {
                return ads_contact_number;
            }

            /**
             * Reads adsContent despite the underscore in the accessor name.
             */
            public String getAds_content() {
                return adsContent;
            }

            /**
             * Returns 0.0 when the key was absent, the same as a real zero maximum.
             */
            public double getAds_maxPrice() {
                return adsMaxPrice;
            }

            /**
             * Returns a raw Object that may be null, a String, or a map.
             */
            public Object getAds_meta_description() {
                return adsMetaDescription;
            }

            public Object getAds_meta_keyword() {
                return adsMetaKeyword;
            }

            public Object getAds_meta_title() {
                return adsMetaTitle;
            }

            /**
             * Returns the price as text, possibly null; parse it before doing any arithmetic.
             */
            public String getAds_price() {
                return adsPrice;
            }

            /**
             * Returns the adsPromoted flag, 0 when absent.
             */
            public int getAds_promoted() {
                return adsPromoted;
            }

            public Object getAds_short_description() {
                return adsShortDescription;
            }

            public int getAds_status() {
                return adsStatus;
            }

            public String getAds_title() {
                return adsTitle;
            }

            public Object getAds_transaction() {
                return adsTransaction;
            }

            /**
             * Returns the unparsed validity start text.
             */
            public String getAds_valid_from() {
                return adsValidFrom;
            }

            /**
             * Returns the unparsed validity end text.
             */
            public String getAds_valid_to() {
                return adsValidTo;
            }

            public int getAds_views() {
                return ads_views;
            }

            /**
             * Returns the stored number text exactly as received.
             */
            public String getAds_whatsappNumber() {
                return adsWhatsappNumber;
            }

            public String getAdvertiser_url() {
                return advertiserUrl;
            }

            public int getAlsoug_verified() {
                return alsoug_verified;
            }

            public int getAmbassador_id() {
                return ambassador_id;
            }

            /**
             * Returns a raw Object; a numeric id comes back as a Double.
             */
            public Object getAreaId() {
                return areaId;
            }

            public Object getAreas() {
                return areas;
            }

            /**
             * Returns the nested category record, or null.
             */
            public CategoriesData getCategories() {
                return categories;
            }

            /**
             * Reads the capitalised field CategoryType.
             */
            public int getCategoryType() {
                return CategoryType;
            }

            /**
             * Reads the capitalised field CategoryURI.
             */
            public String getCategoryURI() {
                return CategoryURI;
            }

            public int getCategory_id() {
                return categoryId;
            }

            /**
             * Returns the nested city record, or null.
             */
            public CitiesData getCities() {
                return cities;
            }

            public String getCityURI() {
                return cityURI;
            }

            public int getCity_id() {
                return cityId;
            }

            /**
             * Returns the single nested country record, or null.
             */
            public CountriesData getCountries() {
                return countries;
            }

            /**
             * Paired with setCountry_id; the two accessors spell the same field differently.
             */
            public int getCountryId() {
                return countryId;
            }

            /**
             * Returns the creation time as raw text with no parsing.
             */
            public String getCreated_at() {
                return createdAt;
            }

            public int getCreated_by() {
                return createdBy;
            }

            public int getCurrency() {
                return currency;
            }

            public Object getDeleted_at() {
                return deletedAt;
            }

            public Object getDeleted_by() {
                return deletedBy;
            }

            /**
             * Returns the text from endURI.
             */
            public String getEndURI() {
                return endURI;
            }

            public Object getExpire_code() {
                return expire_code;
            }

            /**
             * Reads featuredCalc.
             */
            public int getFeatured_calc() {
                return featuredCalc;
            }

            public int getId() {
                return id;
            }

            public String getImageURI() {
                return imageURI;
            }

            /**
             * Returns the stored list; its order is the order of the JSON array.
             */
            public List<ImagesData> getImages() {
                return images;
            }

            public int getInterface_source_id() {
                return interface_source_id;
            }

            public int getIs_positive() {
                return is_positive;
            }

            public Object getLast_not_sold_notif() {
                return lastNotSoldNotif;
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

            public int getNew_user() {
                return new_user;
            }

            public int getOld_id() {
                return oldId;
            }

            /**
             * Returns 0.0 when priceOrig was absent.
             */
            public double getPrice_orig() {
                return priceOrig;
            }

            /**
             * Returns the nested profile, or null.
             */
            public ProfileData getProfile() {
                return profile;
            }

            public Object getReviewed() {
                return reviewed;
            }

            public Object getReviewer_id() {
                return reviewerId;
            }

            public int getShow_number() {
                return show_number;
            }

            public Object getUpdated_at() {
                return updatedAt;
            }

            public Object getUpdated_by() {
                return updatedBy;
            }

            public String getUri() {
                return uri;
            }

            /**
             * Returns 0 when userId was absent.
             */
            public int getUserId() {
                return userId;
            }

            /**
             * Lowercase prefix after get; reads categoryParentName.
             */
            public String getcategoryParentName() {
                return categoryParentName;
            }

            /**
             * Reads categoryParentURI.
             */
            public String getcategoryParentURI() {
                return categoryParentURI;
            }

            /**
             * Writes adsBanned; any int value is accepted.
             */
            public void setAds_banned(int adsBanned) {
                this.adsBanned = adsBanned;
            }

            public void setAds_banned_message(Object adsBannedMessage) {
                this.adsBannedMessage = adsBannedMessage;
            }

            public void setAds_contact_email(String ads_contact_email) {
                this.ads_contact_email = ads_contact_email;
            }

            public void setAds_contact_number(String ads_contact_number) {
                this.ads_contact_number = ads_contact_number;
            }

            public void setAds_content(String adsContent) {
                this.adsContent = adsContent;
            }

            public void setAds_featured(int adsFeatured) {
                this.adsFeatured = adsFeatured;
            }

            /**
             * Accepts any Object, so a caller may store a value of a different type than Gson
             * would produce here.
             */
            public void setAds_featured_end(Object adsFeaturedEnd) {
                this.adsFeaturedEnd = adsFeaturedEnd;
            }

            /**
             * Writes adsMaxPrice with no check against adsPrice or priceOrig.
             */
            public void setAds_maxPrice(double adsMaxPrice) {
                this.adsMaxPrice = adsMaxPrice;
            }

            public void setAds_meta_description(Object adsMetaDescription) {
                this.adsMetaDescription = adsMetaDescription;
            }

            public void setAds_meta_keyword(Object adsMetaKeyword) {
                this.adsMetaKeyword = adsMetaKeyword;
            }

            public void setAds_meta_title(Object adsMetaTitle) {
                this.adsMetaTitle = adsMetaTitle;
            }

            /**
             * Stores price text as given; nothing checks that it is numeric.
             */
            public void setAds_price(String adsPrice) {
                this.adsPrice = adsPrice;
            }

            public void setAds_promoted(int adsPromoted) {
                this.adsPromoted = adsPromoted;
            }

            public void setAds_short_description(Object adsShortDescription) {
                this.adsShortDescription = adsShortDescription;
            }

            /**
             * Writes adsSold with no range check.
             */
            public void setAds_sold(int adsSold) {
                this.adsSold = adsSold;
            }

            public void setAds_status(int adsStatus) {
                this.adsStatus = adsStatus;
            }

            public void setAds_title(String adsTitle) {
                this.adsTitle = adsTitle;
            }

            public void setAds_transaction(Object adsTransaction) {
                this.adsTransaction = adsTransaction;
            }

            public void setAds_valid_from(String adsValidFrom) {
                this.adsValidFrom = adsValidFrom;
            }

            public void setAds_valid_to(String adsValidTo) {
                this.adsValidTo = adsValidTo;
            }

            public void setAds_views(int ads_views) {
                this.ads_views = ads_views;
            }

            public void setAds_whatsappNumber(String adsWhatsappNumber) {
                this.adsWhatsappNumber = adsWhatsappNumber;
            }

            public void setAdvertiser_url(String advertiserUrl) {
                this.advertiserUrl = advertiserUrl;
            }

            public void setAlsoug_verified(int alsoug_verified) {
                this.alsoug_verified = alsoug_verified;
            }

            public void setAmbassador_id(int ambassador_id) {
                this.ambassador_id = ambassador_id;
            }

            public void setAreaId(Object areaId) {
                this.areaId = areaId;
            }

            public void setAreas(Object areas) {
                this.areas = areas;
            }

            /**
             * Stores the record by reference, not a copy.
             */
            public void setCategories(CategoriesData categories) {
                this.categories = categories;
            }

            /**
             * Assigns without this because the parameter categoryType differs in case from the
             * field CategoryType, so the names do not clash.
             */
            public void setCategoryType(int categoryType) {
                CategoryType = categoryType;
            }

            /**
             * Same case-only difference as above; writes CategoryURI.
             */
            public void setCategoryURI(String categoryURI) {
                CategoryURI = categoryURI;
            }

            public void setCategory_id(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCities(CitiesData cities) {
                this.cities = cities;
            }

            public void setCityURI(String cityURI) {
                this.cityURI = cityURI;
            }

            public void setCity_id(int cityId) {
                this.cityId = cityId;
            }

            /**
             * Stores one CountriesData by reference.
             */
            public void setCountries(CountriesData countries) {
                this.countries = countries;
            }

            /**
             * Writes countryId, the field getCountryId reads.
             */
            public void setCountry_id(int countryId) {
                this.countryId = countryId;
            }

            public void setCreated_at(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setCreated_by(int createdBy) {
                this.createdBy = createdBy;
            }

            public void setCurrency(int currency) {
                this.currency = currency;
            }

            public void setDeleted_at(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            public void setDeleted_by(Object deletedBy) {
                this.deletedBy = deletedBy;
            }

            public void setEndURI(String endURI) {
                this.endURI = endURI;
            }

            public void setExpire_code(Object expire_code) {
                this.expire_code = expire_code;
            }

            public void setFeatured_calc(int featuredCalc) {
                this.featuredCalc = featuredCalc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageURI(String imageURI) {
                this.imageURI = imageURI;
            }

            /**
             * Stores the list by reference, so the caller keeps the ability to change it
             * afterwards.
             */
            public void setImages(List<ImagesData> images) {
                this.images = images;
            }

            public void setInterface_source_id(int interface_source_id) {
                this.interface_source_id = interface_source_id;
            }

            public void setIs_positive(int is_positive) {
                this.is_positive = is_positive;
            }

            public void setLast_not_sold_notif(Object lastNotSoldNotif) {
                this.lastNotSoldNotif = lastNotSoldNotif;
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

            public void setNew_user(int new_user) {
                this.new_user = new_user;
            }

            public void setOld_id(int oldId) {
                this.oldId = oldId;
            }

            /**
             * Writes priceOrig with no validation.
             */
            public void setPrice_orig(double priceOrig) {
                this.priceOrig = priceOrig;
            }

            /**
             * Stores the nested profile by reference.
             */
            public void setProfile(ProfileData profile) {
                this.profile = profile;
            }

            public void setReviewed(Object reviewed) {
                this.reviewed = reviewed;
            }

            public void setReviewer_id(Object reviewerId) {
                this.reviewerId = reviewerId;
            }

            public void setShow_number(int show_number) {
                this.show_number = show_number;
            }

            public void setUpdated_at(Object updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setUpdated_by(Object updatedBy) {
                this.updatedBy = updatedBy;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            /**
             * Writes userId with no link to the profile's own userId.
             */
            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Lowercase prefix after set; writes categoryParentName.
             */
            public void setcategoryParentName(String categoryParentName) {
                this.categoryParentName = categoryParentName;
            }

            public void setcategoryParentURI(String categoryParentURI) {
                this.categoryParentURI = categoryParentURI;
            }

            /**
             * Static nested holder for one image of a featured ad, with ordering, flag and text
             * fields. Fields and methods are interleaved, which Java allows, and Gson reads all
             * the declared fields regardless of where they sit in the class body.
             */
            public static class ImagesData {
                /**
                 * Key ads_id; an int that is not checked against the owning ad's id.
                 */
                private int ads_id;
                /**
                 * A String here but a raw Object for deletedAt and updatedAt in this same class.
                 */
                private String createdAt;
                private int createdBy;
                private Object deletedAt;
                private Object deletedBy;
                /**
                 * Int flag from fixed; 0 when absent.
                 */
                private int fixed;
                /**
                 * Int from id; 0 when absent.
                 */
                private int id;
                private String image_alt;
                private String image_anchor_alt;
                /**
                 * Key imageName; the text is kept as received and is not combined with any base
                 * address here.
                 */
                private String imageName;
                /**
                 * Int from image_order; callers that need display order must sort by it
                 * themselves, since the list keeps array order.
                 */
                private int image_order;

                public int getImage_order() {
                    return image_order;
                }

                /**
                 * Reads resized, which is declared further down; a method body may refer to a
                 * field declared later in the class.
                 */
                public int getResized() {
                    return resized;
                }

                /**
                 * Int from the key resized; 0 when absent.
                 */
                private int resized;

                public void setImage_order(int image_order) {
                    this.image_order = image_order;
                }

                public void setResized(int resized) {
                    this.resized = resized;
                }

                /**
                 * Description text from image_description; may be null.
                 */
                private String image_description;
                /**
                 * Int flag from image_feature.
                 */
                private int image_feature;
                /**
                 * Title text from imageTitle.
                 */
                private String imageTitle;


                /**
                 * Int flag from migrated.
                 */
                private int migrated;
                /**
                 * Raw Objects, commonly null when the image was never updated.
                 */
                private Object updatedAt;
                private Object updatedBy;

                public int getAds_id() {
                    return ads_id;
                }

                /**
                 * Returns the creation text, unparsed.
                 */
                public String getCreated_at() {
                    return createdAt;
                }

                public int getCreated_by() {
                    return createdBy;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                /**
                 * Returns 0 when fixed was absent.
                 */
                public int getFixed() {
                    return fixed;
                }

                public int getId() {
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

                /**
                 * Returns 0 when image_feature was absent.
                 */
                public int getImage_feature() {
                    return image_feature;
                }

                /**
                 * Reads imageName despite the underscore in the accessor name.
                 */
                public String getImage_name() {
                    return imageName;
                }

                public String getImage_title() {
                    return imageTitle;
                }

                public int getMigrated() {
                    return migrated;
                }

                public Object getUpdated_at() {
                    return updatedAt;
                }

                public Object getUpdated_by() {
                    return updatedBy;
                }

                /**
                 * Writes ads_id with no link check.
                 */
                public void setAds_id(int ads_id) {
                    this.ads_id = ads_id;
                }

                public void setCreated_at(String createdAt) {
                    this.createdAt = createdAt;
                }

                public void setCreated_by(int createdBy) {
                    this.createdBy = createdBy;
                }

                public void setDeleted_at(Object deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public void setDeleted_by(Object deletedBy) {
                    this.deletedBy = deletedBy;
                }

                /**
                 * Writes fixed; any int is accepted.
                 */
                public void setFixed(int fixed) {
                    this.fixed = fixed;
                }

                public void setId(int id) {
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

                public void setImage_feature(int image_feature) {
                    this.image_feature = image_feature;
                }

                /**
                 * Writes imageName directly.
                 */
                public void setImage_name(String imageName) {
                    this.imageName = imageName;
                }

                public void setImage_title(String imageTitle) {
                    this.imageTitle = imageTitle;
                }

                /**
                 * Writes migrated with no range check.
                 */
                public void setMigrated(int migrated) {
                    this.migrated = migrated;
                }

                public void setUpdated_at(Object updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public void setUpdated_by(Object updatedBy) {
                    this.updatedBy = updatedBy;
                }
            }

            /**
             * Static nested country record under a featured ad. Coordinates are doubles here,
             * while the city records keep them as raw Objects, so a missing coordinate reads 0.0
             * in this class but null in the city classes.
             */
            public static class CountriesData {
                /**
                 * Int from countryId; 0 when absent.
                 */
                private int countryId;
                /**
                 * Key country_name; stored as text.
                 */
                private String country_name;
                /**
                 * Key country_nameEn, mixing underscore and camel case exactly as spelled.
                 */
                private String country_nameEn;
                private String country_slug;
                /**
                 * The audit fields are raw Objects, except updatedAt and updatedBy below, which
                 * are typed.
                 */
                private Object createdAt;
                private Object createdBy;
                private Object deletedAt;
                private Object deletedBy;
                /**
                 * A double, so a missing latitude reads 0.0, which is a valid coordinate and
                 * cannot be told apart from an absent one.
                 */
                private double lat;
                /**
                 * long is a Java keyword and cannot be a field name, so the field is longX and
                 * this annotation binds it to the JSON key long in both directions; adding another
                 * field named long or annotated long in this class would make Gson reject the
                 * class.
                 */
                @SerializedName("long")
                private double longX;
                /**
                 * Text from note; may be null.
                 */
                private String note;
                /**
                 * A String here, unlike createdAt in this class, which is a raw Object.
                 */
                private String updatedAt;
                /**
                 * An int, so a JSON null leaves 0.
                 */
                private int updatedBy;

                public int getCountryId() {
                    return countryId;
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
                    return createdAt;
                }

                public Object getCreated_by() {
                    return createdBy;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                /**
                 * Returns 0.0 when the latitude was absent.
                 */
                public double getLat() {
                    return lat;
                }

                /**
                 * Returns the value from the JSON key long.
                 */
                public double getLongX() {
                    return longX;
                }

                public String getNote() {
                    return note;
                }

                /**
                 * Returns the raw update text.
                 */
                public String getUpdated_at() {
                    return updatedAt;
                }

                public int getUpdated_by() {
                    return updatedBy;
                }

                /**
                 * Writes countryId, the field getCountryId reads.
                 */
                public void setCountry_id(int countryId) {
                    this.countryId = countryId;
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

                public void setCreated_at(Object createdAt) {
                    this.createdAt = createdAt;
                }

                public void setCreated_by(Object createdBy) {
                    this.createdBy = createdBy;
                }

                public void setDeleted_at(Object deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public void setDeleted_by(Object deletedBy) {
                    this.deletedBy = deletedBy;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                /**
                 * Writes the field that serialises under the key long.
                 */
                public void setLongX(double longX) {
                    this.longX = longX;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public void setUpdated_at(String updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public void setUpdated_by(int updatedBy) {
                    this.updatedBy = updatedBy;
                }
            }

            /**
             * Static nested city record under a featured ad. Coordinates and note are raw Objects
             * here, so a number arrives as a Double, a quoted value as a String, and a missing one
             * as null.
             */
            public static class CitiesData {
                /**
                 * The keys cityName, cityNameEn and citySlug fill these strings.
                 */
                private String cityName;
                private String cityNameEn;
                private String citySlug;
                /**
                 * Int from cityId; 0 when absent.
                 */
                private int cityId;
                /**
                 * Int from countryId, not cross-checked against any country record.
                 */
                private int countryId;
                /**
                 * Audit fields in this class are all raw Objects.
                 */
                private Object createdAt;
                private Object createdBy;
                private Object deletedAt;
                private Object deletedBy;
                /**
                 * A raw Object, so a latitude of 15.5 arrives as the Double 15.5 while "15.5" in
                 * quotes arrives as a String; callers handle both before using it as a number.
                 */
                private Object lat;
                /**
                 * Binds longX to the JSON key long, which cannot be used as a Java field name;
                 * this field is a raw Object, unlike the double in CountriesData.
                 */
                @SerializedName("long")
                private Object longX;
                /**
                 * A raw Object note, unlike the String note in CountriesData.
                 */
                private Object note;
                /**
                 * Int from order; the containing ad keeps one city, so any sorting by this value
                 * happens across ads.
                 */
                private int order;
                private Object updatedAt;
                private Object updatedBy;

                public String getCityName() {
                    return cityName;
                }

                public String getCityNameEn() {
                    return cityNameEn;
                }

                public String getCitySlug() {
                    return citySlug;
                }

                /**
                 * Reads cityId; pairs with setCity_id.
                 */
                public int getCity_id() {
                    return cityId;
                }

                public int getCountryId() {
                    return countryId;
                }

                public Object getCreated_at() {
                    return createdAt;
                }

                public Object getCreated_by() {
                    return createdBy;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                /**
                 * Returns a raw Object; check instanceof Number or String before converting.
                 */
                public Object getLat() {
                    return lat;
                }

                /**
                 * Returns the value from the JSON key long as a raw Object.
                 */
                public Object getLongX() {
                    return longX;
                }

                public Object getNote() {
                    return note;
                }

                /**
                 * Returns 0 when order was absent.
                 */
                public int getOrder() {
                    return order;
                }

                public Object getUpdated_at() {
                    return updatedAt;
                }

                public Object getUpdated_by() {
                    return updatedBy;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public void setCityNameEn(String cityNameEn) {
                    this.cityNameEn = cityNameEn;
                }

                public void setCitySlug(String citySlug) {
                    this.citySlug = citySlug;
                }

                /**
                 * Writes cityId.
                 */
                public void setCity_id(int cityId) {
                    this.cityId = cityId;
                }

                public void setCountry_id(int countryId) {
                    this.countryId = countryId;
                }

                public void setCreated_at(Object createdAt) {
                    this.createdAt = createdAt;
                }

                public void setCreated_by(Object createdBy) {
                    this.createdBy = createdBy;
                }

                public void setDeleted_at(Object deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public void setDeleted_by(Object deletedBy) {
                    this.deletedBy = deletedBy;
                }

                /**
                 * Accepts any Object, so a caller may store text or a number here.
                 */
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

                public void setUpdated_by(Object updatedBy) {
                    this.updatedBy = updatedBy;
                }
            }

            /**
             * Static nested category record under a featured ad, with names, flags, ordering and a
             * price range. Price bounds here are ints, unlike the double prices on the ad itself.
             */
            public static class CategoriesData {
                /**
                 * Keys categoryName, categoryNameEn and categorySlug.
                 */
                private String categoryName;
                private String categoryNameEn;
                private String categorySlug;
                /**
                 * Int from categoryStatus; no set of allowed values is enforced here.
                 */
                private int categoryStatus;
                /**
                 * Snake-case keys category_order and category_type.
                 */
                private int category_order;
                private int category_type;
                /**
                 * Audit fields are raw Objects, except updatedAt and updatedBy below.
                 */
                private Object createdAt;
                private Object createdBy;
                private Object deletedAt;
                private Object deletedBy;
                /**
                 * A raw Object here, while FeaturedAdsData keeps its hint as a String.
                 */
                private Object hint;
                /**
                 * Int from id; 0 when absent.
                 */
                private int id;
                /**
                 * Image fields are raw Objects and may be null.
                 */
                private Object imageName;
                private Object imageTitle;
                private Object image_alt;
                /**
                 * An int, so a fractional bound such as 99.5 makes Gson throw and the whole decode
                 * fails; 99.0 is accepted as 99.
                 */
                private int maxPrice;
                /**
                 * Int from menu_order.
                 */
                private int menu_order;
                /**
                 * Int from minPrice; nothing checks that it is at most maxPrice.
                 */
                private int minPrice;
                /**
                 * Int from parent; 0 when absent, which also stands for a missing value.
                 */
                private int parent;
                /**
                 * The three flags come from photo_required, sales_person_id and show_in_menu.
                 */
                private int photo_required;
                private int sales_person_id;
                private int show_in_menu;
                /**
                 * Update text from updatedAt; a String here.
                 */
                private String updatedAt;
                private int updatedBy;

                public String getCategory_name() {
                    return categoryName;
                }

                public String getCategory_nameEn() {
                    return categoryNameEn;
                }

                /**
                 * Returns the snake-case field category_order.
                 */
                public int getCategory_order() {
                    return category_order;
                }

                public String getCategory_slug() {
                    return categorySlug;
                }

                /**
                 * Reads categoryStatus.
                 */
                public int getCategory_status() {
                    return categoryStatus;
                }

                public int getCategory_type() {
                    return category_type;
                }

                public Object getCreated_at() {
                    return createdAt;
                }

                public Object getCreated_by() {
                    return createdBy;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                /**
                 * Returns a raw Object that may be null.
                 */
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
                    return imageName;
                }

                public Object getImage_title() {
                    return imageTitle;
                }

                /**
                 * Returns 0 when maxPrice was absent, indistinguishable from a real zero bound.
                 */
                public int getMax_price() {
                    return maxPrice;
                }

                public int getMenu_order() {
                    return menu_order;
                }

                /**
                 * Returns 0 when minPrice was absent.
                 */
                public int getMin_price() {
                    return minPrice;
                }

                /**
                 * Returns 0 when parent was absent.
                 */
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

                public String getUpdated_at() {
                    return updatedAt;
                }

                public int getUpdated_by() {
                    return updatedBy;
                }

                public void setCategory_name(String categoryName) {
                    this.categoryName = categoryName;
                }

                public void setCategory_nameEn(String categoryNameEn) {
                    this.categoryNameEn = categoryNameEn;
                }

                /**
                 * Writes category_order.
                 */
                public void setCategory_order(int category_order) {
                    this.category_order = category_order;
                }

                public void setCategory_slug(String categorySlug) {
                    this.categorySlug = categorySlug;
                }

                public void setCategory_status(int categoryStatus) {
                    this.categoryStatus = categoryStatus;
                }

                public void setCategory_type(int category_type) {
                    this.category_type = category_type;
                }

                public void setCreated_at(Object createdAt) {
                    this.createdAt = createdAt;
                }

                public void setCreated_by(Object createdBy) {
                    this.createdBy = createdBy;
                }

                public void setDeleted_at(Object deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public void setDeleted_by(Object deletedBy) {
                    this.deletedBy = deletedBy;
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

                public void setImage_name(Object imageName) {
                    this.imageName = imageName;
                }

                public void setImage_title(Object imageTitle) {
                    this.imageTitle = imageTitle;
                }

                /**
                 * Writes maxPrice with no check against minPrice.
                 */
                public void setMax_price(int maxPrice) {
                    this.maxPrice = maxPrice;
                }

                public void setMenu_order(int menu_order) {
                    this.menu_order = menu_order;
                }

                /**
                 * Writes minPrice with no check against maxPrice.
                 */
                public void setMin_price(int minPrice) {
                    this.minPrice = minPrice;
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

                public void setUpdated_at(String updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public void setUpdated_by(int updatedBy) {
                    this.updatedBy = updatedBy;
                }
            }

            /**
             * Static nested profile record under a featured ad. Contact and date fields are
             * Strings here, while the matching ProfileDataX keeps several of them as raw Objects.
             */
            public static class ProfileData {
                /**
                 * Text from address; may be null.
                 */
                private String address;
                /**
                 * A raw Object here, while the ad itself stores ambassador_id as an int.
                 */
                private Object ambassador_id;
                private Object bio;
                /**
                 * Key displayName.
                 */
                private String displayName;
                /**
                 * Kept as raw text from dob; not parsed into a date.
                 */
                private String dob;
                /**
                 * Keys firstName and lastName, unlike the accessor names with underscores.
                 */
                private String firstName;
                /**
                 * Raw Object from followUpDate.
                 */
                private Object followUpDate;
                /**
                 * Int from id, separate from userId below.
                 */
                private int id;
                private String lastName;
                /**
                 * A String, so leading zeros and a plus sign survive; a numeric JSON value arrives
                 * as its digit text.
                 */
                private String phoneNumber;
                /**
                 * Profile image fields are raw Objects and may be null.
                 */
                private Object profileImage;
                private Object profileImageAlt;
                private Object profileImageTitle;
                /**
                 * Snake-case key promo_code.
                 */
                private String promo_code;
                /**
                 * Int from registerSourceId.
                 */
                private int registerSourceId;
                private Object saleId;
                /**
                 * Int from searchCv.
                 */
                private int searchCv;
                private Object statusId;
                /**
                 * Int from userId; not checked against the ad's own userId.
                 */
                private int userId;
                /**
                 * Key whatsappNumber, stored as text.
                 */
                private String whatsappNumber;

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

                /**
                 * Reads firstName despite the underscore in the accessor name.
                 */
                public String getFirst_name() {
                    return firstName;
                }

                public Object getFollow_up_date() {
                    return followUpDate;
                }

                public int getId() {
                    return id;
                }

                public String getLast_name() {
                    return lastName;
                }

                /**
                 * Returns the stored phone text, or null.
                 */
                public String getPhone_number() {
                    return phoneNumber;
                }

                public Object getProfileImageTitle() {
                    return profileImageTitle;
                }

                public Object getProfile_image() {
                    return profileImage;
                }

                public Object getProfile_image_alt() {
                    return profileImageAlt;
                }

                public String getPromo_code() {
                    return promo_code;
                }

                public int getRegister_source_id() {
                    return registerSourceId;
                }

                public Object getSale_id() {
                    return saleId;
                }

                public int getSearch_cv() {
                    return searchCv;
                }

                public Object getStatus_id() {
                    return statusId;
                }

                /**
                 * Returns 0 when userId was absent.
                 */
                public int getUserId() {
                    return userId;
                }

                public String getWhatsapp_number() {
                    return whatsappNumber;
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
                 * Writes displayName; pairs with getDisplayName despite the different spelling.
                 */
                public void setDisplay_name(String displayName) {
                    this.displayName = displayName;
                }

                public void setDob(String dob) {
                    this.dob = dob;
                }

                public void setFirst_name(String firstName) {
                    this.firstName = firstName;
                }

                public void setFollow_up_date(Object followUpDate) {
                    this.followUpDate = followUpDate;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLast_name(String lastName) {
                    this.lastName = lastName;
                }

                /**
                 * Writes phoneNumber as given, with no format check.
                 */
                public void setPhone_number(String phoneNumber) {
                    this.phoneNumber = phoneNumber;
                }

                public void setProfileImageTitle(Object profileImageTitle) {
                    this.profileImageTitle = profileImageTitle;
                }

                public void setProfile_image(Object profileImage) {
                    this.profileImage = profileImage;
                }

                public void setProfile_image_alt(Object profileImageAlt) {
                    this.profileImageAlt = profileImageAlt;
                }

                public void setPromo_code(String promo_code) {
                    this.promo_code = promo_code;
                }

                public void setRegister_source_id(int registerSourceId) {
                    this.registerSourceId = registerSourceId;
                }

                public void setSale_id(Object saleId) {
                    this.saleId = saleId;
                }

                public void setSearch_cv(int searchCv) {
                    this.searchCv = searchCv;
                }

                public void setStatus_id(Object statusId) {
                    this.statusId = statusId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                /**
                 * Writes whatsappNumber directly.
                 */
                public void setWhatsapp_number(String whatsappNumber) {
                    this.whatsappNumber = whatsappNumber;
                }
            }
        }
    }

    /**
     * Static nested holder for one sub-category block: its ads, a count, and identifying text
     * fields.
     */
    public static class SubCategoriesData {
        /**
         * A typed list of AdsDataX, the sub-category variant of an ad, not the AdsData used by the
         * featured block.
         */
        private List<AdsDataX> ads;
        /**
         * Filled from the key count independently of the ads list, so it can differ from
         * ads.size(); a block may report 40 while carrying 10 ads.
         */
        private int count;
        private int id;
        /**
         * Snake-case key image_url, unlike categoryImageUrl in FeaturedAdsData.
         */
        private String image_url;
        private String name;
        /**
         * Key nameEn; its setter is setName_en.
         */
        private String nameEn;
        /**
         * Slug text stored verbatim.
         */
        private String slug;
        private String url;

        /**
         * Returns the stored list; null when the block had no ads key.
         */
        public List<AdsDataX> getAds() {
            return ads;
        }

        /**
         * Returns the reported count, not the length of the ads list.
         */
        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns image_url as stored.
         */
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

        /**
         * Stores the list by reference and leaves count unchanged, so the two can drift apart.
         */
        public void setAds(List<AdsDataX> ads) {
            this.ads = ads;
        }

        /**
         * Writes count only; the ads list is not touched.
         */
        public void setCount(int count) {
            this.count = count;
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
         * The sub-category variant of an ad. It shares most fields with AdsData but adds area
         * names, boolean flags, a comment count, extra data and sub-category names, spells one key
         * as categoryType in lowercase, and keeps images as generic values. The two classes are
         * unrelated types, so code written against one does not accept the other.
         */
        public static class AdsDataX {
            /**
             * Capitalised, so only the JSON key CategoryURI fills it, as in AdsData.
             */
            private String CategoryURI;
            /**
             * An int flag; 1.0 is accepted, while 1.5 or a value beyond the int range makes the
             * decode fail.
             */
            private int adsBanned;
            /**
             * A raw Object; a string arrives as String and null stays null.
             */
            private Object adsBannedMessage;
            private String adsContent;
            private int adsFeatured;
            private Object adsFeaturedEnd;
            /**
             * A double, so 2500 reads back as 2500.0 and an absent key as 0.0.
             */
            private double adsMaxPrice;
            private Object adsMetaDescription;
            private Object adsMetaKeyword;
            private Object adsMetaTitle;
            /**
             * Kept as text, so numeric JSON keeps its literal form, for example "2500.50".
             */
            private String adsPrice;
            private int adsPromoted;
            private Object adsShortDescription;
            private int adsSold;
            private int adsStatus;
            private String adsTitle;
            private Object adsTransaction;
            /**
             * Validity bounds as plain Strings with no date parsing.
             */
            private String adsValidFrom;
            private String adsValidTo;
            private String adsWhatsappNumber;
            /**
             * Snake-case keys ads_contact_email and ads_contact_number.
             */
            private String ads_contact_email;
            private String ads_contact_number;
            private int ads_views;
            private String advertiserUrl;
            private int alsoug_verified;
            private int ambassador_id;
            /**
             * A raw Object; a numeric id arrives as a Double, so convert through Number rather
             * than casting to Integer.
             */
            private Object areaId;
            /**
             * Keys areaName and areaNameEn; these are not derived from areaId or areas.
             */
            private String areaName;
            private String areaNameEn;
            private Object areas;
            /**
             * A primitive boolean, so a missing key or a JSON null leaves false, the same as an
             * explicit false.
             */
            private boolean cash;
            /**
             * A typed nested category record; null when absent.
             */
            private CategoriesDataX categories;
            private int categoryId;
            private String categoryParentName;
            private String categoryParentURI;
            /**
             * Lowercase here, so the JSON key is categoryType, unlike the capitalised CategoryType
             * key AdsData expects.
             */
            private int categoryType;
            /**
             * A typed nested city record; null when absent.
             */
            private CitiesDataX cities;
            private int cityId;
            private String cityURI;
            /**
             * Int from commentCount; 0 when absent.
             */
            private int commentCount;
            /**
             * One CountriesDataX object despite the plural name, so an array under countries makes
             * the decode throw.
             */
            private CountriesDataX countries;
            private int countryId;
            /**
             * A String here, while the nested records keep createdAt as a raw Object.
             */
            private String createdAt;
            private int createdBy;
            private int currency;
            private Object deletedAt;
            private Object deletedBy;
            /**
             * A boolean from delivery; false when missing or null.
             */
            private boolean delivery;
            private String endURI;
            private Object expire_code;
            /**
             * The field shares its name with its type, which Java allows because types and
             * variables are looked up separately; the JSON key is extraAdsData.
             */
            private extraAdsData extraAdsData;
            private int featuredCalc;
            private int id;
            private String imageURI;
            /**
             * The wildcard element type resolves to Object, so each image arrives as a generic map
             * rather than an ImagesData; read entries with map lookups such as get("imageName").
             */
            private List<?> images;
            private int interface_source_id;
            /**
             * The JSON key is isShortList exactly, as written; false when missing or null.
             */
            private boolean isShortList;
            private int is_positive;
            private Object lastNotSoldNotif;
            private String name_of_announcer;
            private Object negative_comment;
            private Object negative_typeId;
            private int new_user;
            private int oldId;
            /**
             * A double; 1200 reads back as 1200.0.
             */
            private double priceOrig;
            /**
             * A typed nested profile record; null when absent.
             */
            private ProfileDataX profile;
            private Object reviewed;
            private Object reviewerId;
            private int show_number;
            /**
             * A boolean from specialClient; false when missing.
             */
            private boolean specialClient;
            /**
             * The two sub-category names use different key styles: subCategoryNameEn and
             * sub_categoryName; a response spelling either one differently leaves it null.
             */
            private String subCategoryNameEn;
            private String sub_categoryName;
            /**
             * Raw Objects, commonly null.
             */
            private Object updatedAt;
            private Object updatedBy;
            private String uri;
            /**
             * Int from userId; 0 when absent.
             */
            private int userId;

            /**
             * Returns 0 when adsBanned was absent.
             */
            public int getAdsBanned() {
                return adsBanned;
            }

            public Object getAdsBannedMessage() {
                return adsBannedMessage;
            }

            public int getAdsFeatured() {
                return adsFeatured;
            }

            /**
             * Returns whatever Gson produced, such as a String, a Double or null.
             */
            public Object getAdsFeaturedEnd() {
                return adsFeaturedEnd;
            }

            public int getAdsSold() {
                return adsSold;
            }

            public String getAds_contact_email() {
                return ads_contact_email;
            }

            public String getAds_contact_number() {
                return ads_contact_number;
            }

            public String getAds_content() {
                return adsContent;
            }

            /**
             * Returns 0.0 when the key was absent.
             */
            public double getAds_maxPrice() {
                return adsMaxPrice;
            }

            public Object getAds_meta_description() {
                return adsMetaDescription;
            }

            public Object getAds_meta_keyword() {
                return adsMetaKeyword;
            }

            public Object getAds_meta_title() {
                return adsMetaTitle;
            }

            /**
             * Returns the price text, possibly null; parse before doing any arithmetic.
             */
            public String getAds_price() {
                return adsPrice;
            }

            public int getAds_promoted() {
                return adsPromoted;
            }

            public Object getAds_short_description() {
                return adsShortDescription;
            }

            public int getAds_status() {
                return adsStatus;
            }

            public String getAds_title() {
                return adsTitle;
            }

            public Object getAds_transaction() {
                return adsTransaction;
            }

            public String getAds_valid_from() {
                return adsValidFrom;
            }

            public String getAds_valid_to() {
                return adsValidTo;
            }

            public int getAds_views() {
                return ads_views;
            }

            public String getAds_whatsappNumber() {
                return adsWhatsappNumber;
            }

            public String getAdvertiser_url() {
                return advertiserUrl;
            }

            public int getAlsoug_verified() {
                return alsoug_verified;
            }

            public int getAmbassador_id() {
                return ambassador_id;
            }

            /**
             * Returns a raw Object; numeric ids come back as Doubles.
             */
            public Object getAreaId() {
                return areaId;
            }

            /**
             * Returns the area name text, or null.
             */
            public String getAreaName() {
                return areaName;
            }

            public String getAreaNameEn() {
                return areaNameEn;
            }

            public Object getAreas() {
                return areas;
            }

            /**
             * Reads the same field as isCash, so both return the same value.
             */
            public boolean getCash() {
                return cash;
            }

            /**
             * Returns the nested category record, or null.
             */
            public CategoriesDataX getCategories() {
                return categories;
            }

            /**
             * Reads the lowercase field categoryType, unlike getCategoryType in AdsData, which
             * reads the capitalised field.
             */
            public int getCategoryType() {
                return categoryType;
            }

            public String getCategoryURI() {
                return CategoryURI;
            }

            public int getCategory_id() {
                return categoryId;
            }

            public CitiesDataX getCities() {
                return cities;
            }

            public String getCityURI() {
                return cityURI;
            }

            public int getCity_id() {
                return cityId;
            }

            /**
             * Reads commentCount; 0 when absent.
             */
            public int getComment_count() {
                return commentCount;
            }

            public CountriesDataX getCountries() {
                return countries;
            }

            public int getCountryId() {
                return countryId;
            }

            public String getCreated_at() {
                return createdAt;
            }

            public int getCreated_by() {
                return createdBy;
            }

            public int getCurrency() {
                return currency;
            }

            public Object getDeleted_at() {
                return deletedAt;
            }

            public Object getDeleted_by() {
                return deletedBy;
            }

            /**
             * Reads the same field as isDelivery.
             */
            public boolean getDelivery() {
                return delivery;
            }

            public String getEndURI() {
                return endURI;
            }

            public Object getExpire_code() {
                return expire_code;
            }

            /**
             * Returns the extra data object, or null when the key was absent.
             */
            public extraAdsData getExtra_ads_data() {
                return extraAdsData;
            }

            public int getFeatured_calc() {
                return featuredCalc;
            }

            public int getId() {
                return id;
            }

            public String getImageURI() {
                return imageURI;
            }

            /**
             * Returns the generic list; elements are maps, not ImagesData, so casting them to
             * ImagesData throws.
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
                return lastNotSoldNotif;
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

            public int getNew_user() {
                return new_user;
            }

            public int getOld_id() {
                return oldId;
            }

            public double getPrice_orig() {
                return priceOrig;
            }

            /**
             * Returns the nested profile, or null.
             */
            public ProfileDataX getProfile() {
                return profile;
            }

            public Object getReviewed() {
                return reviewed;
            }

            public Object getReviewer_id() {
                return reviewerId;
            }

            public int getShow_number() {
                return show_number;
            }

            /**
             * Reads sub_categoryName, the snake-case field.
             */
            public String getSubCategoryName() {
                return sub_categoryName;
            }

            /**
             * Reads subCategoryNameEn, the camel-case field.
             */
            public String getSub_categoryNameEn() {
                return subCategoryNameEn;
            }

            public Object getUpdated_at() {
                return updatedAt;
            }

            public Object getUpdated_by() {
                return updatedBy;
            }

            public String getUri() {
                return uri;
            }

            public int getUserId() {
                return userId;
            }

            public String getcategoryParentName() {
                return categoryParentName;
            }

            public String getcategoryParentURI() {
                return categoryParentURI;
            }

            /**
             * Same value as getCash.
             */
            public boolean isCash() {
                return cash;
            }

            /**
             * Same value as getDelivery.
             */
            public boolean isDelivery() {
                return delivery;
            }

            /**
             * Reads isShortList.
             */
            public boolean isIs_shortList() {
                return isShortList;
            }

            /**
             * Reads specialClient; false when the key was missing.
             */
            public boolean isSpecial_client() {
                return specialClient;
            }

            /**
             * Writes adsBanned; any int is accepted.
             */
            public void setAds_banned(int adsBanned) {
                this.adsBanned = adsBanned;
            }

            public void setAds_banned_message(Object adsBannedMessage) {
                this.adsBannedMessage = adsBannedMessage;
            }

            public void setAds_contact_email(String ads_contact_email) {
                this.ads_contact_email = ads_contact_email;
            }

            public void setAds_contact_number(String ads_contact_number) {
                this.ads_contact_number = ads_contact_number;
            }

            public void setAds_content(String adsContent) {
                this.adsContent = adsContent;
            }

            public void setAds_featured(int adsFeatured) {
                this.adsFeatured = adsFeatured;
            }

            public void setAds_featured_end(Object adsFeaturedEnd) {
                this.adsFeaturedEnd = adsFeaturedEnd;
            }

            public void setAds_maxPrice(double adsMaxPrice) {
                this.adsMaxPrice = adsMaxPrice;
            }

            public void setAds_meta_description(Object adsMetaDescription) {
                this.adsMetaDescription = adsMetaDescription;
            }

            public void setAds_meta_keyword(Object adsMetaKeyword) {
                this.adsMetaKeyword = adsMetaKeyword;
            }

            public void setAds_meta_title(Object adsMetaTitle) {
                this.adsMetaTitle = adsMetaTitle;
            }

            /**
             * Stores price text as given; nothing checks that it is numeric.
             */
            public void setAds_price(String adsPrice) {
                this.adsPrice = adsPrice;
            }

            public void setAds_promoted(int adsPromoted) {
                this.adsPromoted = adsPromoted;
            }

            public void setAds_short_description(Object adsShortDescription) {
                this.adsShortDescription = adsShortDescription;
            }

            public void setAds_sold(int adsSold) {
                this.adsSold = adsSold;
            }

            public void setAds_status(int adsStatus) {
                this.adsStatus = adsStatus;
            }

            public void setAds_title(String adsTitle) {
                this.adsTitle = adsTitle;
            }

            public void setAds_transaction(Object adsTransaction) {
                this.adsTransaction = adsTransaction;
            }

            public void setAds_valid_from(String adsValidFrom) {
                this.adsValidFrom = adsValidFrom;
            }

            public void setAds_valid_to(String adsValidTo) {
                this.adsValidTo = adsValidTo;
            }

            public void setAds_views(int ads_views) {
                this.ads_views = ads_views;
            }

            public void setAds_whatsappNumber(String adsWhatsappNumber) {
                this.adsWhatsappNumber = adsWhatsappNumber;
            }

            public void setAdvertiser_url(String advertiserUrl) {
                this.advertiserUrl = advertiserUrl;
            }

            public void setAlsoug_verified(int alsoug_verified) {
                this.alsoug_verified = alsoug_verified;
            }

            public void setAmbassador_id(int ambassador_id) {
                this.ambassador_id = ambassador_id;
            }

            public void setAreaId(Object areaId) {
                this.areaId = areaId;
            }

            public void setAreas(Object areas) {
                this.areas = areas;
            }

            /**
             * Stores the category record by reference.
             */
            public void setCategories(CategoriesDataX categories) {
                this.categories = categories;
            }

            /**
             * Writes the lowercase categoryType field.
             */
            public void setCategoryType(int categoryType) {
                this.categoryType = categoryType;
            }

            /**
             * Assigns without this because the parameter differs from the field CategoryURI only
             * in case.
             */
            public void setCategoryURI(String categoryURI) {
                CategoryURI = categoryURI;
            }

            public void setCategory_id(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setCities(CitiesDataX cities) {
                this.cities = cities;
            }

            public void setCityURI(String cityURI) {
                this.cityURI = cityURI;
            }

            public void setCity_id(int cityId) {
                this.cityId = cityId;
            }

            /**
             * Writes commentCount with no range check.
             */
            public void setComment_count(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setCountries(CountriesDataX countries) {
                this.countries = countries;
            }

            public void setCountry_id(int countryId) {
                this.countryId = countryId;
            }

            public void setCreated_at(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setCreated_by(int createdBy) {
                this.createdBy = createdBy;
            }

            public void setCurrency(int currency) {
                this.currency = currency;
            }

            public void setDeleted_at(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            public void setDeleted_by(Object deletedBy) {
                this.deletedBy = deletedBy;
            }

            public void setEndURI(String endURI) {
                this.endURI = endURI;
            }

            public void setExpire_code(Object expire_code) {
                this.expire_code = expire_code;
            }

            /**
             * Stores the extra data object by reference.
             */
            public void setExtra_ads_data(extraAdsData extraAdsData) {
                this.extraAdsData = extraAdsData;
            }

            public void setFeatured_calc(int featuredCalc) {
                this.featuredCalc = featuredCalc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageURI(String imageURI) {
                this.imageURI = imageURI;
            }

            /**
             * Accepts a list of any element type, so a caller may store elements that differ in
             * shape from the maps Gson produces.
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

            /**
             * The parameter is named shortList, so the assignment needs no this to reach
             * isShortList.
             */
            public void setIs_shortList(boolean shortList) {
                isShortList = shortList;
            }

            public void setLast_not_sold_notif(Object lastNotSoldNotif) {
                this.lastNotSoldNotif = lastNotSoldNotif;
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

            public void setNew_user(int new_user) {
                this.new_user = new_user;
            }

            public void setOld_id(int oldId) {
                this.oldId = oldId;
            }

            public void setPrice_orig(double priceOrig) {
                this.priceOrig = priceOrig;
            }

            /**
             * Stores the profile by reference.
             */
            public void setProfile(ProfileDataX profile) {
                this.profile = profile;
            }

            public void setReviewed(Object reviewed) {
                this.reviewed = reviewed;
            }

            public void setReviewer_id(Object reviewerId) {
                this.reviewerId = reviewerId;
            }

            public void setShow_number(int show_number) {
                this.show_number = show_number;
            }

            /**
             * Writes specialClient.
             */
            public void setSpecial_client(boolean specialClient) {
                this.specialClient = specialClient;
            }

            public void setUpdated_at(Object updatedAt) {
                this.updatedAt = updatedAt;
            }

            public void setUpdated_by(Object updatedBy) {
                this.updatedBy = updatedBy;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Lowercase prefix after set; writes categoryParentName.
             */
            public void setcategoryParentName(String categoryParentName) {
                this.categoryParentName = categoryParentName;
            }

            public void setcategoryParentURI(String categoryParentURI) {
                this.categoryParentURI = categoryParentURI;
            }

            /**
             * The city record for sub-category ads; its fields match CitiesData, but it is a
             * separate type, so moving a value between the two means copying field by field.
             */
            public static class CitiesDataX {
                private String cityName;
                private String cityNameEn;
                private String citySlug;
                /**
                 * Int from cityId; 0 when absent.
                 */
                private int cityId;
                private int countryId;
                private Object createdAt;
                private Object createdBy;
                private Object deletedAt;
                private Object deletedBy;
                /**
                 * A raw Object, so a numeric latitude arrives as a Double and a quoted one as a
                 * String.
                 */
                private Object lat;
                /**
                 * Binds longX to the JSON key long, which Java cannot use as a field name; a
                 * second field bound to long here would make Gson reject the class.
                 */
                @SerializedName("long")
                private Object longX;
                private Object note;
                /**
                 * Int from order; 0 when absent.
                 */
                private int order;
                private Object updatedAt;
                private Object updatedBy;

                public String getCityName() {
                    return cityName;
                }

                public String getCityNameEn() {
                    return cityNameEn;
                }

                public String getCitySlug() {
                    return citySlug;
                }

                public int getCity_id() {
                    return cityId;
                }

                public int getCountryId() {
                    return countryId;
                }

                public Object getCreated_at() {
                    return createdAt;
                }

                public Object getCreated_by() {
                    return createdBy;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                /**
                 * Returns a raw Object; check its runtime type before converting.
                 */
                public Object getLat() {
                    return lat;
                }

                /**
                 * Returns the value from the JSON key long.
                 */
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
                    return updatedBy;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public void setCityNameEn(String cityNameEn) {
                    this.cityNameEn = cityNameEn;
                }

                public void setCitySlug(String citySlug) {
                    this.citySlug = citySlug;
                }

                /**
                 * Writes cityId.
                 */
                public void setCity_id(int cityId) {
                    this.cityId = cityId;
                }

                public void setCountry_id(int countryId) {
                    this.countryId = countryId;
                }

                public void setCreated_at(Object createdAt) {
                    this.createdAt = createdAt;
                }

                public void setCreated_by(Object createdBy) {
                    this.createdBy = createdBy;
                }

                public void setDeleted_at(Object deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public void setDeleted_by(Object deletedBy) {
                    this.deletedBy = deletedBy;
                }

                public void setLat(Object lat) {
                    this.lat = lat;
                }

                /**
                 * Accepts any Object.
                 */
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

                public void setUpdated_by(Object updatedBy) {
                    this.updatedBy = updatedBy;
                }
            }

            /**
             * The country record for sub-category ads; same fields and types as CountriesData but
             * a distinct class.
             */
            public static class CountriesDataX {
                private int countryId;
                private String country_name;
                private String country_nameEn;
                private String country_slug;
                private Object createdAt;
                private Object createdBy;
                private Object deletedAt;
                private Object deletedBy;
                /**
                 * A double, so a missing latitude reads 0.0, a valid coordinate that cannot be
                 * told apart from an absent one.
                 */
                private double lat;
                /**
                 * Maps longX to the JSON key long, a Java keyword that cannot name a field.
                 */
                @SerializedName("long")
                private double longX;
                private String note;
                /**
                 * A String here, while createdAt in this class is a raw Object.
                 */
                private String updatedAt;
                private int updatedBy;

                public int getCountryId() {
                    return countryId;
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
                    return createdAt;
                }

                public Object getCreated_by() {
                    return createdBy;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public Object getDeleted_by() {
                    return deletedBy;
                }

                /**
                 * Returns 0.0 when the latitude was absent.
                 */
                public double getLat() {
                    return lat;
                }

                /**
                 * Returns the value from the JSON key long.
                 */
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
                    return updatedBy;
                }

                public void setCountry_id(int countryId) {
                    this.countryId = countryId;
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

                public void setCreated_at(Object createdAt) {
                    this.createdAt = createdAt;
                }

                public void setCreated_by(Object createdBy) {
                    this.createdBy = createdBy;
                }

                public void setDeleted_at(Object deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public void setDeleted_by(Object deletedBy) {
                    this.deletedBy = deletedBy;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                /**
                 * Writes the field that serialises under the key long.
                 */
                public void setLongX(double longX) {
                    this.longX = longX;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public void setUpdated_at(String updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public void setUpdated_by(int updatedBy) {
                    this.updatedBy = updatedBy;
                }
            }

            /**
             * The category record for sub-category ads; same fields and types as CategoriesData
             * but a distinct class.
             */
            public static class CategoriesDataX {
                private String categoryName;
                private String categoryNameEn;
                private String categorySlug;
                /**
                 * Int from categoryStatus; no allowed set is enforced.
                 */
                private int categoryStatus;
                private int category_order;
                private int category_type;
                private Object createdAt;
                private Object createdBy;
                private Object deletedAt;
                private Object deletedBy;
                /**
                 * A raw Object that may be null.
                 */
                private Object hint;
                private int id;
                private Object imageName;
                private Object imageTitle;
                private Object image_alt;
                /**
                 * An int, so a fractional bound such as 99.5 fails the whole decode, while 99.0 is
                 * accepted as 99.
                 */
                private int maxPrice;
                private int menu_order;
                /**
                 * Int from minPrice; not checked against maxPrice.
                 */
                private int minPrice;
                /**
                 * Int from parent; 0 when absent.
                 */
                private int parent;
                private int photo_required;
                private int sales_person_id;
                private int show_in_menu;
                private String updatedAt;
                private int updatedBy;

                public String getCategory_name() {
                    return categoryName;
                }

                public String getCategory_nameEn() {
                    return categoryNameEn;
                }

                public int getCategory_order() {
                    return category_order;
                }

                public String getCategory_slug() {
                    return categorySlug;
                }

                public int getCategory_status() {
                    return categoryStatus;
                }

                public int getCategory_type() {
                    return category_type;
                }

                public Object getCreated_at() {
                    return createdAt;
                }

                public Object getCreated_by() {
                    return createdBy;
                }

                public Object getDeleted_at() {
                    return deletedAt;
                }

                public Object getDeleted_by() {
                    return deletedBy;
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
                    return imageName;
                }

                public Object getImage_title() {
                    return imageTitle;
                }

                /**
                 * Returns 0 when maxPrice was absent.
                 */
                public int getMax_price() {
                    return maxPrice;
                }

                public int getMenu_order() {
                    return menu_order;
                }

                public int getMin_price() {
                    return minPrice;
                }

                /**
                 * Returns 0 when parent was absent.
                 */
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

                public String getUpdated_at() {
                    return updatedAt;
                }

                public int getUpdated_by() {
                    return updatedBy;
                }

                public void setCategory_name(String categoryName) {
                    this.categoryName = categoryName;
                }

                public void setCategory_nameEn(String categoryNameEn) {
                    this.categoryNameEn = categoryNameEn;
                }

                public void setCategory_order(int category_order) {
                    this.category_order = category_order;
                }

                public void setCategory_slug(String categorySlug) {
                    this.categorySlug = categorySlug;
                }

                public void setCategory_status(int categoryStatus) {
                    this.categoryStatus = categoryStatus;
                }

                public void setCategory_type(int category_type) {
                    this.category_type = category_type;
                }

                public void setCreated_at(Object createdAt) {
                    this.createdAt = createdAt;
                }

                public void setCreated_by(Object createdBy) {
                    this.createdBy = createdBy;
                }

                public void setDeleted_at(Object deletedAt) {
                    this.deletedAt = deletedAt;
                }

                public void setDeleted_by(Object deletedBy) {
                    this.deletedBy = deletedBy;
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

                public void setImage_name(Object imageName) {
                    this.imageName = imageName;
                }

                public void setImage_title(Object imageTitle) {
                    this.imageTitle = imageTitle;
                }

                /**
                 * Writes maxPrice with no check against minPrice.
                 */
                public void setMax_price(int maxPrice) {
                    this.maxPrice = maxPrice;
                }

                public void setMenu_order(int menu_order) {
                    this.menu_order = menu_order;
                }

                public void setMin_price(int minPrice) {
                    this.minPrice = minPrice;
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

                public void setUpdated_at(String updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public void setUpdated_by(int updatedBy) {
                    this.updatedBy = updatedBy;
                }
            }

            /**
             * The profile record for sub-category ads. Unlike ProfileData, address, dob,
             * phoneNumber, promo_code and whatsappNumber are raw Objects, so the same response
             * text can decode to different Java types depending on which block an ad came from.
             */
            public static class ProfileDataX {
                /**
                 * A raw Object; text arrives as a String, a JSON object as a map.
                 */
                private Object address;
                private Object ambassador_id;
                private Object bio;
                /**
                 * Key displayName, stored as a String.
                 */
                private String displayName;
                /**
                 * A raw Object, unlike the String dob in ProfileData.
                 */
                private Object dob;
                private String firstName;
                private Object followUpDate;
                /**
                 * Int from id; 0 when absent.
                 */
                private int id;
                private String lastName;
                /**
                 * A raw Object, so a number sent without quotes, such as 5551234, arrives as the
                 * Double 5551234.0, and its toString gives "5551234.0" rather than the digits; a
                 * quoted value arrives as a String.
                 */
                private Object phoneNumber;
                private Object profileImage;
                private Object profileImageAlt;
                private Object profileImageTitle;
                /**
                 * A raw Object, unlike the String promo_code in ProfileData.
                 */
                private Object promo_code;
                private int registerSourceId;
                private Object saleId;
                private int searchCv;
                private Object statusId;
                /**
                 * Int from userId; not checked against the ad's userId.
                 */
                private int userId;
                /**
                 * A raw Object; numeric values arrive as Doubles, as with phoneNumber.
                 */
                private Object whatsappNumber;

                /**
                 * Returns a raw Object; check for String before displaying it as text.
                 */
                public Object getAddress() {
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

                /**
                 * Returns a raw Object; no date parsing is done.
                 */
                public Object getDob() {
                    return dob;
                }

                public String getFirst_name() {
                    return firstName;
                }

                public Object getFollow_up_date() {
                    return followUpDate;
                }

                public int getId() {
                    return id;
                }

                public String getLast_name() {
                    return lastName;
                }

                /**
                 * Returns a raw Object, so callers must handle both String and Double.
                 */
                public Object getPhone_number() {
                    return phoneNumber;
                }

                public Object getProfileImageTitle() {
                    return profileImageTitle;
                }

                public Object getProfile_image() {
                    return profileImage;
                }

                public Object getProfile_image_alt() {
                    return profileImageAlt;
                }

                /**
                 * Returns a raw Object that may be null.
                 */
                public Object getPromo_code() {
                    return promo_code;
                }

                public int getRegister_source_id() {
                    return registerSourceId;
                }

                public Object getSale_id() {
                    return saleId;
                }

                public int getSearch_cv() {
                    return searchCv;
                }

                public Object getStatus_id() {
                    return statusId;
                }

                public int getUserId() {
                    return userId;
                }

                /**
                 * Returns a raw Object, so check its runtime type before displaying it as a
                 * number.
                 */
                public Object getWhatsapp_number() {
                    return whatsappNumber;
                }

                /**
                 * Accepts any Object, so a caller may store a type that differs from what Gson
                 * produces.
                 */
                public void setAddress(Object address) {
                    this.address = address;
                }

                public void setAmbassador_id(Object ambassador_id) {
                    this.ambassador_id = ambassador_id;
                }

                public void setBio(Object bio) {
                    this.bio = bio;
                }

                public void setDisplay_name(String displayName) {
                    this.displayName = displayName;
                }

                public void setDob(Object dob) {
                    this.dob = dob;
                }

                public void setFirst_name(String firstName) {
                    this.firstName = firstName;
                }

                public void setFollow_up_date(Object followUpDate) {
                    this.followUpDate = followUpDate;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLast_name(String lastName) {
                    this.lastName = lastName;
                }

                /**
                 * Accepts any Object as the phone value, with no format check.
                 */
                public void setPhone_number(Object phoneNumber) {
                    this.phoneNumber = phoneNumber;
                }

                public void setProfileImageTitle(Object profileImageTitle) {
                    this.profileImageTitle = profileImageTitle;
                }

                public void setProfile_image(Object profileImage) {
                    this.profileImage = profileImage;
                }

                public void setProfile_image_alt(Object profileImageAlt) {
                    this.profileImageAlt = profileImageAlt;
                }

                public void setPromo_code(Object promo_code) {
                    this.promo_code = promo_code;
                }

                public void setRegister_source_id(int registerSourceId) {
                    this.registerSourceId = registerSourceId;
                }

                public void setSale_id(Object saleId) {
                    this.saleId = saleId;
                }

                public void setSearch_cv(int searchCv) {
                    this.searchCv = searchCv;
                }

                public void setStatus_id(Object statusId) {
                    this.statusId = statusId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                /**
                 * Accepts any Object as the whatsapp value.
                 */
                public void setWhatsapp_number(Object whatsappNumber) {
                    this.whatsappNumber = whatsappNumber;
                }
            }
        }
    }
}
