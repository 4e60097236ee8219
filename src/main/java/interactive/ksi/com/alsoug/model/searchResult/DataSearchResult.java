/*
 * Ad summary that Gson fills from search JSON and that is passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel move the same fields in the same order:
 * ints and strings directly, booleans as one byte each, and the nested extraAdsData through its
 * own Parcelable form. Every field is final except the shortlist flag, which its setter can change
 * after creation.
 */
package interactive.ksi.com.alsoug.model.searchResult;

import android.os.Parcel;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.model.extraAdsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataSearchResult implements Parcelable {

    @Expose
    @SerializedName(value = "id")
    private final int id;
    @Expose
    @SerializedName(value = "category_name")
    private final String category_name;
    @Expose
    @SerializedName(value = "subcategory_name")
    private final String subcategory_name;
    @Expose
    @SerializedName(value = "city_name")
    private final String city_name;
    @Expose
    @SerializedName(value = "cityId")
    private final int cityId;
    @Expose
    @SerializedName(value = "area_name")
    private final String area_name;
    @Expose
    @SerializedName(value = "ads_title")
    private final String ads_title;
    @Expose
    @SerializedName(value = "ads_price")
    private final String ads_price;
    @Expose
    @SerializedName(value = "ads_featured")
    private final int ads_featured;
    @Expose
    @SerializedName(value = "comment_count")
    private final int comment_count;
    @Expose
    @SerializedName(value = "special_client")
    private final String special_client;
    @Expose
    @SerializedName(value = "ads_views")
    private final int ads_views;
    @Expose
    @SerializedName(value = "name_of_announcer")
    private final String name_of_announcer;
    @Expose
    @SerializedName(value = "imageURI")
    private final String imageURI;
    /**
     * Reads either "uri" or "endURI" from JSON; when Gson serializes, it writes the value under
     * "uri".
     */
    @Expose
    @SerializedName(value = "uri", alternate = "endURI")
    private final String uri;
    /**
     * The one non-final field, so shortlist state can be toggled on an object already built from
     * JSON or a Parcel.
     */
    @Expose
    @SerializedName(value = "is_shortList")
    private boolean is_shortList;
    @Expose
    @SerializedName(value = "is_job")
    private final boolean is_job;
    @Expose
    @SerializedName(value = "extra_ads_data")
    private final extraAdsData extra_ads_data;
    @Expose
    @SerializedName(value = "category_logo")
    private final String category_logo;
    @Expose
    @SerializedName(value = "parent_category_name")
    private final String parent_category_name;
    @Expose
    @SerializedName(value = "delivery")
    private final boolean delivery;
    @Expose
    @SerializedName(value = "cash")
    private final boolean cash;
    @Expose
    @SerializedName(value = "category_type")
    private final String category_type;


    /**
     * Android finds this static CREATOR by name to rebuild instances; newArray only allocates an
     * empty array of the requested length.
     */
    public static final Creator<DataSearchResult> CREATOR = new Creator<DataSearchResult>() {
        @Override
        public DataSearchResult createFromParcel(Parcel in) {
            return new DataSearchResult(in);
        }

        @Override
        public DataSearchResult[] newArray(int size) {
            return new DataSearchResult[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field on one side only shifts every later value
     * into the wrong field or type.
     */
    protected DataSearchResult(Parcel in) {
        this.id = in.readInt();
        this.category_name = in.readString();
        this.subcategory_name = in.readString();
        this.city_name = in.readString();
        this.cityId = in.readInt();
        this.area_name = in.readString();
        this.ads_title = in.readString();
        this.ads_price = in.readString();
        this.ads_featured = in.readInt();
        this.comment_count = in.readInt();
        this.special_client = in.readString();
        this.ads_views = in.readInt();
        this.name_of_announcer = in.readString();
        this.imageURI = in.readString();
        this.uri = in.readString();
        // Booleans travel as a byte: any nonzero byte reads back as true, which matches the 1 or 0
        // written.
        this.is_shortList = in.readByte() != 0;
        this.is_job = in.readByte() != 0;
        // The extraAdsData class loader is passed so the nested object's class can be resolved
        // when unparceling; a null written by writeParcelable reads back as null.
        this.extra_ads_data = in.readParcelable(extraAdsData.class.getClassLoader());
        this.category_logo =in.readString();
        this.parent_category_name=in.readString();
        this.delivery=in.readByte()!=0;
        this.cash=in.readByte()!=0;
        this.category_type=in.readString();
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getAdsFeatured() {
        return ads_featured;
    }

    public String getAdsPrice() {
        return ads_price;
    }

    public String getAdsTitle() {
        return ads_title;
    }

    public int getAds_views() {
        return ads_views;
    }


    public String getAreaName() {
        return area_name;
    }

    public String getCategoryName() {
        return category_name;
    }

    public String getCategory_logo() {
        return category_logo;
    }

    public String getCategory_type() {
        return category_type;
    }

    public String getCityName() {
        return city_name;
    }

    public int getComment_count() {
        return comment_count;
    }

    public extraAdsData getExtra_ads_data() {
        return extra_ads_data;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the value bound to the "imageURI" key; no path or URL is built here.
     */
    public String getImagePath() {
        return imageURI;
    }

    public String getNameOfAnnouncer() {
        return name_of_announcer;
    }

    public String getParent_category_name() {
        return parent_category_name;
    }

    public String getSpecial_client() {
        return special_client;
    }

    public String getUri() {
        return uri;
    }

    public boolean isCash() {
        return cash;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public boolean isIs_job() {
        return is_job;
    }

    public boolean is_shortList() {
        return is_shortList;
    }

    public void setIs_shortList(boolean is_shortList) {
        this.is_shortList = is_shortList;
    }

    /**
     * Writes in the same sequence the Parcel constructor reads, and forwards the flags argument to
     * the nested parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.category_name);
        dest.writeString(this.subcategory_name);
        dest.writeString(this.city_name);
        dest.writeInt(this.cityId);
        dest.writeString(this.area_name);
        dest.writeString(this.ads_title);
        dest.writeString(this.ads_price);
        dest.writeInt(this.ads_featured);
        dest.writeInt(this.comment_count);
        dest.writeString(this.special_client);
        dest.writeInt(this.ads_views);
        dest.writeString(this.name_of_announcer);
        dest.writeString(this.imageURI);
        dest.writeString(this.uri);
        // true is stored as 1 and false as 0, so the reader's nonzero check restores the original
        // value.
        dest.writeByte((byte) (is_shortList ? 1 : 0));
        dest.writeByte((byte) (is_job ? 1 : 0));
        dest.writeParcelable(this.extra_ads_data, flags);
        dest.writeString(category_logo);
        dest.writeString(parent_category_name);
        dest.writeByte((byte )(delivery ? 1 :0));
        dest.writeByte((byte )(cash ? 1 :0));
        dest.writeString(category_type);
    }
}
