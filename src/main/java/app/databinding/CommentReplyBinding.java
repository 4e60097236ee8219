/*
 * View binding for the comment reply screen, built only through bind from an already inflated
 * root. It resolves the included reply content layout into its own nested binding, then finds the
 * reply input and the send button, and throws if any of them is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import interactive.ksi.com.alsoug.R;

public final class CommentReplyBinding {

    private final CoordinatorLayout rootView;

    public final CommentReplyContentBinding replies;

    public final EditText commentInput;

    public final MaterialButton ivCommentReply;

    private CommentReplyBinding(CoordinatorLayout rootView,
            CommentReplyContentBinding replies,
            EditText commentInput, MaterialButton ivCommentReply) {
        this.rootView = rootView;
        this.replies = replies;
        this.commentInput = commentInput;
        this.ivCommentReply = ivCommentReply;
    }

    public static CommentReplyBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Breaking out of this block skips the return and leaves id set to whichever lookup failed
        // first.
        missingId: {
            id = R.id.contentCommentReplayLayout;
            View contentCommentReplayLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentCommentReplayLayout == null) {
                break missingId;
            }
            CommentReplyContentBinding replies = CommentReplyContentBinding.bind(contentCommentReplayLayout);

            id = R.id.etAddReply;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.ivCommentReply;
            MaterialButton ivCommentReply = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentReply == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; any other type makes this cast throw
            // ClassCastException after all lookups have succeeded.
            return new CommentReplyBinding((CoordinatorLayout) rootView, replies,
                    commentInput, ivCommentReply);
        }
        // getResourceName gives the package:id/name form; for example, a missing etAddReply yields
        // a message ending in :id/etAddReply.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
