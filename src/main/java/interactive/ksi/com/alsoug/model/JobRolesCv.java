/*
 * Gson model of a job role, an id and a title, that can be passed in a Bundle or Intent as a
 * Parcelable. toString gives the title, so a list of roles can feed a dialog's items directly. The
 * setters let roles be built in code as well as parsed.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A job role a CV can state. Its text is its title, so a list of them can be shown as
 * a list dialog's items.
 */
public class JobRolesCv implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * A public no-argument constructor lets Gson or callers create an empty role and fill it
     * through the setters.
     */
    public JobRolesCv() {
    }

    /**
     * Reads id then title, the same order writeToParcel writes them.
     */
    protected JobRolesCv(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    public static final Creator<JobRolesCv> CREATOR = new Creator<JobRolesCv>() {
        @Override
        public JobRolesCv createFromParcel(Parcel in) {
            return new JobRolesCv(in);
        }

        @Override
        public JobRolesCv[] newArray(int size) {
            return new JobRolesCv[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the raw title, so a role with no title returns null here rather than "null".
     */
    @Override
    public String toString() {
        return title;
    }
}
