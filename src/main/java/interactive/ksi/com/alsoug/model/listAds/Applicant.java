/*
 * Holds six fields that Gson fills from JSON and that can also travel through an Android Parcel.
 * writeToParcel and the protected constructor must keep one order: a presence byte and an optional
 * int for id, then fullName, displayName, careerLevel, jobRole and date. CREATOR calls that
 * constructor to rebuild an instance from a parcel.
 */
package interactive.ksi.com.alsoug.model.listAds;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Applicant implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("full_name")
    private String fullName;
    @Expose
    @SerializedName("display_name")
    private String displayName;
    @Expose
    @SerializedName("career_level")
    private String careerLevel;
    @Expose
    @SerializedName("job_role")
    private String jobRole;
    @Expose
    @SerializedName("date")
    private String date;

    protected Applicant(Parcel in) {
        // Byte 0 means id was null when written; any other byte means an int follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        fullName = in.readString();
        displayName = in.readString();
        careerLevel = in.readString();
        jobRole = in.readString();
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is an Integer that may be null, which writeInt cannot carry, so a flag byte goes
        // first: 0 alone for null, or 1 followed by the value.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(fullName);
        dest.writeString(displayName);
        dest.writeString(careerLevel);
        dest.writeString(jobRole);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild Applicant objects; newArray returns an
     * array of the given size filled with null.
     */
    public static final Creator<Applicant> CREATOR = new Creator<Applicant>() {
        @Override
        public Applicant createFromParcel(Parcel in) {
            return new Applicant(in);
        }

        @Override
        public Applicant[] newArray(int size) {
            return new Applicant[size];
        }
    };

    public String getCareerLevel() {
        return careerLevel;
    }

    public String getDate() {
        return date;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getId() {
        return id;
    }

    public String getJobRole() {
        return jobRole;
    }

    public void setCareerLevel(String careerLevel) {
        this.careerLevel = careerLevel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJobRole(String jobRole) {
        this.jobRole = jobRole;
    }
}
