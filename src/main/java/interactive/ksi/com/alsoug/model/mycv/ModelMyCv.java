/*
 * Gathers a whole CV response as Gson maps it from JSON: personal details, education, languages,
 * work experience, an attached file, job roles and several lookup lists. It carries all of this
 * through an Android Parcel. writeToParcel and the Parcel constructor walk the twenty fields in
 * one shared order. Single objects use writeParcelable and readParcelable, lists use
 * writeTypedList and createTypedArrayList with each element type's CREATOR, and the boolean uses a
 * byte. Callers mostly read the fields; the only setter changes the CV display name.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.model.JobRolesCv;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelMyCv implements Parcelable {
    public static final Creator<ModelMyCv> CREATOR = new Creator<ModelMyCv>() {
        @Override
        public ModelMyCv createFromParcel(Parcel in) {
            return new ModelMyCv(in);
        }

        @Override
        public ModelMyCv[] newArray(int size) {
            return new ModelMyCv[size];
        }
    };
    @SerializedName("personalDetails")
    PersonalDetails personalDetails;
    @SerializedName("educationBackgrounds")
    List<EducationBackgrounds> educationBackgrounds;
    @SerializedName("languages")
    List<Languages> languages;
    @SerializedName("workExperience")
    List<WorkExperience> workExperience;
    @SerializedName("workExperienceYears")
    String workExperienceYears;
    @SerializedName("cv_display_name")
    String cvdisplayname;
    @SerializedName("attachFile")
    AttachFile attachFile;
    @SerializedName("job_roles")
    List<JobRolesCv> jobRoles;
    @SerializedName("isSearchCv")
    boolean isSearchCv;
    @SerializedName("display_name")
    String displayName;
    @SerializedName("profile_image")
    String profile_image;
    /**
     * cv_percentage and cities have no annotation, so Gson uses the field names themselves as JSON
     * keys.
     */
    int cv_percentage;
    @SerializedName("careerLevel")
    List<CareerLevel> careerLevel;
    @SerializedName("educationLevel")
    List<EducationLevel> educationLevel;
    @SerializedName("jobType")
    List<JobType> jobType;
    @SerializedName("sector")
    List<Sector> sector;
    @SerializedName("multiLangs")
    List<MultiLangs> multiLangs;
    @SerializedName("multiLangsAll")
    List<MultiLangsAll> multiLangsAll;
    @SerializedName("degree")
    List<Degree> degree;
    List<CitiesData> cities;

    /**
     * Gives Gson and other callers an empty model whose fields start as null, false or 0.
     */
    public ModelMyCv() {
    }

    protected ModelMyCv(Parcel in) {
        // readParcelable takes the class loader of the expected type so the nested class can be
        // found. A null written by writeParcelable comes back as null.
        personalDetails = in.readParcelable(PersonalDetails.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list. A missing
        // list therefore stays null after the round trip instead of becoming empty.
        educationBackgrounds = in.createTypedArrayList(EducationBackgrounds.CREATOR);
        languages = in.createTypedArrayList(Languages.CREATOR);
        workExperience = in.createTypedArrayList(WorkExperience.CREATOR);
        workExperienceYears = in.readString();
        cvdisplayname = in.readString();
        attachFile = in.readParcelable(AttachFile.class.getClassLoader());
        jobRoles = in.createTypedArrayList(JobRolesCv.CREATOR);
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // as true.
        isSearchCv = in.readByte() != 0;
        displayName = in.readString();
        profile_image = in.readString();
        cv_percentage = in.readInt();
        careerLevel = in.createTypedArrayList(CareerLevel.CREATOR);
        educationLevel = in.createTypedArrayList(EducationLevel.CREATOR);
        jobType = in.createTypedArrayList(JobType.CREATOR);
        sector = in.createTypedArrayList(Sector.CREATOR);
        multiLangs = in.createTypedArrayList(MultiLangs.CREATOR);
        multiLangsAll = in.createTypedArrayList(MultiLangsAll.CREATOR);
        degree = in.createTypedArrayList(Degree.CREATOR);
        cities = in.createTypedArrayList(CitiesData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write in the same order the Parcel constructor reads. Adding a field in only one of the
     * two places misaligns every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on so nested objects are written with the same flags.
        dest.writeParcelable(personalDetails, flags);
        dest.writeTypedList(educationBackgrounds);
        dest.writeTypedList(languages);
        dest.writeTypedList(workExperience);
        dest.writeString(workExperienceYears);
        dest.writeString(cvdisplayname);
        dest.writeParcelable(attachFile, flags);
        dest.writeTypedList(jobRoles);
        dest.writeByte((byte) (isSearchCv ? 1 : 0));
        dest.writeString(displayName);
        dest.writeString(profile_image);
        dest.writeInt(cv_percentage);
        dest.writeTypedList(careerLevel);
        dest.writeTypedList(educationLevel);
        dest.writeTypedList(jobType);
        dest.writeTypedList(sector);
        dest.writeTypedList(multiLangs);
        dest.writeTypedList(multiLangsAll);
        dest.writeTypedList(degree);
        dest.writeTypedList(cities);
    }

    public AttachFile getAttachFile() {
        return attachFile;
    }

    public List<CareerLevel> getCareerLevel() {
        return careerLevel;
    }

    public List<CitiesData> getCities() {
        return cities;
    }

    public int getCv_percentage() {
        return cv_percentage;
    }

    public String getCvdisplayname() {
        return cvdisplayname;
    }

    public List<Degree> getDegree() {
        return degree;
    }

    /**
     * This getter for displayName is named getDisplay_name. It is separate from getCvdisplayname,
     * which returns the value of the cv_display_name key.
     */
    public String getDisplay_name() {
        return displayName;
    }

    public List<EducationBackgrounds> getEducationBackgrounds() {
        return educationBackgrounds;
    }

    public List<EducationLevel> getEducationLevel() {
        return educationLevel;
    }

    public List<JobRolesCv> getJobRoles() {
        return jobRoles;
    }

    public List<JobType> getJobType() {
        return jobType;
    }

    public List<Languages> getLanguages() {
        return languages;
    }

    public List<MultiLangs> getMultiLangs() {
        return multiLangs;
    }

    public List<MultiLangsAll> getMultiLangsAll() {
        return multiLangsAll;
    }

    public PersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public List<Sector> getSector() {
        return sector;
    }

    public List<WorkExperience> getWorkExperience() {
        return workExperience;
    }

    public String getWorkExperienceYears() {
        return workExperienceYears;
    }

    public boolean isSearchCv() {
        return isSearchCv;
    }

    /**
     * This is the only mutator in the class; every other field is set by Gson or by the Parcel
     * constructor.
     */
    public void setCvdisplayname(String cvdisplayname) {
        this.cvdisplayname = cvdisplayname;
    }
}
