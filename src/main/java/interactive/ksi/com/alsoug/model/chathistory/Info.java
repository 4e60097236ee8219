/*
 * Describes the advert and the two users in a chat, filled by Gson from JSON or rebuilt from an
 * Android Parcel. Every field is final, so an instance never changes after Gson's reflective
 * writes or the Parcel constructor. writeToParcel and the Parcel constructor must move the fields
 * in the same order, because a Parcel holds values by position only.
 */
package interactive.ksi.com.alsoug.model.chathistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {
    @Expose
    @SerializedName("advert_image")
    private final String advertImg;

    @Expose
    @SerializedName("advert_price")
    private final String advertPrice;

    @Expose
    @SerializedName("advert_title")
    private final String advertTitle;

    @Expose
    @SerializedName("advert_url")
    private final String advertUrl;

    /**
     * Parsed as a float from "advert_owner_rating"; Gson fails the parse if the JSON value cannot
     * be read as a number.
     */
    @Expose
    @SerializedName("advert_owner_rating")
    private final float customerRate;

    @Expose
    @SerializedName("from_img")
    private final String fromImage;

    @Expose
    @SerializedName("from_username")
    private final String fromUSerName;

    @Expose
    @SerializedName("from_user_id")
    private final String fromUserID;

    @Expose
    @SerializedName("to_img")
    private final String toImage;

    @Expose
    @SerializedName("to_user_id")
    private final String toUserID;

    @Expose
    @SerializedName("to_username")
    private final String toUserName;

    @SerializedName("advert_active")
    private final boolean isAdvertActive;

    /**
     * Reads strings in the order title, url, image, price, then the rating, the two user ids, the
     * two usernames and the two images. A field added or moved here must be moved the same way in
     * writeToParcel, or every later value shifts into the wrong field.
     */
    protected Info(Parcel in) {
        advertTitle = in.readString();
        advertUrl = in.readString();
        advertImg = in.readString();
        advertPrice = in.readString();
        this.customerRate = in.readFloat();
        this.fromUserID = in.readString();
        this.toUserID = in.readString();
        this.fromUSerName = in.readString();
        this.toUserName = in.readString();
        this.fromImage = in.readString();
        this.toImage = in.readString();
        // The flag travels as one byte, so any nonzero byte reads back as true.
        this.isAdvertActive = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name when it restores an Info from a Parcel, for
     * single objects and for arrays alike.
     */
    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };

    public static Parcelable.Creator<Info> getCREATOR() {
        return CREATOR;
    }

    public String getAdvertImg() {
        return this.advertImg;
    }

    public boolean isAdvertActive() {
        return this.isAdvertActive;
    }

    public String getAdvertPrice() {
        return this.advertPrice;
    }

    public String getAdvertTitle() {
        return this.advertTitle;
    }

    public String getAdvertUrl() {
        return this.advertUrl;
    }

    public float getCustomerRate() {
        return this.customerRate;
    }

    public String getFromImage() {
        return this.fromImage;
    }

    public String getFromUSerName() {
        return this.fromUSerName;
    }

    public String getFromUserID() {
        return this.fromUserID;
    }

    public String getToImage() {
        return this.toImage;
    }

    public String getToUserID() {
        return this.toUserID;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(advertTitle);
        dest.writeString(advertUrl);
        dest.writeString(advertImg);
        dest.writeString(advertPrice);
        dest.writeFloat(customerRate);
        dest.writeString(fromUserID);
        dest.writeString(toUserID);
        dest.writeString(fromUSerName);
        dest.writeString(toUserName);
        dest.writeString(fromImage);
        dest.writeString(toImage);
        // Writes 1 for true and 0 for false, matching the nonzero test in the Parcel constructor.
        dest.writeByte((byte) (isAdvertActive ? 1 : 0));
    }
}
