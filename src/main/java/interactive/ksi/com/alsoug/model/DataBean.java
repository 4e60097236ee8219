/*
 * One custom field serves two roles: it is parsed from the catalogue by Gson, and it holds the
 * user's answer while that field's screen is edited. Only the definition fields carry @Expose and
 * @SerializedName, so the answer fields are left out when Gson is set to require @Expose. The
 * whole object, answers included, can be parceled to pass between screens.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One custom field of a category (its definition from the catalogue) together with what the user
 * entered in it: dataInput for text, textSelected for a single choice, checkBoxValuesList for a
 * multiple choice; area keeps the typed text alone where dataInput also carries the chosen
 * option. options lists the choices separated by "|".
 */
public class DataBean implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("display_name")
    private String display_name;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("options")
    private String options;
    @Expose
    @SerializedName("required")
    private boolean required;
    @Expose
    @SerializedName("searchable")
    private boolean searchable;
    @Expose
    @SerializedName("has_dependency")
    private boolean has_dependency;
    @Expose
    @SerializedName("dependency")
    private boolean dependency;
    @Expose
    @SerializedName("hint")
    private String hint;
    @Expose
    @SerializedName("field_type_id")
    private int field_type_id;
    @Expose
    @SerializedName("parent_id")
    private int parentID;
    /**
     * Defaults to -1, which the field keeps when the JSON has no "position", so a set position can
     * be told apart from none.
     */
    @Expose
    @SerializedName("position")
    private int position = -1;
    /**
     * Answer fields start empty, not null, so a new field has "" for its text and its selected
     * choice.
     */
    private String dataInput = "";
    private String textSelected = "";
    /**
     * area has no default, so it stays null until set, unlike dataInput and textSelected.
     */
    private String area;
    /**
     * Starts as an empty mutable list, so checked values can be added without creating it first.
     * The parcel constructor and the setter replace it with another list.
     */
    private List<String> checkBoxValuesList = new ArrayList<>();

    public DataBean() {
    }

    /**
     * Reads the seventeen fields in the same order writeToParcel writes them: the eleven
     * definition values, then position, then the four answer fields. Any reorder on one side
     * corrupts every field after it.
     */
    protected DataBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        display_name = in.readString();
        type = in.readString();
        options = in.readString();
        // Each of the four flags was written as one byte, 1 or 0, and any non-zero byte reads as
        // true.
        required = in.readByte() != 0;
        searchable = in.readByte() != 0;
        has_dependency = in.readByte() != 0;
        dependency = in.readByte() != 0;
        hint = in.readString();
        field_type_id = in.readInt();
        parentID = in.readInt();
        position = in.readInt();
        // The answer strings can come back null if they were null when written, for example after
        // setDataInput(null). The "" defaults only apply to objects built with new.
        dataInput = in.readString();
        textSelected = in.readString();
        area = in.readString();
        // createStringArrayList makes a new list from the parcel, so the unparceled field never
        // shares a list with the original.
        checkBoxValuesList = in.createStringArrayList();
    }

    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel in) {
            return new DataBean(in);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the parcel constructor. The definition comes first, then position,
     * then the answers, with the checkbox list last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(display_name);
        dest.writeString(type);
        dest.writeString(options);
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeByte((byte) (searchable ? 1 : 0));
        dest.writeByte((byte) (has_dependency ? 1 : 0));
        dest.writeByte((byte) (dependency ? 1 : 0));
        dest.writeString(hint);
        dest.writeInt(field_type_id);
        dest.writeInt(parentID);
        dest.writeInt(position);
        dest.writeString(dataInput);
        dest.writeString(textSelected);
        dest.writeString(area);
        dest.writeStringList(checkBoxValuesList);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public boolean isHas_dependency() {
        return has_dependency;
    }

    public void setHas_dependency(boolean has_dependency) {
        this.has_dependency = has_dependency;
    }

    public boolean isDependency() {
        return dependency;
    }

    public void setDependency(boolean dependency) {
        this.dependency = dependency;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getField_type_id() {
        return field_type_id;
    }

    public void setField_type_id(int field_type_id) {
        this.field_type_id = field_type_id;
    }

    public int getParentID() {
        return parentID;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDataInput() {
        return dataInput;
    }

    public void setDataInput(String dataInput) {
        this.dataInput = dataInput;
    }

    public String getTextSelected() {
        return textSelected;
    }

    public void setTextSelected(String textSelected) {
        this.textSelected = textSelected;
    }

    public List<String> getCheckBoxValuesList() {
        return checkBoxValuesList;
    }

    /**
     * Stores the given list itself, so later changes through either reference show in both.
     */
    public void setCheckBoxValuesList(List<String> checkBoxValuesList) {
        this.checkBoxValuesList = checkBoxValuesList;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
