/*
 * Binds an already inflated comment item card, finding its seven required children by id and
 * casting each to its widget type. The lookups run in a fixed nested order, and a shared id
 * variable tracks the one being sought. When any lookup returns null, the thrown
 * NullPointerException names the first missing child.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public final class CommentDetailsItemBinding {
    /**
     * The bound view itself, cast to MaterialCardView when the binding is built.
     */
    private final MaterialCardView rootView;

    public final AppCompatImageView clearComment;
    public final LinearLayoutCompat itemLayout;
    public final ShapeableImageView profileImage;
    public final MaterialTextView content;
    public final MaterialTextView date;
    public final MaterialTextView author;
    public final MaterialTextView replyCount;

    private CommentDetailsItemBinding(MaterialCardView rootView,
            AppCompatImageView clearComment,
            LinearLayoutCompat itemLayout,
            ShapeableImageView profileImage,
            MaterialTextView content,
            MaterialTextView date,
            MaterialTextView author,
            MaterialTextView replyCount) {
        this.rootView = rootView;
        this.clearComment = clearComment;
        this.itemLayout = itemLayout;
        this.profileImage = profileImage;
        this.content = content;
        this.date = date;
        this.author = author;
        this.replyCount = replyCount;
    }

    /**
     * Works only on an existing view and searches its descendants for each id, so the card must
     * already contain the full item layout.
     */
    public static CommentDetailsItemBinding bind(View view) {
        // id is set before every lookup, so it always holds the id that just failed when control
        // falls out of the nested ifs. Example: if clear_comment and linearLayoutrecyclerViewItem
        // are found but profile_image is not, id equals R.id.profile_image and the message names
        // it.
        int id = R.id.clear_comment;
        // Each cast throws ClassCastException rather than the NullPointerException below if a view
        // with this id exists but has a different type.
        AppCompatImageView clearComment = (AppCompatImageView) ViewBindings.findChildViewById(view,
                R.id.clear_comment);
        if (clearComment != null) {
            id = R.id.linearLayoutrecyclerViewItem;
            LinearLayoutCompat itemLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                    R.id.linearLayoutrecyclerViewItem);
            if (itemLayout != null) {
                id = R.id.profile_image;
                ShapeableImageView profileImage = (ShapeableImageView) ViewBindings.findChildViewById(view,
                        R.id.profile_image);
                if (profileImage != null) {
                    id = R.id.tvBodyCommentsDetailsRV;
                    MaterialTextView content = (MaterialTextView) ViewBindings.findChildViewById(view,
                            R.id.tvBodyCommentsDetailsRV);
                    if (content != null) {
                        id = R.id.tvDateCommentsDetailsRV;
                        MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(view,
                                R.id.tvDateCommentsDetailsRV);
                        if (date != null) {
                            id = R.id.tvNameCommentsDetailsRV;
                            MaterialTextView author = (MaterialTextView) ViewBindings.findChildViewById(view,
                                    R.id.tvNameCommentsDetailsRV);
                            if (author != null) {
                                id = R.id.tvReplyCount;
                                MaterialTextView replyCount = (MaterialTextView) ViewBindings.findChildViewById(view,
                                        R.id.tvReplyCount);
                                if (replyCount != null) {
                                    // Reached only when all seven lookups returned non-null views.
                                    return new CommentDetailsItemBinding(
                                            (MaterialCardView) view,
                                            clearComment,
                                            itemLayout,
                                            profileImage,
                                            content,
                                            date,
                                            author,
                                            replyCount);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        // Because the checks stop at the first null, only one missing view is reported even when
        // several are absent.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
