/*
 * Holds one advert's detail response and moves it between Android components through a Parcel: the
 * outer model wraps an AdvertData record, an owner link string, a StatusData pair of ints and two
 * typed lists. Each Parcelable here is written by its writeToParcel and rebuilt by a protected
 * Parcel constructor reached through its static CREATOR, and the two sides must handle the same
 * fields in the same order with the same types, because a Parcel stores no field names. Nested
 * objects are delegated: the outer writer calls writeParcelable or writeTypedList, which runs the
 * nested class's own writeToParcel, and reading goes back through each CREATOR. Apart from
 * parceling, the classes are plain getter and setter holders with no checks on the values they
 * store.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level container passed around as a single Parcelable; the five fields below are the only
 * state it carries, and each is parcelled in the order data, advertOwnerLink, status, breadCrumbs,
 * customFields.
 */
public class AdvertSummeryModel implements Parcelable {
    private AdvertData data;
    private String advertOwnerLink;
    private StatusData status;
    private List<BreadCrumbsData> breadCrumbs;
    private List<CustomFieldsModel> customFields;

    /**
     * Empty constructor leaves every field null, so callers that build the model by hand must use
     * the setters before reading, and writeToParcel on an empty model writes null markers rather
     * than failing.
     */
    public AdvertSummeryModel() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping any two lines here without the
     * matching change there would make each later read consume the bytes of a different field.
     */
    protected AdvertSummeryModel(Parcel in) {
        // readParcelable needs the nested class's loader to find AdvertData's CREATOR from the
        // class name stored by writeParcelable; a null written there comes back as null here.
        data = in.readParcelable(AdvertData.class.getClassLoader());
        advertOwnerLink = in.readString();
        status = in.readParcelable(StatusData.class.getClassLoader());
        // createTypedArrayList reads the count written by writeTypedList, then builds each element
        // with the given CREATOR; a list that was null when written comes back as null, not as an
        // empty list.
        breadCrumbs = in.createTypedArrayList(BreadCrumbsData.CREATOR);
        customFields = in.createTypedArrayList(CustomFieldsModel.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AdvertSummeryModel> CREATOR = new Creator<AdvertSummeryModel>() {
        @Override
        public AdvertSummeryModel createFromParcel(Parcel in) {
            return new AdvertSummeryModel(in);
        }

        @Override
        public AdvertSummeryModel[] newArray(int size) {
            return new AdvertSummeryModel[size];
        }
    };

    public String getAdvertOwnerLink() {
        return advertOwnerLink;
    }

    /**
     * Returns the stored list itself, so changes made by the caller to the returned list show up
     * in this model and in anything parcelled from it afterwards.
     */
    public List<BreadCrumbsData> getBreadCrumbs() {
        return breadCrumbs;
    }

    public List<CustomFieldsModel> getCustomFields() {
        return customFields;
    }

    public AdvertData getData() {
        return data;
    }

    public StatusData getStatus() {
        return status;
    }

    public void setAdvertOwnerLink(String advertOwnerLink) {
        this.advertOwnerLink = advertOwnerLink;
    }

    public void setBreadCrumbs(List<BreadCrumbsData> breadCrumbs) {
        this.breadCrumbs = breadCrumbs;
    }

    public void setCustomFields(List<CustomFieldsModel> customFields) {
        this.customFields = customFields;
    }

    public void setData(AdvertData data) {
        this.data = data;
    }

    public void setStatus(StatusData status) {
        this.status = status;
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through so the nested AdvertData and StatusData writers see the
        // same write context as this one.
        dest.writeParcelable(data, flags);
        dest.writeString(advertOwnerLink);
        dest.writeParcelable(status, flags);
        // writeTypedList writes the list size first and then each element without its class name,
        // which is why the reader must be told the element CREATOR rather than a class loader.
        dest.writeTypedList(breadCrumbs);
        dest.writeTypedList(customFields);
    }

    /**
     * Flat record of one advert's fields, with scalars kept as int, boolean or String; prices are
     * Strings, so any arithmetic on them needs parsing by the caller.
     */
    public static class AdvertData implements Parcelable {
        private int id;
        private int userId;
        private int is_applied;
        private int is_wazayef;
        /**
         * Boolean fields such as this one have no direct write in the Parcel calls used here, so
         * writeToParcel stores each as a byte and the constructor turns it back into a boolean.
         */
        private boolean can_chat;
        private String displayName;
        private int category_id;
        private String category_name;
        private int category_type;
        private int country_id;
        private String country_name;
        private int city_id;
        private String cityName;
        private int area_id;
        private String area_name;
        private String ads_title;
        private String ads_content;
        private String ads_content_org;
        private int alsoug_verified;
        private String ads_price;
        private int currency;
        private String currency_string;
        private String price_orig;
        private String ads_min_price;
        private String ads_max_price;
        private String ads_max_price_orig;
        private String ads_valid_from;
        private String ads_valid_to;
        private int ads_status;
        private int ads_sold;
        private int ads_banned;
        private int ads_featured;
        private String ads_whatsapp_number;
        private int ads_views;
        private String ads_contact_email;
        private boolean is_shortList;
        private String name_of_announcer;
        private String ads_contact_number;
        /**
         * Separate from category_type above: both are parcelled independently and have their own
         * getters, getCategoryType for this field and getCategory_type for the other, so setting
         * one never changes the other.
         */
        private int CategoryType;
        private boolean special_client;
        private String created_at;
        private String updatedAt;
        private boolean nextAdverURI;
        private boolean prevAdvertURI;
        private int rate;
        private String link;
        private int comments_count;
        /**
         * These six Object-typed fields are not written by writeToParcel nor read by the Parcel
         * constructor, so an AdvertData rebuilt from a Parcel always has them null whatever the
         * original held.
         */
        private Object ads_short_description;
        private Object ads_meta_title;
        private Object ads_meta_keyword;
        private Object ads_meta_description;
        private Object ads_promoted;
        private Object ads_banned_message;
        /**
         * Written last in the parcel, after all scalar fields, as a typed list of ImagesData.
         */
        private List<ImagesData> images;

        /**
         * No-argument constructor leaves ints at 0, booleans false and references null until
         * setters are called.
         */
        public AdvertData() {}

        /**
         * Mirrors writeToParcel line by line: 47 values read in the same sequence, then the images
         * list; the Object-typed fields are skipped on both sides.
         */
        protected AdvertData(Parcel in) {
            id = in.readInt();
            userId = in.readInt();
            is_applied = in.readInt();
            is_wazayef = in.readInt();
            // Reads back the byte stored for can_chat: 1 becomes true and 0 becomes false, and any
            // nonzero byte would also count as true.
            can_chat = in.readByte() != 0;
            displayName = in.readString();
            category_id = in.readInt();
            category_name = in.readString();
            category_type = in.readInt();
            country_id = in.readInt();
            country_name = in.readString();
            city_id = in.readInt();
            cityName = in.readString();
            area_id = in.readInt();
            area_name = in.readString();
            ads_title = in.readString();
            ads_content = in.readString();
            ads_content_org = in.readString();
            alsoug_verified = in.readInt();
            ads_price = in.readString();
            currency = in.readInt();
            currency_string = in.readString();
            price_orig = in.readString();
            ads_min_price = in.readString();
            ads_max_price = in.readString();
            ads_max_price_orig = in.readString();
            ads_valid_from = in.readString();
            ads_valid_to = in.readString();
            ads_status = in.readInt();
            ads_sold = in.readInt();
            ads_banned = in.readInt();
            ads_featured = in.readInt();
            ads_whatsapp_number = in.readString();
            ads_views = in.readInt();
            ads_contact_email = in.readString();
            is_shortList = in.readByte() != 0;
            name_of_announcer = in.readString();
            ads_contact_number = in.readString();
            // Reads CategoryType at the same position where writeToParcel writes it, between
            // ads_contact_number and special_client, keeping it distinct from category_type read
            // earlier.
            CategoryType = in.readInt();
            special_client = in.readByte() != 0;
            created_at = in.readString();
            updatedAt = in.readString();
            nextAdverURI = in.readByte() != 0;
            prevAdvertURI = in.readByte() != 0;
            rate = in.readInt();
            link = in.readString();
            comments_count = in.readInt();
            // Reading the images list last matches its final position in writeToParcel; a null
            // list written there is restored as null.
            images = in.createTypedArrayList(ImagesData.CREATOR);
        }

        public static final Creator<AdvertData> CREATOR = new Creator<AdvertData>() {
            @Override
            public AdvertData createFromParcel(Parcel in) {
                return new AdvertData(in);
            }

            @Override
            public AdvertData[] newArray(int size) {
                return new AdvertData[size];
            }
        };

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

        public String getAds_content_org() {
            return ads_content_org;
        }

        public int getAds_featured() {
            return ads_featured;
        }

        public String getAds_max_price() {
            return ads_max_price;
        }

        public String getAds_max_price_orig() {
            return ads_max_price_orig;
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

        public String getAds_min_price() {
            return ads_min_price;
        }

        public String getAds_price() {
            return ads_price;
        }

        public Object getAds_promoted() {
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
         * Getter and setter names do not always follow the field names: area_id pairs with
         * getAreaId and setAreaId, area_name with getAreaName and setArea_name, and the two must
         * be matched by field, not by spelling.
         */
        public int getAreaId() {
            return area_id;
        }

        public String getAreaName() {
            return area_name;
        }

        /**
         * Returns CategoryType, not category_type; use getCategory_type below for the other field.
         */
        public int getCategoryType() {
            return CategoryType;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getCategory_type() {
            return category_type;
        }

        public String getCityName() {
            return cityName;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getComments_count() {
            return comments_count;
        }

        /**
         * Reads country_id, which is set through setCountry_id rather than a setCountryId.
         */
        public int getCountryId() {
            return country_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getCurrency() {
            return currency;
        }

        public String getCurrency_string() {
            return currency_string;
        }

        /**
         * Returns the displayName field, set through setDisplay_name.
         */
        public String getDisplay_name() {
            return displayName;
        }

        public int getId() {
            return id;
        }

        public List<ImagesData> getImages() {
            return images;
        }

        public int getIs_applied() {
            return is_applied;
        }

        public int getIs_wazayef() {
            return is_wazayef;
        }

        public String getLink() {
            return link;
        }

        public String getName_of_announcer() {
            return name_of_announcer;
        }

        public String getPrice_orig() {
            return price_orig;
        }

        public int getRate() {
            return rate;
        }

        /**
         * Returns the updatedAt field, set through setUpdated_at.
         */
        public String getUpdated_at() {
            return updatedAt;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isCan_chat() {
            return can_chat;
        }

        /**
         * Boolean getters use the "is" prefix ahead of the field name, giving names such as
         * isIs_shortList and isCan_chat.
         */
        public boolean isIs_shortList() {
            return is_shortList;
        }

        public boolean isNextAdverURI() {
            return nextAdverURI;
        }

        public boolean isPrevAdvertURI() {
            return prevAdvertURI;
        }

        public boolean isSpecial_client() {
            return special_client;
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

        public void setAds_content_org(String ads_content_org) {
            this.ads_content_org = ads_content_org;
        }

        public void setAds_featured(int ads_featured) {
            this.ads_featured = ads_featured;
        }

        public void setAds_max_price(String ads_max_price) {
            this.ads_max_price = ads_max_price;
        }

        public void setAds_max_price_orig(String ads_max_price_orig) {
            this.ads_max_price_orig = ads_max_price_orig;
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

        public void setAds_min_price(String ads_min_price) {
            this.ads_min_price = ads_min_price;
        }

        public void setAds_price(String ads_price) {
            this.ads_price = ads_price;
        }

        public void setAds_promoted(Object ads_promoted) {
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

        public void setAreaId(int area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCan_chat(boolean can_chat) {
            this.can_chat = can_chat;
        }

        public void setCategoryType(int categoryType) {
            // Assigns without "this." because the parameter name differs in case from the field,
            // so CategoryType here is the field.
            CategoryType = categoryType;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public void setCurrency_string(String currency_string) {
            this.currency_string = currency_string;
        }

        /**
         * Stores into displayName; the parameter name differs from the field, so this is the only
         * writer of displayName besides the Parcel constructor.
         */
        public void setDisplay_name(String display_name) {
            this.displayName = display_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(List<ImagesData> images) {
            this.images = images;
        }

        public void setIs_applied(int is_applied) {
            this.is_applied = is_applied;
        }

        public void setIs_shortList(boolean is_shortList) {
            this.is_shortList = is_shortList;
        }

        public void setIs_wazayef(int is_wazayef) {
            this.is_wazayef = is_wazayef;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName_of_announcer(String name_of_announcer) {
            this.name_of_announcer = name_of_announcer;
        }

        public void setNextAdverURI(boolean nextAdverURI) {
            this.nextAdverURI = nextAdverURI;
        }

        public void setPrevAdvertURI(boolean prevAdvertURI) {
            this.prevAdvertURI = prevAdvertURI;
        }

        public void setPrice_orig(String price_orig) {
            this.price_orig = price_orig;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setSpecial_client(boolean special_client) {
            this.special_client = special_client;
        }

        public void setUpdated_at(String updated_at) {
            this.updatedAt = updated_at;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(userId);
            dest.writeInt(is_applied);
            dest.writeInt(is_wazayef);
            // The ternary maps true to 1 and false to 0 so the reader's nonzero test restores the
            // same value.
            dest.writeByte((byte) (can_chat ? 1 : 0));
            dest.writeString(displayName);
            dest.writeInt(category_id);
            dest.writeString(category_name);
            dest.writeInt(category_type);
            dest.writeInt(country_id);
            dest.writeString(country_name);
            dest.writeInt(city_id);
            dest.writeString(cityName);
            dest.writeInt(area_id);
            dest.writeString(area_name);
            dest.writeString(ads_title);
            dest.writeString(ads_content);
            dest.writeString(ads_content_org);
            dest.writeInt(alsoug_verified);
            dest.writeString(ads_price);
            dest.writeInt(currency);
            dest.writeString(currency_string);
            dest.writeString(price_orig);
            dest.writeString(ads_min_price);
            dest.writeString(ads_max_price);
            dest.writeString(ads_max_price_orig);
            dest.writeString(ads_valid_from);
            dest.writeString(ads_valid_to);
            dest.writeInt(ads_status);
            dest.writeInt(ads_sold);
            dest.writeInt(ads_banned);
            dest.writeInt(ads_featured);
            dest.writeString(ads_whatsapp_number);
            dest.writeInt(ads_views);
            dest.writeString(ads_contact_email);
            dest.writeByte((byte) (is_shortList ? 1 : 0));
            dest.writeString(name_of_announcer);
            dest.writeString(ads_contact_number);
            // CategoryType is written here, separately from category_type written earlier, so both
            // values survive a round trip.
            dest.writeInt(CategoryType);
            dest.writeByte((byte) (special_client ? 1 : 0));
            dest.writeString(created_at);
            dest.writeString(updatedAt);
            dest.writeByte((byte) (nextAdverURI ? 1 : 0));
            dest.writeByte((byte) (prevAdvertURI ? 1 : 0));
            dest.writeInt(rate);
            dest.writeString(link);
            dest.writeInt(comments_count);
            // writeTypedList calls each ImagesData's writeToParcel in list order, so image order
            // is kept after unparcelling.
            dest.writeTypedList(images);
        }

        /**
         * One image entry with a path string and an id, parcelled as path first and then id.
         */
        public static class ImagesData implements Parcelable {
            private String path;
            private int id;

            /**
             * Empty constructor leaves path null and id 0 until the setters are called.
             */
            public ImagesData() {

            }

            /**
             * Reads path then id, matching the order in writeToParcel below.
             */
            protected ImagesData(Parcel in) {
                path = in.readString();
                id = in.readInt();
            }

            public int getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPath(String path) {
                this.path = path;
            }

            /**
             * Used by AdvertData's createTypedArrayList call to rebuild each image element.
             */
            public static final Creator<ImagesData> CREATOR = new Creator<ImagesData>() {
                @Override
                public ImagesData createFromParcel(Parcel in) {
                    return new ImagesData(in);
                }

                @Override
                public ImagesData[] newArray(int size) {
                    return new ImagesData[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(path);
                dest.writeInt(id);
            }
        }
    }

    /**
     * Pair of ints, code and status, read and written in that order.
     */
    public static class StatusData implements Parcelable {
        private int code;
        private int status;

        /**
         * The only constructor takes a Parcel, so outside this package and its subclasses a
         * StatusData can be obtained through CREATOR but not built empty with new.
         */
        protected StatusData(Parcel in) {
            code = in.readInt();
            status = in.readInt();
        }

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

        /**
         * Looked up by readParcelable in the outer model through StatusData's class loader.
         */
        public static final Creator<StatusData> CREATOR = new Creator<StatusData>() {
            @Override
            public StatusData createFromParcel(Parcel in) {
                return new StatusData(in);
            }

            @Override
            public StatusData[] newArray(int size) {
                return new StatusData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(code);
            dest.writeInt(status);
        }
    }

    /**
     * One breadcrumb entry holding three strings; the outer model keeps these in a typed list
     * parcelled with writeTypedList.
     */
    public static class BreadCrumbsData implements Parcelable {
        private String title;
        private String uri;
        private String last;

        /**
         * As with StatusData, this Parcel constructor is the only constructor, so code outside
         * this package and its subclasses gets new instances through CREATOR; fields are read as
         * title, uri, last.
         */
        protected BreadCrumbsData(Parcel in) {
            title = in.readString();
            uri = in.readString();
            last = in.readString();
        }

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

        /**
         * Passed to createTypedArrayList in the outer model's Parcel constructor to rebuild each
         * breadcrumb in list order.
         */
        public static final Creator<BreadCrumbsData> CREATOR = new Creator<BreadCrumbsData>() {
            @Override
            public BreadCrumbsData createFromParcel(Parcel in) {
                return new BreadCrumbsData(in);
            }

            @Override
            public BreadCrumbsData[] newArray(int size) {
                return new BreadCrumbsData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(uri);
            dest.writeString(last);
        }
    }
}
