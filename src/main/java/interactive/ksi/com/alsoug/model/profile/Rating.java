/*
 * Gson-mapped record of one rating entry: each private field is bound by @SerializedName to a
 * snake_case JSON key, and the getters and setters pass values through with no checks or
 * conversion.
 */
package interactive.ksi.com.alsoug.model.profile;

import com.google.gson.annotations.SerializedName;

public class Rating {

    /**
     * Stored as an int rather than a boolean, so whatever number the JSON carries is kept
     * unchanged; a missing key leaves the default 0.
     */
    @SerializedName(value = "approved")
    private int approved;
    @SerializedName(value = "comments")
    private String comments;
    /**
     * The timestamp stays as the raw JSON string, and nothing here parses it, so callers handle
     * formatting themselves.
     */
    @SerializedName(value = "created_at")
    private String created_at;
    /**
     * The Java name differs from the JSON key, so only the annotation binds "display_name";
     * renaming the field is harmless, but changing the annotation breaks parsing.
     */
    @SerializedName(value = "display_name")
    private String displayName;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "link")
    private String link;
    @SerializedName(value = "rate")
    private int rate;
    @SerializedName(value = "seller_id")
    private int seller_id;
    @SerializedName(value = "seller_name")
    private String seller_name;
    /**
     * As with displayName, the annotation maps "user_id" onto the camelCase field.
     */
    @SerializedName(value = "user_id")
    private int userId;

    public int getApproved() {
        return approved;
    }

    public String getComments() {
        return comments;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Accessor name follows the JSON key spelling while reading the camelCase displayName field.
     */
    public String getDisplay_name() {
        return displayName;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getRate() {
        return rate;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public int getUserId() {
        return userId;
    }

    public void setApproved(int approved) {
        this.approved = approved;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDisplay_name(String displayName) {
        this.displayName = displayName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
