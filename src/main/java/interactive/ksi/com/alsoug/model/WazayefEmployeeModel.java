/*
 * Holds a nested tree of data: three text blocks, a featured-ads group, custom field definitions,
 * sub-category tiles and a list of Blog entries, plus the smaller beans these are built from. The
 * top-level class and three of its nested classes implement Android's Parcelable. writeToParcel
 * flattens each one into a Parcel, and its CREATOR rebuilds it through a protected constructor
 * that reads the values back in the same order. The deepest beans (options, ads, countries,
 * profiles, categories, cities) are plain field holders with getters and setters and no parcel
 * code. Field names, plus @SerializedName where a JSON key is the Java keyword long, line up with
 * JSON keys for Gson-style binding.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder whose Parcel layout is a fixed sequence: top_text, middle_text_title,
 * middle_text_body, featured_ads, custom_fields, sub_categories, blogs. The Parcel constructor and
 * writeToParcel must list these in exactly that order. The only constructor takes a Parcel and is
 * protected, so code outside this package and its subclasses cannot create an instance with new.
 * Such code gets instances from CREATOR or from a reflection-based binder.
 */
public class WazayefEmployeeModel implements Parcelable {
    /**
     * Android finds this field by the name CREATOR when unparcelling, for example inside
     * readParcelable or createTypedArrayList, so it must keep that exact name and stay public
     * static final.
     */
    public static final Parcelable.Creator<WazayefEmployeeModel> CREATOR = new Parcelable.Creator<WazayefEmployeeModel>() {
        @Override
        public WazayefEmployeeModel createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes values from the parcel's current
            // read position, so the parcel must hold data written by this class's writeToParcel at
            // that point.
            return new WazayefEmployeeModel(source);
        }

