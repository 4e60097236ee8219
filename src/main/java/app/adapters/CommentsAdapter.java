/*
 * Lists comments with the author's name, avatar, text and date. A delete icon appears only on
 * comments written by the signed-in user. The signed-in user's id is read once from session
 * preferences when the adapter is built. Tapping the icon only reports the position and comment id
 * to a CommentActionListener. The owner can then call removeComment to take the row out, or
 * refresh after changing the list returned by getComments.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.commentsModel.CommentsReplyData;

import java.util.List;

import app.helpers.AppHelper;
import app.helpers.PrefsHelper;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    private final List<CommentsReplyData> comments;
    private final CommentActionListener listener;
    final Activity activity;
    /**
     * Stays 0 when no user id is stored, and 0 counts as "nobody signed in" in onBindViewHolder.
     */
    private int currentUserId;

    public CommentsAdapter(List<CommentsReplyData> comments, Activity activity, CommentActionListener listener) {
        this.comments = comments;
        this.activity = activity;
        this.listener = listener;
        // The id is parsed only when the stored string is non-empty. An empty value leaves
        // currentUserId at 0.
        if (!PrefsHelper.SessionPrefs.getInstance(activity.getApplicationContext()).getString("user_id", "").isEmpty()) {
            currentUserId = Integer.parseInt(PrefsHelper.SessionPrefs.getInstance(activity.getApplicationContext()).getString("user_id", ""));
        }
    }

    /**
     * pos must be a valid index in the list. notifyItemRemoved animates only that row instead of
     * rebinding every row.
     */
    public void removeComment(int pos) {
        comments.remove(pos);
        notifyItemRemoved(pos);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so edits made through it must be followed by refresh or a
     * notify call.
     */
    public List<CommentsReplyData> getComments() {
        return comments;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        final CommentsReplyData model = comments.get(position);
        holder.nameView.setText(model.getCreated_by());
        holder.bodyView.setText(model.getComment_content());
        holder.dateView.setText(model.getCreated_at());
        holder.commentLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_light_green));
        // Background and padding are set again on every bind. Padding values are in raw pixels,
        // not dp.
        holder.commentLayout.setPadding(50, 10, 50, 10);
        AppHelper.loadImage(holder.profileImage, R.drawable.alsoug_place_holder, model.getCreated_by_image());
        // Example: with currentUserId 42, a comment whose userId is 42 shows the icon, and one
        // whose userId is 7 hides it. With currentUserId 0, every icon is hidden. Both branches
        // set visibility because holders are recycled and would keep the previous row's state.
        if (currentUserId == 0 || model.getUserId() != currentUserId) {
            holder.clearIcon.setVisibility(View.GONE);
        } else {
            holder.clearIcon.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_item_comment_details, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final MaterialTextView nameView;
        public final MaterialTextView bodyView, dateView;
        public final LinearLayoutCompat commentLayout;
        private final ShapeableImageView profileImage;
        private final AppCompatImageView clearIcon;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvNameCommentsDetailsRV);
            bodyView = itemView.findViewById(R.id.tvBodyCommentsDetailsRV);
            dateView = itemView.findViewById(R.id.tvDateCommentsDetailsRV);
            commentLayout = itemView.findViewById(R.id.linearLayoutrecyclerViewItem);
            profileImage = itemView.findViewById(R.id.profile_image);
            clearIcon = itemView.findViewById(R.id.clear_comment);
            // Only the delete icon is clickable; the rest of the row has no click handler.
            clearIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clear_comment) {
                final int pos = getAdapterPosition();
                // NO_POSITION means the row is being removed or a layout is still pending, so
                // there is no comment to act on.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The adapter does not remove the row itself. The listener gets both the position
                // and the comment's server id and decides what to do.
                listener.onCommentClear(pos, comments.get(pos).getId());
            }
        }
    }

    /**
     * Implemented by the adapter's owner, which handles deleting a comment.
     */
    public interface CommentActionListener {
        void onCommentClear(int pos, int commentId);
    }
}
