/*
 * Groups advertiser details, pagination, status, and lists of ratings, breadCamps entries, ads and
 * country cities into one object that can travel between Android components as a Parcelable. Field
 * names double as JSON keys when Gson maps these classes; one key is overridden with
 * @SerializedName. Each nested type pairs a Parcel constructor with a writeToParcel and a CREATOR.
 * ClientDataModel's own constructor and writeToParcel call those for each field, so one write
 * followed by one read rebuilds the whole tree. A Parcel stores no field names, so every reader
 * must take values in exactly the order and types its writer put them in. The getters and setters
 * touch the fields directly, with no copying or checks.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Every top-level field is null until a setter, Gson or the Parcel constructor fills it. Getters
 * hand back the stored references themselves, so a caller that edits a returned list is editing
 * this model's list.
 */
public class ClientDataModel implements Parcelable {

    /**
     * Name kept with its underscore so that, under Gson's default field-name mapping, it matches
     * the advertiser_details JSON key exactly; renaming the field changes the key it reads.
     */
    private AdvertiserDetailsData advertiser_details;
    private PaginationData pagination;
    private StatusData status;
    /**
     * The four lists are parcelled as typed lists. A null list comes back as null after a round
     * trip, and an empty list comes back as an empty list, so callers cannot assume non-null.
     */
    private List<RatingData> rating;
    private List<BreadCampsData> breadCamps;
    private List<AdsData> ads;
    private List<CountryCitiesData> country_cities;

    /**
     * No-arg constructor that leaves every field null, for callers and Gson to start from an empty
     * instance and fill it afterwards.
     */
    public ClientDataModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: three single objects, each stored with its
     * class name, then four typed lists. If this order and writeToParcel's order drift apart,
     * every following read starts at the wrong position in the Parcel.
     */
    protected ClientDataModel(Parcel in) {
        // readParcelable creates the object from the class name stored in the Parcel, so it needs
        // a class loader that can see the nested class. It returns null when null was written.
        advertiser_details = in.readParcelable(AdvertiserDetailsData.class.getClassLoader());
        pagination = in.readParcelable(PaginationData.class.getClassLoader());
        status = in.readParcelable(StatusData.class.getClassLoader());
        // createTypedArrayList builds each element through the given CREATOR and stores no class
        // name per element, unlike the readParcelable calls above. The CREATOR passed must be the
        // one for the type that writeTypedList wrote in the same slot.
        rating = in.createTypedArrayList(RatingData.CREATOR);
        breadCamps = in.createTypedArrayList(BreadCampsData.CREATOR);
        ads = in.createTypedArrayList(AdsData.CREATOR);
        country_cities = in.createTypedArrayList(CountryCitiesData.CREATOR);
    }

