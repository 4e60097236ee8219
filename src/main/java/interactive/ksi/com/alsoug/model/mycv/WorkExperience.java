/*
 * Holds one work-history entry of a CV, read from JSON keys such as job_title and company_name,
 * and lets it travel between Android components as a Parcel. Gson fills the fields by their
 * SerializedName keys. writeToParcel and the Parcel constructor then copy the same eleven values
 * in one fixed order, so the two methods must change together. Apart from the Parcel path, values
 * change only through the plain setters.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkExperience implements Parcelable {
    /**
     * Android uses this creator to rebuild an entry from a Parcel, and to size the array when a
     * list of entries is unparceled.
     */
    public static final Creator<WorkExperience> CREATOR = new Creator<WorkExperience>() {
        @Override
        public WorkExperience createFromParcel(Parcel in) {
            return new WorkExperience(in);
        }

        @Override
        public WorkExperience[] newArray(int size) {
            return new WorkExperience[size];
        }
    };
    @SerializedName("id")
    String id;
    @SerializedName("user_id")
    String userId;
    @SerializedName("job_title")
    String job_title;
    @SerializedName("job_type_id")
    int job_type_id;
    @SerializedName("job_type_title")
    String job_type_title;
    @SerializedName("sector_id")
    int sector_id;
    @SerializedName("sector_title")
    String sector_title;
    @SerializedName("company_name")
    String company_name;
    @SerializedName("job_description")
    String job_description;
    /**
     * The dates are kept as the raw strings from the JSON and are not parsed or checked against
     * each other here.
     */
    @SerializedName("from_date")
    String from_date;
    @SerializedName("to_date")
    String to_date;

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. A Parcel stores values
     * without tags, so swapping two reads, for example job_type_id and job_type_title, would
     * misread that pair and every value after it.
     */
    protected WorkExperience(Parcel in) {
        id = in.readString();
        userId = in.readString();
        job_title = in.readString();
        job_type_id = in.readInt();
        job_type_title = in.readString();
        sector_id = in.readInt();
        sector_title = in.readString();
        company_name = in.readString();
        job_description = in.readString();
        from_date = in.readString();
        to_date = in.readString();
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJob_description() {
        return job_description;
    }

    public void setJob_description(String job_description) {
        this.job_description = job_description;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public int getJob_type_id() {
        return job_type_id;
    }

    public void setJob_type_id(int job_type_id) {
        this.job_type_id = job_type_id;
    }

    public String getJob_type_title() {
        return job_type_title;
    }

    public void setJob_type_title(String job_type_title) {
        this.job_type_title = job_type_title;
    }

    public int getSector_id() {
        return sector_id;
    }

    public void setSector_id(int sector_id) {
        this.sector_id = sector_id;
    }

    public String getSector_title() {
        return sector_title;
    }

    public void setSector_title(String sector_title) {
        this.sector_title = sector_title;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because the entry holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven values in the order the Parcel constructor reads them. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(userId);
        parcel.writeString(job_title);
        parcel.writeInt(job_type_id);
        parcel.writeString(job_type_title);
        parcel.writeInt(sector_id);
        parcel.writeString(sector_title);
        parcel.writeString(company_name);
        parcel.writeString(job_description);
        parcel.writeString(from_date);
        parcel.writeString(to_date);
    }
}
