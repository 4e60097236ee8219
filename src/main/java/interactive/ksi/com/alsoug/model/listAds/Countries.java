/*
 * Holds one country record that Gson maps field by field from JSON keys, in the same form as
 * Cities but with country keys and no order field. All fields carry @Expose, and the accessors are
 * plain reads and writes with no validation.
 */
package interactive.ksi.com.alsoug.model.listAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Countries {

    /**
     * This field uses the same JSON key, country_id, as Cities.countryId. It defaults to 0 when
     * the key is absent or null.
     */
    @Expose
    @SerializedName("country_id")
    private int countryId;
    @Expose
    @SerializedName("country_name")
    private String countryName;
    @Expose
    @SerializedName("country_name_en")
    private String countryNameEn;
    @Expose
    @SerializedName("country_slug")
    private String countrySlug;
    /**
     * The Object-typed audit fields hold whatever JSON value arrives: a string, a Double, a map or
     * null. They must be type-checked before use.
     */
    @Expose
    @SerializedName("created_at")
    private Object createdAt;
    @Expose
    @SerializedName("created_by")
    private Object createdBy;
    @Expose
    @SerializedName("deleted_at")
    private Object deletedAt;
    @Expose
    @SerializedName("deleted_by")
    private Object deletedBy;
    @Expose
    @SerializedName("lat")
    private String lat;
    /**
     * The JSON key "long" is a Java keyword, hence the _long field behind getLong and setLong.
     */
    @Expose
    @SerializedName("long")
    private String _long;
    /**
     * note is a String here but an Object in Cities. A JSON number is stored as its text, while a
     * JSON object or array under this key makes Gson throw a JsonSyntaxException instead of
     * storing it.
     */
    @Expose
    @SerializedName("note")
    private String note;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Because this field is a primitive int, a null updated_by leaves it at 0.
     */
    @Expose
    @SerializedName("updated_by")
    private int updatedBy;

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public String getCountrySlug() {
        return countrySlug;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public Object getDeletedBy() {
        return deletedBy;
    }

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return _long;
    }

    public String getNote() {
        return note;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public void setCountrySlug(String countrySlug) {
        this.countrySlug = countrySlug;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLong(String _long) {
        this._long = _long;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

}
