/*
 * Holds one record parsed by Gson from JSON, each field bound to a snake_case key through its
 * annotation, with getters and setters and no other logic. Fields typed Object take any JSON
 * value, while int fields need numbers.
 */
package interactive.ksi.com.alsoug.model.listAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Areas {

    /**
     * lat and long are kept as text; nothing here parses them as numbers.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    /**
     * long is a Java keyword, so the field is _long and the accessors are getLong and setLong, all
     * bound to the JSON key long.
     */
    @Expose
    @SerializedName("long")
    private String _long;
    /**
     * For an int field a missing key or a JSON null leaves 0, so 0 cannot be told apart from an
     * absent value.
     */
    @Expose
    @SerializedName("area_id")
    private int areaId;
    @Expose
    @SerializedName("country_id")
    private int countryId;
    @Expose
    @SerializedName("city_id")
    private int cityId;
    @Expose
    @SerializedName("area_name")
    private String areaName;
    @Expose
    @SerializedName("area_slug")
    private String areaSlug;
    @Expose
    @SerializedName("area_name_en")
    private String areaNameEn;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Typed Object, so Gson accepts any JSON value here: null, a String, a Double for any number,
     * a Boolean, a List or a Map.
     */
    @Expose
    @SerializedName("updated_at")
    private Object updatedAt;
    @Expose
    @SerializedName("updated_by")
    private Object updatedBy;
    /**
     * createdBy is an int while updatedBy and deletedBy are Object, so only createdBy rejects text
     * that is not a number.
     */
    @Expose
    @SerializedName("created_by")
    private int createdBy;
    @Expose
    @SerializedName("deleted_at")
    private Object deletedAt;
    @Expose
    @SerializedName("deleted_by")
    private Object deletedBy;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaNameEn() {
        return areaNameEn;
    }

    public String getAreaSlug() {
        return areaSlug;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCreatedBy() {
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

    /**
     * Returns the text behind the JSON key long, not a Java long.
     */
    public String getLong() {
        return _long;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaNameEn(String areaNameEn) {
        this.areaNameEn = areaNameEn;
    }

    public void setAreaSlug(String areaSlug) {
        this.areaSlug = areaSlug;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(int createdBy) {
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

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Any Object is accepted; on serialization Gson writes whatever runtime type was passed.
     */
    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }
}
