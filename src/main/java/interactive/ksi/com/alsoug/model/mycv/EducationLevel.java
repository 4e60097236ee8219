/*
 * Holds one education level a CV can state as an id and a title. Gson fills it from JSON, and it
 * is copied through a Parcel as two strings in a fixed order.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An education level a CV can state. Its text is its title, so a list of them can be shown as
 * a list dialog's items.
 */
public class EducationLevel implements Parcelable {

    /**
     * A String field, which Gson fills from a JSON string or from a number's text.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;

    public EducationLevel() {
    }

    /**
     * This must read in the same order writeToParcel writes, id and then title. Otherwise the two
     * values swap silently.
     */
    protected EducationLevel(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    /**
     * Lets Android rebuild single instances from a Parcel. newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<EducationLevel> CREATOR = new Creator<EducationLevel>() {
        @Override
        public EducationLevel createFromParcel(Parcel in) {
            return new EducationLevel(in);
        }

        @Override
        public EducationLevel[] newArray(int size) {
            return new EducationLevel[size];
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
     * A list dialog shows this text, which is the raw title and null when the title is unset.
     */
    @Override
    public String toString() {
        return title;
    }
}