    /**
     * Android's Parcelable contract requires a public static field named CREATOR. The framework
     * finds it by reflection when it unparcels a ClientDataModel, so the name and the modifiers
     * must stay as they are.
     */
    public static final Creator<ClientDataModel> CREATOR = new Creator<ClientDataModel>() {
        @Override
        public ClientDataModel createFromParcel(Parcel in) {
            return new ClientDataModel(in);
        }

        @Override
        public ClientDataModel[] newArray(int size) {
            // Only allocates an array of the requested size filled with nulls; the caller fills
            // the slots.
            return new ClientDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors. Only strings,
        // numbers and nested objects of that kind are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on to the nested writers. None of the nested writeToParcel methods in
        // this file reads it, so its value currently has no effect on what is written.
        dest.writeParcelable(advertiser_details, flags);
        dest.writeParcelable(pagination, flags);
        dest.writeParcelable(status, flags);
        // writeTypedList writes the list size, or -1 for a null list, and then each element
        // through its own writeToParcel. This matches createTypedArrayList in the Parcel
        // constructor, which reads the same size and elements back.
        dest.writeTypedList(rating);
        dest.writeTypedList(breadCamps);
        dest.writeTypedList(ads);
        dest.writeTypedList(country_cities);
    }

    /**
     * One city entry. Its only constructor reads from a Parcel. Longitude, latitude and
     * units_count are kept as strings, so any numeric use needs parsing by the caller.
     */
    public static class CountryCitiesData implements Parcelable {

        private int id;
        private String name;
        private String name_en;
        private String slug;
        private String longitude;
        private String latitude;
        /**
         * Typed String here, whereas CategoryData keeps a field of the same name as an int. JSON
         * for this type must give a value Gson can place in a String.
         */
        private String units_count;

        /**
         * readString returns null when null was written, so every String field here may be null
         * after unparcelling, even if the JSON always supplied it.
         */
        protected CountryCitiesData(Parcel in) {
            id = in.readInt();
            name = in.readString();
            name_en = in.readString();
            slug = in.readString();
            longitude = in.readString();
            latitude = in.readString();
            units_count = in.readString();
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

        /**
         * The getter is named getNameEn and the setter setName_en; both read or write the same
         * name_en field.
         */
        public String getNameEn() {
            return name_en;
        }

        public String getSlug() {
            return slug;
        }

        public String getUnits_count() {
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

        public void setUnits_count(String units_count) {
            this.units_count = units_count;
        }

        public static final Creator<CountryCitiesData> CREATOR = new Creator<CountryCitiesData>() {
            @Override
            public CountryCitiesData createFromParcel(Parcel in) {
                return new CountryCitiesData(in);
            }

            @Override
            public CountryCitiesData[] newArray(int size) {
                return new CountryCitiesData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
        /**
         * Must stay in the order id, name, name_en, slug, longitude, latitude, units_count to
         * match the Parcel constructor. Longitude comes before latitude on both sides. If only one
         * side changed, a city written as longitude "32.5", latitude "15.6" would come back with
         * the two values swapped.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(name_en);
            dest.writeString(slug);
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeString(units_count);
        }
    }

    /**
     * A category carrying a name, a hint, two URI strings, an integer units count and a
     * photo_required flag. It is parcelled field by field in the same way as the other nested
     * types.
     */
    public static class CategoryData implements Parcelable {

        private int id;
        private String category_name;
        private String category_hint;
        /**
         * The capital letters are part of the JSON key under Gson's default mapping, which matches
         * field names with case taken into account. CategoryURI and ImageURI only pick up keys
         * spelled exactly like that.
         */
        private String CategoryURI;
        private String ImageURI;
        private int units_count;
        /**
         * A JSON true or false maps straight to this primitive. A missing key leaves it false,
         * which reads the same as an explicit false.
         */
        private boolean photo_required;

        protected CategoryData(Parcel in) {
            id = in.readInt();
            category_name = in.readString();
            category_hint = in.readString();
            CategoryURI = in.readString();
            ImageURI = in.readString();
            units_count = in.readInt();
            // Parcel has no boolean primitive here, so the flag travels as one byte. writeToParcel
            // stores 1 for true and 0 for false, and any non-zero byte reads back as true: byte 1
            // becomes 1 != 0, which is true.
            photo_required = in.readByte() != 0;
        }

        public static final Creator<CategoryData> CREATOR = new Creator<CategoryData>() {
            @Override
            public CategoryData createFromParcel(Parcel in) {
                return new CategoryData(in);
            }

            @Override
            public CategoryData[] newArray(int size) {
                return new CategoryData[size];
            }
        };

        public String getCategoryURI() {
            return CategoryURI;
        }

        public String getCategory_hint() {
            return category_hint;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getId() {
            return id;
        }

        public String getImageURI() {
            return ImageURI;
        }

        public int getUnits_count() {
            return units_count;
        }

        public boolean isPhoto_required() {
            return photo_required;
        }

        public void setCategoryURI(String categoryURI) {
            CategoryURI = categoryURI;
        }

        public void setCategory_hint(String category_hint) {
            this.category_hint = category_hint;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageURI(String imageURI) {
            ImageURI = imageURI;
        }

        public void setPhoto_required(boolean photo_required) {
            this.photo_required = photo_required;
        }

        public void setUnits_count(int units_count) {
            this.units_count = units_count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(category_name);
            dest.writeString(category_hint);
            dest.writeString(CategoryURI);
            dest.writeString(ImageURI);
            dest.writeInt(units_count);
            dest.writeByte((byte) (photo_required ? 1 : 0));
        }
    }

    /**
     * One ad, with its category, location, price range, validity period, state flags, contact
     * details and currency. Prices and validity dates are Strings; sold, banned, featured, status
     * and verified are ints rather than booleans. Six fields are typed Object and hold whatever
     * value Gson builds from the JSON, such as a String or a map.
     */
    public static class AdsData implements Parcelable {

        private int id;
        private int userId;
        private String displayName;
        private int category_id;
        private String category_name;
        private String category_slug;
        private int category_type;
        private int country_id;
        private String country_name;
        private int city_id;
        private String cityName;
        private int area_id;
        private String area_name;
        private String ads_title;
        /**
         * ads_price and ads_max_price are Strings, so no numeric checks or comparisons happen in
         * this class. A caller that compares them must parse the text itself.
         */
        private String ads_price;
        private String ads_max_price;
        private String ads_valid_from;
        private String ads_valid_to;
        /**
         * The state values ads_status, ads_sold, ads_banned and ads_featured are ints. This class
         * gives their numbers no meaning; it only stores them and passes them through.
         */
        private int ads_status;
        private int ads_sold;
        private int ads_banned;
        /**
         * The Object-typed fields (ads_banned_message, ads_promoted, the three ads_meta fields and
         * category_hint) are neither written by writeToParcel nor read by the Parcel constructor.
         * After a round trip through a Parcel they are null, whatever they held before.
         */
        private Object ads_banned_message;
        private int ads_featured;
        private Object ads_promoted;
        private String ads_whatsapp_number;
        private int ads_views;
        private Object ads_meta_description;
        private Object ads_meta_keyword;
        private Object ads_meta_title;
        private String ads_contact_email;
        private String name_of_announcer;
        private String ads_contact_number;
        private Object category_hint;
        private int alsoug_verified;
        private String uri;
        private String imageURI;
        private String cityURI;
        private String CategoryURI;
        /**
         * Unlike is_job below, this flag has a setter, so callers can change it on an ad that is
         * already built.
         */
        private boolean is_shortList;
        /**
         * Declared final and has no setter. In this class it is assigned only in the Parcel
         * constructor.
         */
        private final boolean is_job;
        /**
         * The currency is kept twice, as an int code and as a separate currency_string. The two
         * are never checked against each other.
         */
        private int currency;
        private String currency_string;
        private String job_type;

        /**
         * Reads each value in exactly the order writeToParcel writes it. The Object-typed fields
         * appear on neither side, so they stay null here.
         */
        protected AdsData(Parcel in) {
            id = in.readInt();
            userId = in.readInt();
            displayName = in.readString();
            category_id = in.readInt();
            category_name = in.readString();
            category_slug = in.readString();
            category_type = in.readInt();
            country_id = in.readInt();
            country_name = in.readString();
            city_id = in.readInt();
            cityName = in.readString();
            area_id = in.readInt();
            area_name = in.readString();
            ads_title = in.readString();
            ads_price = in.readString();
            ads_max_price = in.readString();
            ads_valid_from = in.readString();
            ads_valid_to = in.readString();
            ads_status = in.readInt();
            ads_sold = in.readInt();
            ads_banned = in.readInt();
            ads_featured = in.readInt();
            // ads_whatsapp_number sits between ads_featured and ads_views on both sides. If a
            // write is inserted only in writeToParcel, for example before this string, the
            // constructor would read an int where a String was written, and every later field
            // would shift.
            ads_whatsapp_number = in.readString();
            ads_views = in.readInt();
            ads_contact_email = in.readString();
            name_of_announcer = in.readString();
            ads_contact_number = in.readString();
            alsoug_verified = in.readInt();
            uri = in.readString();
            imageURI = in.readString();
            cityURI = in.readString();
            CategoryURI = in.readString();
            // Both flags are read as single bytes, as writeToParcel wrote them, with any non-zero
            // byte taken as true.
            is_shortList = in.readByte() != 0;
            is_job = in.readByte() != 0;
            currency = in.readInt();
            currency_string = in.readString();
            job_type = in.readString();
        }

        public int getAds_banned() {
            return ads_banned;
        }

        /**
         * May hold any type Gson built from the JSON value, so callers must check its runtime type
         * before casting. After unparcelling it is always null, because it is not parcelled.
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

        public Object getAds_promoted() {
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

        public int getAreaId() {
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

        /**
         * The field behind this getter is displayName, so under Gson's default mapping the JSON
         * key that fills it is displayName, not display_name.
         */
        public String getDisplay_name() {
            return displayName;
        }

        public int getId() {
            return id;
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

        /**
         * Returns the final is_job set at construction; no method in this class can change it
         * later.
         */
        public boolean isIs_job() {
            return is_job;
        }

        public boolean isIs_shortList() {
            return is_shortList;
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

        public void setAds_promoted(Object ads_promoted) {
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

        public void setAreaId(int area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCategoryURI(String categoryURI) {
            CategoryURI = categoryURI;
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

        public void setId(int id) {
            this.id = id;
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

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public static final Creator<AdsData> CREATOR = new Creator<AdsData>() {
            @Override
            public AdsData createFromParcel(Parcel in) {
                return new AdsData(in);
            }

            @Override
            public AdsData[] newArray(int size) {
                return new AdsData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor line by line. Adding a field means putting the matching
         * write here and the matching read there at the same position. Otherwise, with ads_price
         * "100" and ads_max_price "200", a one-sided swap would bring them back as "200" and
         * "100".
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(userId);
            dest.writeString(displayName);
            dest.writeInt(category_id);
            dest.writeString(category_name);
            dest.writeString(category_slug);
            dest.writeInt(category_type);
            dest.writeInt(country_id);
            dest.writeString(country_name);
            dest.writeInt(city_id);
            dest.writeString(cityName);
            dest.writeInt(area_id);
            dest.writeString(area_name);
            dest.writeString(ads_title);
            dest.writeString(ads_price);
            dest.writeString(ads_max_price);
            dest.writeString(ads_valid_from);
            dest.writeString(ads_valid_to);
            dest.writeInt(ads_status);
            dest.writeInt(ads_sold);
            dest.writeInt(ads_banned);
            dest.writeInt(ads_featured);
            dest.writeString(ads_whatsapp_number);
            dest.writeInt(ads_views);
            dest.writeString(ads_contact_email);
            dest.writeString(name_of_announcer);
            dest.writeString(ads_contact_number);
            dest.writeInt(alsoug_verified);
            dest.writeString(uri);
            dest.writeString(imageURI);
            dest.writeString(cityURI);
            dest.writeString(CategoryURI);
            // Both booleans are stored as bytes, 1 for true and 0 for false, so the byte reads in
            // the constructor can turn them back into booleans.
            dest.writeByte((byte) (is_shortList ? 1 : 0));
            dest.writeByte((byte) (is_job ? 1 : 0));
            dest.writeInt(currency);
            dest.writeString(currency_string);
            dest.writeString(job_type);
        }
    }

    /**
     * Holds three Strings: title, uri and last. last is text rather than a flag, so callers read
     * its contents themselves; any of the three may be null.
     */
    public static class BreadCampsData implements Parcelable {

        private String title;
        private String uri;
        private String last;

        /**
         * The order title, uri, last must match writeToParcel. All three are Strings, so a
         * mismatch would not fail; it would silently put values into the wrong fields.
         */
        protected BreadCampsData(Parcel in) {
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

        public static final Creator<BreadCampsData> CREATOR = new Creator<BreadCampsData>() {
            @Override
            public BreadCampsData createFromParcel(Parcel in) {
                return new BreadCampsData(in);
            }

            @Override
            public BreadCampsData[] newArray(int size) {
                return new BreadCampsData[size];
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

    /**
     * One rating: the rating user's id and displayName, the seller's id and name, an integer rate,
     * the comment text, an integer approved value, created_at as unparsed text, and a link.
     */
    public static class RatingData implements Parcelable {

        private int id;
        private int userId;
        private String displayName;
        private int seller_id;
        private String seller_name;
        private int rate;
        private String comments;
        private int approved;
        /**
         * Kept as a String, so this class neither parses nor checks the date format; callers that
         * sort or display by date must parse it themselves.
         */
        private String created_at;
        private String link;

        /**
         * Reads in the order of writeToParcel: ints and Strings alternate, so swapping two
         * neighbours on one side only would read string data as an int or an int as string data.
         */
        protected RatingData(Parcel in) {
            id = in.readInt();
            userId = in.readInt();
            displayName = in.readString();
            seller_id = in.readInt();
            seller_name = in.readString();
            rate = in.readInt();
            comments = in.readString();
            approved = in.readInt();
            created_at = in.readString();
            link = in.readString();
        }

        public static final Creator<RatingData> CREATOR = new Creator<RatingData>() {
            @Override
            public RatingData createFromParcel(Parcel in) {
                return new RatingData(in);
            }

            @Override
            public RatingData[] newArray(int size) {
                return new RatingData[size];
            }
        };

        public int getApproved() {
            return approved;
        }

        public String getComments() {
            return comments;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Reads displayName; as in AdsData, the JSON key under Gson's default mapping is
         * displayName, whatever this getter is called.
         */
        public String getDisplay_name() {
            return displayName;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public int getRate() {
            return rate;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public int getUserId() {
            return userId;
        }

        public void setApproved(int approved) {
            this.approved = approved;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDisplay_name(String displayName) {
            this.displayName = displayName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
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
            dest.writeString(displayName);
            dest.writeInt(seller_id);
            dest.writeString(seller_name);
            dest.writeInt(rate);
            dest.writeString(comments);
            dest.writeInt(approved);
            dest.writeString(created_at);
            dest.writeString(link);
        }
    }

    /**
     * Two ints, code and status. Neither has a default beyond Java's 0, so a missing JSON key and
     * an explicit 0 cannot be told apart here.
     */
    public static class StatusData implements Parcelable {

        private int code;
        private int status;

        protected StatusData(Parcel in) {
            code = in.readInt();
            status = in.readInt();
        }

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
     * Paging counters plus next and prev as Strings. The ints are 0 when a key is missing, and
     * next or prev is null when there is no such value or when null was parcelled.
     */
    public static class PaginationData implements Parcelable {
        private int count;
        private int total_count;
        private int current_page;
        private int last_page;
        /**
         * next and prev are kept as plain text. This class does not check them against
         * current_page or last_page.
         */
        private String next;
        private String prev;

        /**
         * The four ints are read before the two Strings, in the same order writeToParcel uses.
         */
        protected PaginationData(Parcel in) {
            count = in.readInt();
            total_count = in.readInt();
            current_page = in.readInt();
            last_page = in.readInt();
            next = in.readString();
            prev = in.readString();
        }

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

        public static final Creator<PaginationData> CREATOR = new Creator<PaginationData>() {
            @Override
            public PaginationData createFromParcel(Parcel in) {
                return new PaginationData(in);
            }

            @Override
            public PaginationData[] newArray(int size) {
                return new PaginationData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            dest.writeInt(total_count);
            dest.writeInt(current_page);
            dest.writeInt(last_page);
            dest.writeString(next);
            dest.writeString(prev);
        }
    }

    /**
     * An advertiser user profile: login and contact numbers, names, images, company addresses,
     * coordinates, group data and several int status values (verified, active, special_client,
     * protectedX). The permissions field is typed Object and is not parcelled.
     */
    public static class AdvertiserDetailsData implements Parcelable {
        private int userId;
        private String email;
        private int verified;
        private int active;
        private String reset_code;
        private String login_number;
        private String sms_code;
        private String displayName;
        private String first_name;
        private String bio;
        private String profile_image;
        private String promo_code;
        private String profile_image_title;
        private String profile_image_alt;
        private String last_name;
        private String phone_number;
        private int special_client;
        /**
         * lat and lng are declared together but parcelled lng first, then lat. Read and write
         * agree on this, so changing the order on just one side would swap the coordinates, with
         * lat 15.5 and lng 32.5 coming back reversed.
         */
        private double lat, lng;
        private String company_address;
        private String company_address_en;
        private String logo;
        private String whatsapp_number;
        private String dob;
        private String address;
        // "protected" is a Java keyword, so the JSON key is mapped explicitly
        @SerializedName("protected")
        private int protectedX;
        /**
         * Not written by writeToParcel and not read by the Parcel constructor, so it is null after
         * every round trip, whatever Gson stored in it.
         */
        private Object permissions;
        private String group_name;
        private String advertiser_slug;
        private int group_id;

        /**
         * Reads the fields in the order writeToParcel uses, skipping permissions. The doubles for
         * lng and lat take fixed-size slots between special_client and company_address.
         */
        protected AdvertiserDetailsData(Parcel in) {
            userId = in.readInt();
            email = in.readString();
            verified = in.readInt();
            active = in.readInt();
            reset_code = in.readString();
            login_number = in.readString();
            sms_code = in.readString();
            displayName = in.readString();
            first_name = in.readString();
            bio = in.readString();
            profile_image = in.readString();
            promo_code = in.readString();
            profile_image_title = in.readString();
            profile_image_alt = in.readString();
            last_name = in.readString();
            phone_number = in.readString();
            special_client = in.readInt();
            // lng comes before lat here, as in writeToParcel. Both are doubles, so a swap on one
            // side would not fail; it would return the wrong coordinates.
            lng = in.readDouble();
            lat = in.readDouble();
            company_address = in.readString();
            company_address_en = in.readString();
            logo = in.readString();
            whatsapp_number = in.readString();
            dob = in.readString();
            address = in.readString();
            // Parcelled by position like every other field; the @SerializedName key plays no part here.
            protectedX = in.readInt();
            group_name = in.readString();
            advertiser_slug = in.readString();
            group_id = in.readInt();
        }

        public static final Creator<AdvertiserDetailsData> CREATOR = new Creator<AdvertiserDetailsData>() {
            @Override
            public AdvertiserDetailsData createFromParcel(Parcel in) {
                return new AdvertiserDetailsData(in);
            }

            @Override
            public AdvertiserDetailsData[] newArray(int size) {
                return new AdvertiserDetailsData[size];
            }
        };

        public int getActive() {
            return active;
        }

        public String getAddress() {
            return address;
        }

        public String getAdvertiser_slug() {
            return advertiser_slug;
        }

        public String getBio() {
            return bio;
        }

        public String getCompany_address() {
            return company_address;
        }

        public String getCompany_address_en() {
            return company_address_en;
        }

        /**
         * Returns displayName; under Gson's default mapping it is filled from the displayName key.
         */
        public String getDisplay_name() {
            return displayName;
        }

        public String getDob() {
            return dob;
        }

        public String getEmail() {
            return email;
        }

        public String getFirst_name() {
            return first_name;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getLogin_number() {
            return login_number;
        }

        public String getLogo() {
            return logo;
        }

        public Object getPermissions() {
            return permissions;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getProfile_image_alt() {
            return profile_image_alt;
        }

        public String getProfile_image_title() {
            return profile_image_title;
        }

        public String getPromo_code() {
            return promo_code;
        }

        public int getProtectedX() {
            return protectedX;
        }

        public String getReset_code() {
            return reset_code;
        }

        public String getSms_code() {
            return sms_code;
        }

        public int getSpecial_client() {
            return special_client;
        }

        public int getUserId() {
            return userId;
        }

        public int getVerified() {
            return verified;
        }

        public String getWhatsapp_number() {
            return whatsapp_number;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAdvertiser_slug(String advertiser_slug) {
            this.advertiser_slug = advertiser_slug;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public void setCompany_address_en(String company_address_en) {
            this.company_address_en = company_address_en;
        }

        public void setDisplay_name(String displayName) {
            this.displayName = displayName;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setLogin_number(String login_number) {
            this.login_number = login_number;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPermissions(Object permissions) {
            this.permissions = permissions;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public void setProfile_image_alt(String profile_image_alt) {
            this.profile_image_alt = profile_image_alt;
        }

        public void setProfile_image_title(String profile_image_title) {
            this.profile_image_title = profile_image_title;
        }

        public void setPromo_code(String promo_code) {
            this.promo_code = promo_code;
        }

        public void setProtectedX(int protectedX) {
            this.protectedX = protectedX;
        }

        public void setReset_code(String reset_code) {
            this.reset_code = reset_code;
        }

        public void setSms_code(String sms_code) {
            this.sms_code = sms_code;
        }

        public void setSpecial_client(int special_client) {
            this.special_client = special_client;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }

        public void setWhatsapp_number(String whatsapp_number) {
            this.whatsapp_number = whatsapp_number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the order that the Parcel constructor reads. Any field added to this class
         * must be written and read at the same position on both sides, or every field after it is
         * misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userId);
            dest.writeString(email);
            dest.writeInt(verified);
            dest.writeInt(active);
            dest.writeString(reset_code);
            dest.writeString(login_number);
            dest.writeString(sms_code);
            dest.writeString(displayName);
            dest.writeString(first_name);
            dest.writeString(bio);
            dest.writeString(profile_image);
            dest.writeString(promo_code);
            dest.writeString(profile_image_title);
            dest.writeString(profile_image_alt);
            dest.writeString(last_name);
            dest.writeString(phone_number);
            dest.writeInt(special_client);
            // lng is written first and lat second, matching the reads in the constructor.
            dest.writeDouble(lng);
            dest.writeDouble(lat);
            dest.writeString(company_address);
            dest.writeString(company_address_en);
            dest.writeString(logo);
            dest.writeString(whatsapp_number);
            dest.writeString(dob);
            dest.writeString(address);
            // Written as a plain int in its position, independent of the JSON key mapping that
            // fills it.
            dest.writeInt(protectedX);
            dest.writeString(group_name);
            dest.writeString(advertiser_slug);
            dest.writeInt(group_id);
        }
    }

    /**
     * Returns the stored list, not a copy. It is null when the key was absent, when null was set,
     * or when null was parcelled.
     */
    public List<AdsData> getAds() {
        return ads;
    }

    public AdvertiserDetailsData getAdvertiser_details() {
        return advertiser_details;
    }

    public List<BreadCampsData> getBreadCamps() {
        return breadCamps;
    }

    public List<CountryCitiesData> getCountry_cities() {
        return country_cities;
    }

    public PaginationData getPagination() {
        return pagination;
    }

    public List<RatingData> getRating() {
        return rating;
    }

    public StatusData getStatus() {
        return status;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show through getAds. null is accepted and is parcelled as a null list.
     */
    public void setAds(List<AdsData> ads) {
        this.ads = ads;
    }

    /**
     * null is accepted. writeParcelable then writes a null marker, and the Parcel constructor's
     * readParcelable returns null for it.
     */
    public void setAdvertiser_details(AdvertiserDetailsData advertiser_details) {
        this.advertiser_details = advertiser_details;
    }

    public void setBreadCamps(List<BreadCampsData> breadCamps) {
        this.breadCamps = breadCamps;
    }

    public void setCountry_cities(List<CountryCitiesData> country_cities) {
        this.country_cities = country_cities;
    }

    public void setPagination(PaginationData pagination) {
        this.pagination = pagination;
    }

    public void setRating(List<RatingData> rating) {
        this.rating = rating;
    }

    /**
     * null is accepted here as well. Like the other single objects, status is written with its
     * class name, so the nested class must stay loadable by the class loader passed in the Parcel
     * constructor.
     */
    public void setStatus(StatusData status) {
        this.status = status;
    }
}
