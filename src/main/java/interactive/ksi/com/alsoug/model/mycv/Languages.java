/*
 * Holds one language entry of a CV, read by Gson from JSON and carried in a Parcel. The ids are
 * ints, so a missing JSON key leaves 0 and a non-numeric value makes the Gson parse throw.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Languages implements Parcelable {
    public static final Creator<Languages> CREATOR = new Creator<Languages>() {
        @Override
        public Languages createFromParcel(Parcel in) {
            return new Languages(in);
        }

        @Override
        public Languages[] newArray(int size) {
            return new Languages[size];
        }
    };
    @SerializedName("id")
    int id;
    @SerializedName("user_id")
    int userId;
    @SerializedName("language_title")
    String language_title;
    @SerializedName("language_id")
    int language_id;

    /**
     * Reads int, int, string, int to match writeToParcel. Ints and strings are encoded
     * differently, so the order must stay exactly in step with the writer or later reads return
     * wrong values.
     */
    protected Languages(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        language_title = in.readString();
        language_id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(language_title);
        dest.writeInt(language_id);
    }

    public int getId() {
        return id;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public String getLanguage_title() {
        return language_title;
    }

    public int getUserId() {
        return userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public void setLanguage_title(String language_title) {
        this.language_title = language_title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
