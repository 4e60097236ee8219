/*
 * Holds a single reply to a comment, with the same fields as a top-level comment but no list of
 * its own replies, so the shown model nests only one level deep. Every field is a primitive or a
 * String, so Java serialization writes all of it.
 */
package interactive.ksi.com.alsoug.model.commentsModel;

import java.io.Serializable;

public class CommentsReplyData implements Serializable {

    private int id;

    /**
     * Presumably the id of the comment it answers; as an int it reads 0 when unset.
     */
    private int parent;

    private int advert_id;

    private int userId;

    /**
     * An int flag rather than a boolean, so any value the server sends is kept as is and not
     * reduced to true or false.
     */
    private int comment_approved;

    /**
     * Kept as the raw string from the server, with no date parsing.
     */
    private String created_at;

    private String created_by;

    private String comment_content;

    /**
     * Held as a raw string; nothing here checks or builds it as a URL.
     */
    private String created_by_image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public String getCreated_by_image() {
        return created_by_image;
    }

    public void setCreated_by_image(String created_by_image) {
        this.created_by_image = created_by_image;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getComment_approved() {
        return comment_approved;
    }

    public void setComment_approved(int comment_approved) {
        this.comment_approved = comment_approved;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }
}
