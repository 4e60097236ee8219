/*
 * Wraps a comments response: a Status and a list of top-level comments, each of which carries its
 * own replies.
 */
package interactive.ksi.com.alsoug.model.commentsModel;

import interactive.ksi.com.alsoug.model.Status;

import java.util.List;

public class CommentsModel {
    private Status status;

    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<commentsData> data = null;

    public List<commentsData> getData() {
        return data;
    }

    public void setData(List<commentsData> data) {
        this.data = data;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
