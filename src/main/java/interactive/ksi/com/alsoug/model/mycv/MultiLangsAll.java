/*
 * Holds one language that may be added to a CV as an id and a title from JSON. It crosses Android
 * components as a Parcel holding those two strings in that order.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language that can be added to a CV. Its text is its title, so a list of them can be shown as
 * a list dialog's items.
 */
public class MultiLangsAll implements Parcelable {

    /**
     * Gson stores whatever the JSON holds here as text, whether the JSON value is a string or a
     * number.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;

    public MultiLangsAll() {
    }

    /**
     * Reads the two strings back in the writer's order, id and then title. Because both are
     * strings, an order mismatch gives swapped values, not an exception.
     */
    protected MultiLangsAll(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<MultiLangsAll> CREATOR = new Creator<MultiLangsAll>() {
        @Override
        public MultiLangsAll createFromParcel(Parcel in) {
            return new MultiLangsAll(in);
        }

        @Override
        public MultiLangsAll[] newArray(int size) {
            return new MultiLangsAll[size];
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
     * The title doubles as the display text in a list dialog, so a null title makes this return
     * null.
     */
    @Override
    public String toString() {
        return title;
    }
}
