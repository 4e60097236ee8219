/*
 * Parcelable bundle of extra advert details (client id, client rating, chat permission,
 * special-client flag, category name) that can be passed between Android components. writeToParcel
 * writes the fields in a fixed order. The Parcel constructor, reached through CREATOR, must read
 * them back in exactly that order.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

public class extraAdsData implements Parcelable {
    private int client_id;
    private double client_rate;
    private boolean client_can_chat;
    private boolean special_client;
    private String category_name;

    /**
     * Android uses this factory to rebuild instances, or arrays of them, from a Parcel. Its name
     * and static final modifiers are required for that lookup.
     */
    public static final Creator<extraAdsData> CREATOR = new Creator<extraAdsData>() {
        @Override
        public extraAdsData createFromParcel(Parcel in) {
            return new extraAdsData(in);
        }

        @Override
        public extraAdsData[] newArray(int size) {
            return new extraAdsData[size];
        }
    };

    public String getCategory_name() {
        return category_name;
    }

    public int getClient_id() {
        return client_id;
    }

    public double getClient_rate() {
        return client_rate;
    }

    public boolean isClient_can_chat() {
        return client_can_chat;
    }

    public boolean isSpecial_client() {
        return special_client;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setClient_can_chat(boolean client_can_chat) {
        this.client_can_chat = client_can_chat;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setClient_rate(double client_rate) {
        this.client_rate = client_rate;
    }

    public void setSpecial_client(boolean special_client) {
        this.special_client = special_client;
    }

    /**
     * Used when building the object in code through the setters rather than from a Parcel.
     */
    public extraAdsData() {
    }

    /**
     * Reads in the same order writeToParcel writes: int, double, byte, byte, string. Swapping any
     * two reads would misalign every later value. For example, reading the double before the int
     * would consume the id's bytes as part of the rating.
     */
    protected extraAdsData(Parcel in) {
        client_id = in.readInt();
        client_rate = in.readDouble();
        // Booleans travel as single bytes, so any nonzero byte reads back as true, matching the 1
        // or 0 written below.
        client_can_chat = in.readByte() != 0;
        special_client = in.readByte() != 0;
        category_name = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(client_id);
        dest.writeDouble(client_rate);
        dest.writeByte((byte) (client_can_chat ? 1 : 0));
        dest.writeByte((byte) (special_client ? 1 : 0));
        // writeString accepts null, so a missing category name survives the round trip as null.
        dest.writeString(category_name);
    }
}
