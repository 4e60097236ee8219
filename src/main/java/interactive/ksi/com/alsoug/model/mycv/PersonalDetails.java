/*
 * Holds the personal section of a CV, filled by Gson from JSON and passed through an Android
 * Parcel. It covers salary, career and education levels, location, certificates, licenses, job
 * role, city and area. Every field is final and there are no setters, so values are read-only
 * after creation. The Parcel constructor is the only constructor declared here. Twelve strings and
 * three ints are written and read in one fixed order.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PersonalDetails implements Parcelable {
    public static final Creator<PersonalDetails> CREATOR = new Creator<PersonalDetails>() {
        @Override
        public PersonalDetails createFromParcel(Parcel in) {
            return new PersonalDetails(in);
        }

        @Override
        public PersonalDetails[] newArray(int size) {
            return new PersonalDetails[size];
        }
    };
    /**
     * All these fields are final, so any new constructor must assign every one of them or the
     * class will not compile.
     */
    @SerializedName("id")
    final String id;
    @SerializedName("user_id")
    final String userId;
    @SerializedName("min_salary")
    final String min_salary;
    @SerializedName("career_level_id")
    final String career_level_id;
    @SerializedName("career_level_title")
    final String career_level_title;
    @SerializedName("education_level_id")
    final String education_level_id;
    @SerializedName("education_level_title")
    final String education_level_title;
    @SerializedName("applicant_current_location")
    final String applicant_current_location;
    @SerializedName("additional_certificates")
    final String additional_certificates;
    @SerializedName("military_service")
    final String military_service;
    @SerializedName("driving_license")
    final String driving_license;
    @SerializedName("driving_licenses_type")
    final String driving_licenses_type;
    /**
     * jobRole, city_id and area_id are ints, so a missing JSON key leaves 0. city_id and area_id
     * have no annotation, so their JSON keys are their own field names.
     */
    @SerializedName("job_role")
    final int jobRole;
    final int city_id;
    final int area_id;

    /**
     * Assigns the fifteen final fields in writer order: the strings from id through
     * driving_licenses_type, then jobRole, city_id and area_id. A reordering would still compile
     * but put values in the wrong fields.
     */
    protected PersonalDetails(Parcel in) {
        id = in.readString();
        userId = in.readString();
        min_salary = in.readString();
        career_level_id = in.readString();
        career_level_title = in.readString();
        education_level_id = in.readString();
        education_level_title = in.readString();
        applicant_current_location = in.readString();
        additional_certificates = in.readString();
        military_service = in.readString();
        driving_license = in.readString();
        driving_licenses_type = in.readString();
        jobRole = in.readInt();
        city_id = in.readInt();
        area_id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three ints come last, after all twelve strings, matching the reads in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(min_salary);
        dest.writeString(career_level_id);
        dest.writeString(career_level_title);
        dest.writeString(education_level_id);
        dest.writeString(education_level_title);
        dest.writeString(applicant_current_location);
        dest.writeString(additional_certificates);
        dest.writeString(military_service);
        dest.writeString(driving_license);
        dest.writeString(driving_licenses_type);
        dest.writeInt(jobRole);
        dest.writeInt(city_id);
        dest.writeInt(area_id);
    }

    public String getAdditional_certificates() {
        return additional_certificates;
    }

    public String getApplicant_current_location() {
        return applicant_current_location;
    }

    /**
     * getAreaId reads area_id; its name is camel case while most getters keep the underscore
     * names.
     */
    public int getAreaId() {
        return area_id;
    }

    public String getCareer_level_id() {
        return career_level_id;
    }

    public String getCareer_level_title() {
        return career_level_title;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getDriving_license() {
        return driving_license;
    }

    public String getDriving_licenses_type() {
        return driving_licenses_type;
    }

    public String getEducation_level_id() {
        return education_level_id;
    }

    public String getEducation_level_title() {
        return education_level_title;
    }

    public String getId() {
        return id;
    }

    public int getJobRole() {
        return jobRole;
    }

    public String getMilitary_service() {
        return military_service;
    }

    public String getMin_salary() {
        return min_salary;
    }

    public String getUserId() {
        return userId;
    }
}
