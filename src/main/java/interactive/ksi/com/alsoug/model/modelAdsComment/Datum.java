/*
 * Gson-mapped record of one comment on an advert, as listed in the data array of the "older"
 * block: ids, advert title and status, comment text and author, and two timestamps kept as raw
 * strings. Each field carries @Expose and an explicit JSON key. The plain getters and setters read
 * and write the fields without checks.
 */
package interactive.ksi.com.alsoug.model.modelAdsComment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * A JSON int lands here, and a missing or null "advert_id" leaves 0, so a zero cannot be told
     * apart from an absent id.
     */
    @Expose
    @SerializedName("advert_id")
    private int advertId;
    /**
     * Read from a JSON boolean, and an absent key leaves false; the accessor is getAdvertStatus,
     * not the is-prefixed form, so callers must use that name.
     */
    @Expose
    @SerializedName("advert_status")
    private boolean advertStatus;
    @Expose
    @SerializedName("advert_title")
    private String advertTitle;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("comment_by")
    private String commentBy;
    @Expose
    @SerializedName("comment_id")
    private int commentId;
    /**
     * The timestamp stays as the server's string, with no parsing or time-zone handling in this
     * class, so any formatting or comparison is up to callers.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The JSON key here is camelCase "updatedAt", unlike "created_at" above; this field is filled
     * only when the payload uses exactly that spelling.
     */
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * 
     * @return
     *     The advertId
     */
    public int getAdvertId() {
        return advertId;
    }

    /**
     * 
     * @return
     *     The advertStatus
     */
    public boolean getAdvertStatus() {
        return advertStatus;
    }

    /**
     * 
     * @return
     *     The advertTitle
     */
    public String getAdvertTitle() {
        return advertTitle;
    }

    /**
     * 
     * @return
     *     The comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * 
     * @return
     *     The commentBy
     */
    public String getCommentBy() {
        return commentBy;
    }

    /**
     * 
     * @return
     *     The commentId
     */
    public int getCommentId() {
        return commentId;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param advertId
     *     The advert_id
     */
    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    /**
     * 
     * @param advertStatus
     *     The advert_status
     */
    public void setAdvertStatus(boolean advertStatus) {
        this.advertStatus = advertStatus;
    }

    /**
     * 
     * @param advertTitle
     *     The advert_title
     */
    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    /**
     * 
     * @param comment
     *     The comment
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 
     * @param commentBy
     *     The comment_by
     */
    public void setCommentBy(String commentBy) {
        this.commentBy = commentBy;
    }

    /**
     * 
     * @param commentId
     *     The comment_id
     */
    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    /**
     * 
     * @param createdAt
     *     The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