        @Override
        public WazayefEmployeeModel[] newArray(int size) {
            // Only allocates an array of nulls of the requested size; the framework fills the
            // slots itself when it reads a typed array.
            return new WazayefEmployeeModel[size];
        }
    };
    /**
     * Each text block travels through the parcel as a nullable String, so a null value survives a
     * round trip as null.
     */
    private String top_text;
    private String middle_text_title;
    private String middle_text_body;
    /**
     * A single nested Parcelable, written together with its class name so readParcelable can
     * locate FeaturedAdsBean's CREATOR; null is allowed and reads back as null.
     */
    private FeaturedAdsBean featured_ads;
    /**
     * Typed lists are written as a count followed by each element. A null list is written as -1
     * and comes back null, and an empty list comes back as an empty ArrayList, so callers must
     * handle both cases.
     */
    private List<CustomFieldsBean> custom_fields;
    private List<SubCategoriesBean> sub_categories;
    /**
     * Final, and assigned only by the Parcel constructor; with no setter the reference cannot be
     * replaced afterwards, but its contents can still be changed through getBlogs. Blog must
     * supply a CREATOR because createTypedArrayList requires one.
     */
    private final ArrayList<Blog> blogs;

    /**
     * Rebuilds the object by reading the seven values in exactly the order writeToParcel wrote
     * them. Every read advances the parcel position, so adding, removing or reordering one read
     * without the matching write shifts every later value onto the wrong field. For example,
     * reading featured_ads before middle_text_body would try to treat string data as a parcelable
     * header.
     */
    protected WazayefEmployeeModel(Parcel in) {
        // The three readString calls pair with the three writeString calls at the top of
        // writeToParcel, one to one.
        this.top_text = in.readString();
        this.middle_text_title = in.readString();
        this.middle_text_body = in.readString();
        // The class loader tells readParcelable where to load the class named in the parcel;
        // FeaturedAdsBean's own loader is passed because that is the type stored here.
        this.featured_ads = in.readParcelable(FeaturedAdsBean.class.getClassLoader());
        // createTypedArrayList reads the count that writeTypedList wrote and calls the given
        // CREATOR for each element marked present. For example, a written list of two custom
        // fields yields a new ArrayList holding two CustomFieldsBean objects, each built by its
        // own Parcel constructor.
        this.custom_fields = in.createTypedArrayList(CustomFieldsBean.CREATOR);
        this.sub_categories = in.createTypedArrayList(SubCategoriesBean.CREATOR);
        // Because blogs is final, this is its only assignment, and every constructor of the class
        // would have to make one.
        this.blogs = in.createTypedArrayList(Blog.CREATOR);
    }

    /**
     * Zero declares that none of the parcelled content holds file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * state and what a later writeToParcel writes.
     */
    public ArrayList<Blog> getBlogs() {
        return blogs;
    }

    public List<CustomFieldsBean> getCustom_fields() {
        return custom_fields;
    }

    public FeaturedAdsBean getFeatured_ads() {
        return featured_ads;
    }

    public String getMiddle_text_body() {
        return middle_text_body;
    }

    public String getMiddle_text_title() {
        return middle_text_title;
    }

    public List<SubCategoriesBean> getSub_categories() {
        return sub_categories;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setCustom_fields(List<CustomFieldsBean> custom_fields) {
        this.custom_fields = custom_fields;
    }

    public void setFeatured_ads(FeaturedAdsBean featured_ads) {
        this.featured_ads = featured_ads;
    }

    public void setMiddle_text_body(String middle_text_body) {
        this.middle_text_body = middle_text_body;
    }

    public void setMiddle_text_title(String middle_text_title) {
        this.middle_text_title = middle_text_title;
    }

    public void setSub_categories(List<SubCategoriesBean> sub_categories) {
        this.sub_categories = sub_categories;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    /**
     * Flattens the object in the same seven-step order the Parcel constructor reads. flags is
     * passed on only to the nested parcelable, because the writeTypedList overload used here takes
     * no flags argument.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.top_text);
        dest.writeString(this.middle_text_title);
        dest.writeString(this.middle_text_body);
        // writeParcelable writes the class name and then calls FeaturedAdsBean.writeToParcel; a
        // null field writes a null marker instead, which readParcelable turns back into null.
        dest.writeParcelable(this.featured_ads, flags);
        // For each list, writeTypedList writes the size, then a presence marker and the element's
        // own writeToParcel output for every item; a null list writes -1 and nothing else.
        dest.writeTypedList(this.custom_fields);
        dest.writeTypedList(this.sub_categories);
        dest.writeTypedList(this.blogs);
    }

    /**
     * Describes one custom field: its ids, display labels and options. Its parcel form is five
     * positional values, in the order id, name, type_id, displayName, displayName_en; the
     * constructor and writeToParcel below must agree on that sequence.
     */
    public static class CustomFieldsBean implements Parcelable {
        public static final Creator<CustomFieldsBean> CREATOR = new Creator<CustomFieldsBean>() {
            @Override
            public CustomFieldsBean createFromParcel(Parcel source) {
                return new CustomFieldsBean(source);
            }

            @Override
            public CustomFieldsBean[] newArray(int size) {
                return new CustomFieldsBean[size];
            }
        };
        private int id;
        private String name;
        /**
         * Typed as Object so a binder can store whatever shape the key holds. Under Gson's default
         * handling, a JSON string becomes a String, a number becomes a Double and an object
         * becomes a map.
         */
        private Object name_en;
        private int type_id;
        /**
         * The field is named displayName but its accessors are getDisplay_name and
         * setDisplay_name. Reflection-based binding such as Gson's goes by the field name, so
         * renaming the field changes which JSON key fills it, while renaming the accessors does
         * not.
         */
        private String displayName;
        private String displayName_en;
        /**
         * Holds OptionsBean items, a nested type with no parcel code of its own.
         */
        private List<OptionsBean> options;

        /**
         * Reads the values in the same order writeToParcel writes them: an int, a String, an int,
         * then two Strings.
         */
        protected CustomFieldsBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.type_id = in.readInt();
            this.displayName = in.readString();
            this.displayName_en = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the displayName field despite the underscored accessor name.
         */
        public String getDisplay_name() {
            return displayName;
        }

        public String getDisplay_name_en() {
            return displayName_en;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the raw Object that was bound, so callers must check its runtime type before
         * casting.
         */
        public Object getNameEn() {
            return name_en;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public int getType_id() {
            return type_id;
        }

        public void setDisplay_name(String display_name) {
            this.displayName = display_name;
        }

        public void setDisplay_name_en(String displayName_en) {
            this.displayName_en = displayName_en;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_en(Object name_en) {
            this.name_en = name_en;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        /**
         * Mirrors the constructor. The mix of ints and Strings is positional, so swapping the
         * writes of id and type_id, for example, would silently exchange their values on the
         * reading side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.type_id);
            dest.writeString(this.displayName);
            dest.writeString(this.displayName_en);
        }

        /**
         * Plain holder for one option's names and icon value, filled by a binder or through the
         * setters; it has no parcel support.
         */
        public static class OptionsBean {
            private String name;
            private String name_en;
            private String icon;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getNameEn() {
                return name_en;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setName_en(String name_en) {
                this.name_en = name_en;
            }
        }
    }

    /**
     * A group of featured ads under one category, carrying the category's id, names, slug, hint
     * and URLs together with the ad list. Its parcel form is the seven category values in
     * declaration order.
     */
    public static class FeaturedAdsBean implements Parcelable {
        public static final Creator<FeaturedAdsBean> CREATOR = new Creator<FeaturedAdsBean>() {
            @Override
            public FeaturedAdsBean createFromParcel(Parcel source) {
                return new FeaturedAdsBean(source);
            }

            @Override
            public FeaturedAdsBean[] newArray(int size) {
                return new FeaturedAdsBean[size];
            }
        };
        private int category_id;
        private String category_name;
        private String category_name_en;
        private String category_slug;
        private String hint;
        private String category_url;
        private String category_image_url;
        /**
         * Elements are AdsBean objects, which have no parcel code of their own.
         */
        private List<AdsBean> ads;

        /**
         * Reads one int and six Strings in exactly the order writeToParcel writes them.
         */
        protected FeaturedAdsBean(Parcel in) {
            this.category_id = in.readInt();
            this.category_name = in.readString();
            this.category_name_en = in.readString();
            this.category_slug = in.readString();
            this.hint = in.readString();
            this.category_url = in.readString();
            this.category_image_url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<AdsBean> getAds() {
            return ads;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_image_url() {
            return category_image_url;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_name_en() {
            return category_name_en;
        }

        public String getCategory_slug() {
            return category_slug;
        }

        public String getCategory_url() {
            return category_url;
        }

        public String getHint() {
            return hint;
        }

        public void setAds(List<AdsBean> ads) {
            this.ads = ads;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCategory_image_url(String category_image_url) {
            this.category_image_url = category_image_url;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCategory_name_en(String category_name_en) {
            this.category_name_en = category_name_en;
        }

        public void setCategory_slug(String category_slug) {
            this.category_slug = category_slug;
        }

        public void setCategory_url(String category_url) {
            this.category_url = category_url;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        /**
         * Writes category_id first as an int and then the six Strings. Any new field needs a write
         * here and a read at the same position in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.category_id);
            dest.writeString(this.category_name);
            dest.writeString(this.category_name_en);
            dest.writeString(this.category_slug);
            dest.writeString(this.hint);
            dest.writeString(this.category_url);
            dest.writeString(this.category_image_url);
        }

        /**
         * A single ad record with many server fields. Object-typed fields accept any JSON value as
         * bound. Under Gson binding, int and boolean fields keep 0 or false when their key is
         * absent. Several accessor names do not match their fields, so binding follows the field
         * names.
         */
        public static class AdsBean {
            private int id;
            private String imageURI;
            private String endURI;
            private Object ads_transaction;
            /**
             * The capitalised fields CategoryParentName, CategoryURI, CategoryParentURI and
             * CategoryType bind to keys spelled exactly the same way under default naming, so
             * their odd case must be kept.
             */
            private String CategoryParentName;
            private int category_id;
            private String uri;
            private int city_id;
            /**
             * userId, imageURI, endURI and cityURI are camel-cased, unlike the snake_case fields
             * around them, and under default naming they bind only to keys spelled exactly that
             * way.
             */
            private int userId;
            private String ads_title;
            private String ads_whatsapp_number;
            private String cityURI;
            private String ads_price;
            private String sub_category_name_en;
            private Object deleted_at;
            private CountriesBean countries;
            /**
             * The accessor for this boolean is isIs_shortList, formed by applying the is-prefix
             * bean convention to the field name as written.
             */
            private boolean is_shortList;
            private String job_type;
            private Object negative_comment;
            private String created_at;
            private boolean special_client;
            private String ads_valid_to;
            private Object ads_max_price;
            /**
             * These int fields hold 0 when the key is missing, so 0 cannot be told apart from an
             * absent value.
             */
            private int is_positive;
            private int show_number;
            private int ads_views;
            private int created_by;
            private int alsoug_verified;
            private String CategoryURI;
            private Object ads_featured_end;
            private Object expire_code;
            private Object ads_short_description;
            private Object reviewed;
            private Object last_not_sold_notif;
            private int ads_featured;
            private Object price_orig;
            private int CategoryType;
            private String sub_category_name;
            private ProfileBean profile;
            private String CategoryParentURI;
            private String ads_contact_number;
            private Object negative_type_id;
            private Object deleted_by;
            private int interface_source_id;
            private Object areas;
            private Object ads_banned_message;
            private Object ads_meta_title;
            private Object ads_meta_description;
            private String name_of_announcer;
            private String advertiser_url;
            private int ambassador_id;
            private CategoriesBean categories;
            private int ads_status;
            private int currency;
            private Object updated_by;
            private Object area_id;
            private int ads_promoted;
            private int new_user;
            private String area_name_en;
            private Object ads_meta_keyword;
            private String ads_valid_from;
            private int ads_banned;
            private int old_id;
            private CitiesBean cities;
            private String ads_contact_email;
            private String area_name;
            private int country_id;
            /**
             * Stored as updatedAt but reached through getUpdated_at and setUpdated_at.
             */
            private Object updatedAt;
            private int ads_sold;
            private int featured_calc;
            /**
             * The element type is a wildcard, so under Gson each element is bound as a generic
             * value (String, Double, map or list), and callers must cast.
             */
            private List<?> images;
            private String ads_content;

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

            public String getAdvertiser_url() {
                return advertiser_url;
            }

            public int getAlsoug_verified() {
                return alsoug_verified;
            }

            public int getAmbassador_id() {
                return ambassador_id;
            }

            /**
             * Returns the Object stored in area_id. Under Gson's defaults a numeric id arrives as
             * a Double, for example 7 becomes 7.0.
             */
            public Object getAreaId() {
                return area_id;
            }

            public String getAreaName() {
                return area_name;
            }

            public String getAreaNameEn() {
                return area_name_en;
            }

            public Object getAreas() {
                return areas;
            }

            public CategoriesBean getCategories() {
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

            public CitiesBean getCities() {
                return cities;
            }

            public String getCityURI() {
                return cityURI;
            }

            public int getCity_id() {
                return city_id;
            }

            public CountriesBean getCountries() {
                return countries;
            }

            /**
             * Returns country_id; the matching setter is named setCountry_id.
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

            public List<?> getImages() {
                return images;
            }

            public int getInterface_source_id() {
                return interface_source_id;
            }

            public int getIs_positive() {
                return is_positive;
            }

            public String getJob_type() {
                return job_type;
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

            public ProfileBean getProfile() {
                return profile;
            }

            public Object getReviewed() {
                return reviewed;
            }

            public int getShow_number() {
                return show_number;
            }

            public String getSubCategoryNameEn() {
                return sub_category_name_en;
            }

            public String getSub_category_name() {
                return sub_category_name;
            }

            /**
             * Returns the updatedAt field, so the underscored getter name does not match the
             * field.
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

            public int getUserId() {
                return userId;
            }

            public boolean isIs_shortList() {
                return is_shortList;
            }

            public boolean isSpecial_client() {
                return special_client;
            }

            public void setAds_banned(int ads_banned) {
                this.ads_banned = ads_banned;
            }

            /**
             * The parameter is Object, so any value is stored unchecked and later readers of
             * getAds_banned_message must test its type.
             */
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

            // Stores the number and hands the argument back.
            public String setAds_whatsapp_number(String ads_whatsapp_number) {
                this.ads_whatsapp_number = ads_whatsapp_number;
                return ads_whatsapp_number;
            }

            public void setAdvertiser_url(String advertiser_url) {
                this.advertiser_url = advertiser_url;
            }

            public void setAlsoug_verified(int alsoug_verified) {
                this.alsoug_verified = alsoug_verified;
            }

            public void setAmbassador_id(int ambassador_id) {
                this.ambassador_id = ambassador_id;
            }

            public void setAreaId(Object area_id) {
                this.area_id = area_id;
            }

            public void setAreas(Object areas) {
                this.areas = areas;
            }

            public void setCategories(CategoriesBean categories) {
                this.categories = categories;
            }

            public void setCategoryParentName(String CategoryParentName) {
                this.CategoryParentName = CategoryParentName;
            }

            public void setCategoryParentURI(String CategoryParentURI) {
                this.CategoryParentURI = CategoryParentURI;
            }

            public void setCategoryType(int CategoryType) {
                this.CategoryType = CategoryType;
            }

            public void setCategoryURI(String CategoryURI) {
                this.CategoryURI = CategoryURI;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }

            public void setCities(CitiesBean cities) {
                this.cities = cities;
            }

            public void setCityURI(String cityURI) {
                this.cityURI = cityURI;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setCountries(CountriesBean countries) {
                this.countries = countries;
            }

            /**
             * Writes country_id, the same field that getCountryId reads.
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

            public void setImages(List<?> images) {
                this.images = images;
            }

            public void setInterface_source_id(int interface_source_id) {
                this.interface_source_id = interface_source_id;
            }

            public void setIs_positive(int is_positive) {
                this.is_positive = is_positive;
            }

            public void setIs_shortList(boolean is_shortList) {
                this.is_shortList = is_shortList;
            }

            public void setJob_type(String job_type) {
                this.job_type = job_type;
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

            public void setProfile(ProfileBean profile) {
                this.profile = profile;
            }

            public void setReviewed(Object reviewed) {
                this.reviewed = reviewed;
            }

            public void setShow_number(int show_number) {
                this.show_number = show_number;
            }

            public void setUpdated_at(Object updated_at) {
                this.updatedAt = updated_at;
            }

            public void setUpdated_by(Object updated_by) {
                this.updated_by = updated_by;
            }

            public void setUri(String uri) {
                this.uri = uri;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Country record nested in an ad. Here lat and longX are primitive doubles, so a
             * missing coordinate reads as 0.0 rather than null.
             */
            public static class CountriesBean {
                private String country_slug;
                private double lat;
                /**
                 * long is a Java keyword and cannot name a field, so this annotation maps the JSON
                 * key long onto longX. Without it, no key named longX exists to fill the field.
                 */
                @SerializedName("long")
                private double longX;
                private String country_name_en;
                private int country_id;
                private String country_name;
                private Object created_at;
                /**
                 * updatedAt is a String and updated_by an int in this bean, while the sibling
                 * beans type them as Object, so values are handled differently depending on which
                 * bean holds them.
                 */
                private String updatedAt;
                private String note;
                private Object created_by;
                private Object deleted_at;
                private Object deleted_by;
                private int updated_by;

                public String getCountry_slug() {
                    return country_slug;
                }

                public double getLat() {
                    return lat;
                }

                public double getLongX() {
                    return longX;
                }

                public String getCountry_name_en() {
                    return country_name_en;
                }

                public int getCountryId() {
                    return country_id;
                }

                public String getCountry_name() {
                    return country_name;
                }

                public Object getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updatedAt;
                }

                public String getNote() {
                    return note;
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

                public int getUpdated_by() {
                    return updated_by;
                }

                public void setCountry_slug(String country_slug) {
                    this.country_slug = country_slug;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setLongX(double longX) {
                    this.longX = longX;
                }

                public void setCountry_name_en(String country_name_en) {
                    this.country_name_en = country_name_en;
                }

                public void setCountry_id(int country_id) {
                    this.country_id = country_id;
                }

                public void setCountry_name(String country_name) {
                    this.country_name = country_name;
                }

                public void setCreated_at(Object created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updatedAt = updated_at;
                }

                public void setNote(String note) {
                    this.note = note;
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

                public void setUpdated_by(int updated_by) {
                    this.updated_by = updated_by;
                }
            }

            /**
             * Profile record attached to an ad. displayName is reached through getDisplay_name and
             * setDisplay_name, so binding for it follows the field name, not the accessors.
             */
            public static class ProfileBean {
                private String displayName;
                private String last_name;
                private String first_name;
                private String phone_number;
                private String whatsapp_number;
                /**
                 * ambassador_id is an Object here but an int in AdsBean. Comparing the two values
                 * needs a conversion first, because under Gson the Object form holds a Double.
                 */
                private Object ambassador_id;
                private int userId;
                private String dob;
                private Object profile_image_title;
                private String address;
                private Object profile_image_alt;
                private Object bio;
                private int register_source_id;
                private int id;
                private Object follow_up_date;
                private Object sale_id;
                private Object profile_image;
                private Object promo_code;
                private Object status_id;
                private int search_cv;

                public String getAddress() {
                    return address;
                }

                public Object getAmbassador_id() {
                    return ambassador_id;
                }

                public Object getBio() {
                    return bio;
                }

                /**
                 * Reads displayName, the camel-cased field, despite the underscored accessor name.
                 */
                public String getDisplay_name() {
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

                public int getId() {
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

                public Object getPromo_code() {
                    return promo_code;
                }

                public int getRegister_source_id() {
                    return register_source_id;
                }

                public Object getSale_id() {
                    return sale_id;
                }

                public int getSearch_cv() {
                    return search_cv;
                }

                public Object getStatus_id() {
                    return status_id;
                }

                public int getUserId() {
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

                public void setDisplay_name(String display_name) {
                    this.displayName = display_name;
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

                public void setId(int id) {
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

                public void setPromo_code(Object promo_code) {
                    this.promo_code = promo_code;
                }

                public void setRegister_source_id(int register_source_id) {
                    this.register_source_id = register_source_id;
                }

                public void setSale_id(Object sale_id) {
                    this.sale_id = sale_id;
                }

                public void setSearch_cv(int search_cv) {
                    this.search_cv = search_cv;
                }

                public void setStatus_id(Object status_id) {
                    this.status_id = status_id;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public void setWhatsapp_number(String whatsapp_number) {
                    this.whatsapp_number = whatsapp_number;
                }
            }

            /**
             * Category record nested in an ad, with status, parent link, ordering, price limits
             * and image metadata. Its int fields, such as parent, category_type and
             * category_order, stay at 0 when absent.
             */
            public static class CategoriesBean {
                private int category_status;
                private String category_name_en;
                private Object hint;
                private int parent;
                private Object image_alt;
                private int category_type;
                private int category_order;
                private int id;
                /**
                 * Object-typed price limits: under Gson a JSON number arrives as a Double, for
                 * example 250 becomes 250.0, and a JSON null stays null.
                 */
                private Object min_price;
                private Object max_price;
                private Object created_at;
                private Object image_name;
                private String category_name;
                private Object image_title;
                /**
                 * Camel-cased like the other updatedAt fields, reached through getUpdated_at and
                 * setUpdated_at.
                 */
                private Object updatedAt;
                private String category_slug;
                private Object updated_by;
                private int photo_required;
                private Object deleted_by;
                private Object deleted_at;
                private Object created_by;
                private int sales_person_id;

                public int getCategory_status() {
                    return category_status;
                }

                public String getCategory_name_en() {
                    return category_name_en;
                }

                public Object getHint() {
                    return hint;
                }

                public int getParent() {
                    return parent;
                }

                public Object getImage_alt() {
                    return image_alt;
                }

                public int getCategory_type() {
                    return category_type;
                }

                public int getCategory_order() {
                    return category_order;
                }

                public int getId() {
                    return id;
                }

                public Object getMin_price() {
                    return min_price;
                }

                public Object getMax_price() {
                    return max_price;
                }

                public Object getCreated_at() {
                    return created_at;
                }

                public Object getImage_name() {
                    return image_name;
                }

                public String getCategory_name() {
                    return category_name;
                }

                public Object getImage_title() {
                    return image_title;
                }

                public Object getUpdated_at() {
                    return updatedAt;
                }

                public String getCategory_slug() {
                    return category_slug;
                }

                public Object getUpdated_by() {
                    return updated_by;
                }

                public int getPhoto_required() {
                    return photo_required;
                }

                public Object getDeleted_by() {
                    return deleted_by;
                }

                public Object getDeleted_at() {
                    return deleted_at;
                }

                public Object getCreated_by() {
                    return created_by;
                }

                public int getSales_person_id() {
                    return sales_person_id;
                }

                public void setCategory_status(int category_status) {
                    this.category_status = category_status;
                }

                public void setCategory_name_en(String category_name_en) {
                    this.category_name_en = category_name_en;
                }

                public void setHint(Object hint) {
                    this.hint = hint;
                }

                public void setParent(int parent) {
                    this.parent = parent;
                }

                public void setImage_alt(Object image_alt) {
                    this.image_alt = image_alt;
                }

                public void setCategory_type(int category_type) {
                    this.category_type = category_type;
                }

                public void setCategory_order(int category_order) {
                    this.category_order = category_order;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setMin_price(Object min_price) {
                    this.min_price = min_price;
                }

                public void setMax_price(Object max_price) {
                    this.max_price = max_price;
                }

                public void setCreated_at(Object created_at) {
                    this.created_at = created_at;
                }

                public void setImage_name(Object image_name) {
                    this.image_name = image_name;
                }

                public void setCategory_name(String category_name) {
                    this.category_name = category_name;
                }

                public void setImage_title(Object image_title) {
                    this.image_title = image_title;
                }

                public void setUpdated_at(Object updated_at) {
                    this.updatedAt = updated_at;
                }

                public void setCategory_slug(String category_slug) {
                    this.category_slug = category_slug;
                }

                public void setUpdated_by(Object updated_by) {
                    this.updated_by = updated_by;
                }

                public void setPhoto_required(int photo_required) {
                    this.photo_required = photo_required;
                }

                public void setDeleted_by(Object deleted_by) {
                    this.deleted_by = deleted_by;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deleted_at = deleted_at;
                }

                public void setCreated_by(Object created_by) {
                    this.created_by = created_by;
                }

                public void setSales_person_id(int sales_person_id) {
                    this.sales_person_id = sales_person_id;
                }
            }

            /**
             * City record nested in an ad. Unlike CountriesBean, lat and longX are Object here, so
             * a null or string coordinate is kept as bound instead of being forced into a double.
             */
            public static class CitiesBean {
                private String citySlug;
                private int order;
                private Object lat;
                /**
                 * Same keyword workaround as in CountriesBean: the JSON key long binds to longX.
                 */
                @SerializedName("long")
                private Object longX;
                /**
                 * cityName and citySlug are camel-cased while city_name_en is snake_case, so under
                 * default naming each binds only to a key spelled exactly like its field.
                 */
                private String cityName;
                private String city_name_en;
                private int city_id;
                private int country_id;
                private Object created_at;
                private Object updatedAt;
                private Object created_by;
                private Object deleted_at;
                private Object deleted_by;
                private Object updated_by;
                private Object note;

                public String getCitySlug() {
                    return citySlug;
                }

                public int getOrder() {
                    return order;
                }

                public Object getLat() {
                    return lat;
                }

                public Object getLongX() {
                    return longX;
                }

                public String getCityName() {
                    return cityName;
                }

                /**
                 * Reads the snake_case city_name_en field despite the camel-cased accessor name.
                 */
                public String getCityNameEn() {
                    return city_name_en;
                }

                public int getCity_id() {
                    return city_id;
                }

                public int getCountryId() {
                    return country_id;
                }

                public Object getCreated_at() {
                    return created_at;
                }

                public Object getUpdated_at() {
                    return updatedAt;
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

                public Object getUpdated_by() {
                    return updated_by;
                }

                public Object getNote() {
                    return note;
                }

                public void setCitySlug(String citySlug) {
                    this.citySlug = citySlug;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public void setLat(Object lat) {
                    this.lat = lat;
                }

                public void setLongX(Object longX) {
                    this.longX = longX;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public void setCity_name_en(String city_name_en) {
                    this.city_name_en = city_name_en;
                }

                public void setCity_id(int city_id) {
                    this.city_id = city_id;
                }

                public void setCountry_id(int country_id) {
                    this.country_id = country_id;
                }

                public void setCreated_at(Object created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(Object updated_at) {
                    this.updatedAt = updated_at;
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

                public void setUpdated_by(Object updated_by) {
                    this.updated_by = updated_by;
                }

                public void setNote(Object note) {
                    this.note = note;
                }
            }
        }
    }

    /**
     * One sub-category tile with names, slug, URLs and a count. All seven declared fields travel
     * through the parcel, in the order id, name, name_en, slug, url, image_url, count.
     */
    public static class SubCategoriesBean implements Parcelable {
        public static final Creator<SubCategoriesBean> CREATOR = new Creator<SubCategoriesBean>() {
            @Override
            public SubCategoriesBean createFromParcel(Parcel source) {
                return new SubCategoriesBean(source);
            }

            @Override
            public SubCategoriesBean[] newArray(int size) {
                return new SubCategoriesBean[size];
            }
        };
        private int id;
        private String name;
        private String name_en;
        private String slug;
        private String url;
        private String image_url;
        private int count;
        /**
         * Reads an int, five Strings and a final int, matching writeToParcel position for
         * position; for example, count is read last because it is written last.
         */
        protected SubCategoriesBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.name_en = in.readString();
            this.slug = in.readString();
            this.url = in.readString();
            this.image_url = in.readString();
            this.count = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * count is a primitive int, so a bean never given a value parcels and returns 0.
         */
        public int getCount() {
            return count;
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
            return name_en;
        }

        public String getSlug() {
            return slug;
        }

        public String getUrl() {
            return url;
        }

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

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Writes the seven fields in the same order the Parcel constructor reads them. A new field
         * needs a write here and a read at the matching position there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.name_en);
            dest.writeString(this.slug);
            dest.writeString(this.url);
            dest.writeString(this.image_url);
            dest.writeInt(this.count);
        }
    }
}
