package listeners;

import android.view.View;

/**
 * Told when a comment of the my-ads comment lists is tapped; source is "today" or "old".
 */
public interface CommentActionListener {
    void onCommentClick(int commentId, int position, String author, String comment, int advertId, View view, String source);
}
