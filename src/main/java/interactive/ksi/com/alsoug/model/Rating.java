/*
 * Holds one rating entry as read from JSON: ids for the rating, the user and the seller, an
 * approval value, a numeric rate, names, a link, comments and a creation time. Each is bound to
 * its key by a serialized name and is exposed only through a getter.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rating {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("user_id")
    private int userId;

    /**
     * An int rather than a boolean, so callers compare it to numbers.
     */
    @Expose
    @SerializedName("approved")
    private int approved;

    @Expose
    @SerializedName("rate")
    private int rate;

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("seller_id")
    private int sellerId;

    @Expose
    @SerializedName("seller_name")
    private String sellerName;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("comments")
    private String comments;

    /**
     * Kept as the raw string from the response; no date parsing happens here.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public int getApproved() {
        return approved;
    }

    public String getComments() {
        return comments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDisplayName() {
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

    public int getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public int getUserId() {
        return userId;
    }
}
