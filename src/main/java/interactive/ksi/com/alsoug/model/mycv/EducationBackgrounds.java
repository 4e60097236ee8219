/*
 * Holds one education entry of a CV. Gson maps it from snake_case JSON keys, and Android passes it
 * between components as a Parcel. All ten values are strings, including ids, grade and dates, so
 * nothing is parsed or validated here and a date stays exactly as the JSON gave it. The Parcel
 * constructor and writeToParcel handle the fields in one fixed order, which both must keep.
 */
package interactive.ksi.com.alsoug.model.mycv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EducationBackgrounds implements Parcelable {
    /**
     * Parcel.createTypedArrayList uses this to rebuild each element of the education list held by
     * ModelMyCv.
     */
    public static final Creator<EducationBackgrounds> CREATOR = new Creator<EducationBackgrounds>() {
        @Override
        public EducationBackgrounds createFromParcel(Parcel in) {
            return new EducationBackgrounds(in);
        }

        @Override
        public EducationBackgrounds[] newArray(int size) {
            return new EducationBackgrounds[size];
        }
    };
    @SerializedName("id")
    String id;
    /**
     * The Java field is userId while the JSON key is user_id. Only the annotation links them, so
     * it must stay if the field is renamed.
     */
    @SerializedName("user_id")
    String userId;
    @SerializedName("user_name")
    String user_name;
    @SerializedName("degree_id")
    String degree_id;
    @SerializedName("degree_title")
    String degree_title;
    @SerializedName("field_of_study")
    String field_of_study;
    @SerializedName("uni_school")
    String uni_school;
    @SerializedName("grade")
    String grade;
    @SerializedName("from_date")
    String from_date;
    @SerializedName("to_date")
    String to_date;

    /**
     * Reads the ten strings from id through to_date. Because every entry is a string, a swapped
     * pair would not fail but would silently exchange values, for example grade landing in
     * uni_school.
     */
    protected EducationBackgrounds(Parcel in) {
        id = in.readString();
        userId = in.readString();
        user_name = in.readString();
        degree_id = in.readString();
        degree_title = in.readString();
        field_of_study = in.readString();
        uni_school = in.readString();
        grade = in.readString();
        from_date = in.readString();
        to_date = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, since only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(user_name);
        dest.writeString(degree_id);
        dest.writeString(degree_title);
        dest.writeString(field_of_study);
        dest.writeString(uni_school);
        dest.writeString(grade);
        dest.writeString(from_date);
        dest.writeString(to_date);
    }

    public String getDegree_id() {
        return degree_id;
    }

    public String getDegree_title() {
        return degree_title;
    }

    public String getField_of_study() {
        return field_of_study;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getUni_school() {
        return uni_school;
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setDegree_id(String degree_id) {
        this.degree_id = degree_id;
    }

    public void setDegree_title(String degree_title) {
        this.degree_title = degree_title;
    }

    public void setField_of_study(String field_of_study) {
        this.field_of_study = field_of_study;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public void setUni_school(String uni_school) {
        this.uni_school = uni_school;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
