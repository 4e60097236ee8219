/*
 * Holds one career level offered for a CV as an id and a title, which Gson fills from JSON. It
 * passes between Android components as a Parcel of two strings.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A career level a CV can state. Its text is its title, so a list of them can be shown as
 * a list dialog's items.
 */
public class CareerLevel implements Parcelable {

    /**
     * Gson fills this String field from either a JSON string or a JSON number, giving the number's
     * text.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;

    public CareerLevel() {
    }

    /**
     * Reads id before title, the same order writeToParcel uses. Both are strings, so swapping one
     * side would exchange the values without any error.
     */
    protected CareerLevel(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<CareerLevel> CREATOR = new Creator<CareerLevel>() {
        @Override
        public CareerLevel createFromParcel(Parcel in) {
            return new CareerLevel(in);
        }

        @Override
        public CareerLevel[] newArray(int size) {
            return new CareerLevel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the title itself, so a null title makes toString return null.
     */
    @Override
    public String toString() {
        return title;
    }
}
