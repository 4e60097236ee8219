/*
 * Holds one city record that Gson reads from JSON and writes back, matching each field to the key
 * named in its @SerializedName annotation. Every field carries @Expose, so all of them are kept
 * even by a Gson built to skip unexposed fields. The getters and setters only read and write the
 * fields, with no checks or conversion.
 */
package interactive.ksi.com.alsoug.model.listAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cities {

    /**
     * Primitive int fields keep 0 when their key is absent or null in the JSON, so a 0 id cannot
     * be told apart from a missing one.
     */
    @Expose
    @SerializedName("city_id")
    private int cityId;
    @Expose
    @SerializedName("city_name")
    private String cityName;
    @Expose
    @SerializedName("city_name_en")
    private String cityNameEn;
    @Expose
    @SerializedName("city_slug")
    private String citySlug;
    @Expose
    @SerializedName("country_id")
    private int countryId;
    /**
     * Fields typed Object take whatever JSON shape arrives: with a plain Gson a string becomes
     * String, a number becomes Double, an object becomes a map and null stays null. Callers must
     * check the type before casting.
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
    /**
     * Coordinates are kept as text, so any numeric use needs parsing; for example,
     * Double.parseDouble on "15.5" gives 15.5.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    /**
     * The JSON key is "long", a Java keyword, so the field is named _long and is reached through
     * getLong and setLong.
     */
    @Expose
    @SerializedName("long")
    private String _long;
    @Expose
    @SerializedName("note")
    private Object note;
    @Expose
    @SerializedName("order")
    private int order;
    /**
     * updatedAt is a String while createdAt is an Object, so the two timestamps need different
     * handling when read.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("updated_by")
    private int updatedBy;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public String getCitySlug() {
        return citySlug;
    }

    public int getCountryId() {
        return countryId;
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

    public Object getNote() {
        return note;
    }

    public int getOrder() {
        return order;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityNameEn(String cityNameEn) {
        this.cityNameEn = cityNameEn;
    }

    public void setCitySlug(String citySlug) {
        this.citySlug = citySlug;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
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

    public void setNote(Object note) {
        this.note = note;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

}
