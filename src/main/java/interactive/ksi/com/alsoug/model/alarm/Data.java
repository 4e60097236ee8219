/*
 * One alarm entry as Gson reads it from the "data" array of an alarm list response. It carries
 * numeric ids for user, country, area, city, category and sub-category, along with each one's
 * display name and slug, and a price range kept both raw and formatted. Each field has a plain
 * getter and setter with no checks or links between fields. Setting an id therefore leaves its
 * name or slug unchanged, and setting a raw price leaves its formatted copy unchanged.
 */
package interactive.ksi.com.alsoug.model.alarm;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * All ids are primitive ints, so a key missing from the JSON reads as 0, which cannot be told
     * apart from a real 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("country_id")
    private int country_id;
    /**
     * The camelCase name maps to "area_id" through the annotation, the same way as userId and
     * areaName.
     */
    @SerializedName("area_id")
    private int areaId;
    @SerializedName("category_id")
    private int category_id;
    @SerializedName("sub_category_id")
    private int sub_category_id;
    @SerializedName("city_id")
    private int city_id;
    /**
     * Prices stay as the strings the server sent. Any numeric comparison needs parsing first.
     */
    @SerializedName("price_from")
    private String price_from;
    @SerializedName("price_to")
    private String price_to;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("category_name")
    private String category_name;
    @SerializedName("category_slug")
    private String category_slug;
    @SerializedName("sub_category_name")
    private String sub_category_name;
    @SerializedName("sub_category_slug")
    private String sub_category_slug;
    @SerializedName("country_name")
    private String country_name;
    @SerializedName("area_name")
    private String areaName;
    @SerializedName("country_slug")
    private String country_slug;
    @SerializedName("city_name")
    private String city_name;
    @SerializedName("city_slug")
    private String city_slug;
    /**
     * Separate strings from price_from and price_to. Setting a raw price leaves its formatted copy
     * unchanged.
     */
    @SerializedName("price_from_formatted")
    private String price_from_formatted;
    @SerializedName("price_to_formatted")
    private String price_to_formatted;
    /**
     * A plain string, unlike the Status object on the AlarmList wrapper that holds this entry.
     */
    @SerializedName("status")
    private String status;


    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_slug() {
        return category_slug;
    }

    /**
     * Reads the snake_case city_name field through a camelCase accessor, unlike the other city
     * accessors.
     */
    public String getCityName() {
        return city_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_slug() {
        return city_slug;
    }

    public int getCountry_id() {
        return country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCountry_slug() {
        return country_slug;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getPrice_from() {
        return price_from;
    }

    public String getPrice_from_formatted() {
        return price_from_formatted;
    }

    public String getPrice_to() {
        return price_to;
    }

    public String getPrice_to_formatted() {
        return price_to_formatted;
    }

    public String getStatus() {
        return status;
    }

    public int getSub_category_id() {
        return sub_category_id;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public String getSub_category_slug() {
        return sub_category_slug;
    }

    public int getUserId() {
        return userId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCategory_slug(String category_slug) {
        this.category_slug = category_slug;
    }

    /**
     * Writes the city_name field, the one getCityName reads.
     */
    public void setCityName(String cityName) {
        this.city_name = cityName;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_slug(String city_slug) {
        this.city_slug = city_slug;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setCountry_slug(String country_slug) {
        this.country_slug = country_slug;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice_from(String price_from) {
        this.price_from = price_from;
    }

    public void setPrice_from_formatted(String price_from_formatted) {
        this.price_from_formatted = price_from_formatted;
    }

    public void setPrice_to(String price_to) {
        this.price_to = price_to;
    }

    public void setPrice_to_formatted(String price_to_formatted) {
        this.price_to_formatted = price_to_formatted;
    }

    /**
     * Only this entry's string status changes; the wrapper's Status object does not.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSub_category_id(int sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public void setSub_category_name(String sub_category_name) {
        this.sub_category_name = sub_category_name;
    }

    public void setSub_category_slug(String sub_category_slug) {
        this.sub_category_slug = sub_category_slug;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
