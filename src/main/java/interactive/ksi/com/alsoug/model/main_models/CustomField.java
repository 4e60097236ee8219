/*
 * Describes a form field definition that Gson decodes, Realm stores, and Android passes between
 * components as a Parcelable. Because dependencies holds further CustomField entries, fields can
 * nest into a tree inside Realm. The Parcel constructor and writeToParcel mirror each other field
 * for field. Booleans travel as single bytes, and the dependencies list is not written, so a
 * parceled copy comes back without it.
 */
package interactive.ksi.com.alsoug.model.main_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.RealmList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomField extends RealmObject implements Parcelable{


    /**
     * A self-referencing RealmList: each dependency is itself a CustomField and can carry its own
     * dependencies.
     */
    @Expose
    @SerializedName("dependencies")
    private RealmList<CustomField> dependencies;
    @Expose
    @SerializedName("has_dependency")
    private boolean hasDependency;
    @Expose
    @SerializedName("display_name")
    private String displayNameAr;
    @Expose
    @SerializedName("display_name_en")
    private String displayNameEn;
    @Expose
    @SerializedName("hint")
    private String hintAr;
    @Expose
    @SerializedName("hint_en")
    private String hintEn;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String nameAr;
    @Expose
    @SerializedName("name_en")
    private String nameEn;
    /**
     * The options stay one raw string; nothing in this class splits or parses them.
     */
    @Expose
    @SerializedName("options")
    private String options;
    @Expose
    @SerializedName("searchable")
    private boolean searchable;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Stored as the raw dependency_value text; no comparison against it happens in this class.
     */
    @Expose
    @SerializedName("dependency_value")
    private String dependencyValue;
    @Expose
    @SerializedName("required")
    private boolean required;


    public RealmList<CustomField> getDependencies() {
        return dependencies;
    }

    public boolean isHasDependency() {
        return hasDependency;
    }

    public String getDisplayNameAr() {
        return displayNameAr;
    }

    public String getDisplayNameEn() {
        return displayNameEn;
    }

    public String getHintAr() {
        return hintAr;
    }

    public String getHintEn() {
        return hintEn;
    }

    public int getId() {
        return id;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getOptions() {
        return options;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public String getType() {
        return type;
    }

    public String getDependencyValue() {
        return dependencyValue;
    }

    public boolean isRequired() {
        return required;
    }

    protected CustomField(Parcel in) {
        // Reads in the order writeToParcel writes: two display names, two flag bytes, two hints,
        // id, two names, options, type, dependency value, then required.
        displayNameAr = in.readString();
        displayNameEn = in.readString();
        // A byte of 0 reads as false and any other byte as true, which matches the 1 or 0 written
        // for each flag.
        hasDependency = in.readByte() != 0;
        searchable = in.readByte() != 0;
        hintAr = in.readString();
        hintEn = in.readString();
        id = in.readInt();
        nameAr = in.readString();
        nameEn = in.readString();
        options = in.readString();
        type = in.readString();
        dependencyValue= in.readString();
        // required is read last because it is written last; moving it on only one side would
        // misalign every value read after that point.
        required=in.readByte()!=0;
    }

    /**
     * Android calls CREATOR to rebuild CustomField objects and arrays from a Parcel.
     */
    public static final Creator<CustomField> CREATOR = new Creator<CustomField>() {
        @Override
        public CustomField createFromParcel(Parcel in) {
            return new CustomField(in);
        }

        @Override
        public CustomField[] newArray(int size) {
            return new CustomField[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(displayNameAr);
        dest.writeString(displayNameEn);
        // Each flag goes out as byte 1 for true or 0 for false, and the constructor turns it back
        // with != 0.
        dest.writeByte((byte) (hasDependency ? 1 : 0));
        dest.writeByte((byte) (searchable ? 1 : 0));
        dest.writeString(hintAr);
        dest.writeString(hintEn);
        dest.writeInt(id);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeString(options);
        dest.writeString(type);
        dest.writeString(dependencyValue);
        dest.writeByte((byte) (required ? 1 : 0));

    }

    /**
     * Realm requires this public no-argument constructor, and Gson uses it when creating
     * instances.
     */
    public CustomField() {
    }
}
