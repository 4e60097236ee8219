/*
 * Holds one rating entry decoded by Gson, where each field is filled from the JSON key named in
 * its @SerializedName. The getters and setters only read and write those fields, with no
 * validation or derived values.
 */
package interactive.ksi.com.alsoug.model.listrate;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Kept as an int exactly as sent; a missing key leaves it at 0, and the class gives no meaning
     * to its values.
     */
    @SerializedName("approved")
    private int approved;
    @SerializedName("comments")
    private String comments;
    /**
     * The timestamp stays the raw JSON string and an absent key leaves it null; nothing here
     * parses it or checks its format.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("id")
    private int id;
    @SerializedName("link")
    private String link;
    /**
     * The rate arrives as a plain int, and no range is enforced on it here.
     */
    @SerializedName("rate")
    private int rate;
    @SerializedName("seller_id")
    private int seller_id;
    @SerializedName("seller_name")
    private String seller_name;
    @SerializedName("user_id")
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
     * The getter and setter are named display_name while the field is displayName; Gson fills the
     * field by reflection through its annotation, not through these methods.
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
