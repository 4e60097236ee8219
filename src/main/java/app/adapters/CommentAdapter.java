/*
 * Shows comment records in rows built with ItemAdsCommentBinding and forwards reply taps to the
 * CommentActionListener given at construction. Each holder's bind copies the record's fields into
 * the binding's views and attaches a reply handler. removeComment and addComments change the
 * shared list and notify RecyclerView, so the rows stay in step with the list.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.model.modelAdsComment.Datum;

import java.util.List;

import app.databinding.ItemAdsCommentBinding;
import listeners.CommentActionListener;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    private final List<Datum> comments;
    private final CommentActionListener listener;

    public CommentAdapter(List<Datum> comments, CommentActionListener listener) {
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAdsCommentBinding binding = ItemAdsCommentBinding.inflate(inflater, parent, false);
        return new CommentViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    /**
     * Removes by index and then redraws every row; a position outside 0..size-1 makes List.remove
     * throw IndexOutOfBoundsException.
     */
    public void removeComment(int position) {
        comments.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current last item and notifies only that range: with 5 comments and 3 new
     * ones, rows 5 to 7 are reported as inserted.
     */
    public void addComments(List<Datum> commentList) {
        int startPosition = comments.size();
        comments.addAll(commentList);
        notifyItemRangeInserted(startPosition, commentList.size());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * The id is simply the position, so an item's id changes when an earlier item is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private final ItemAdsCommentBinding binding;

        CommentViewHolder(ItemAdsCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each field is concatenated with an empty string, which turns any value into text; a null
         * field shows as the word null.
         */
        public void bind(Datum datum) {
            binding.commentDateTv.setText(datum.getCreatedAt() + "");
            binding.commentTv.setText(datum.getComment() + "");
            binding.commentByTv.setText(datum.getCommentBy() + "");
            binding.advertTv.setText(datum.getAdvertTitle() + "");
            // The reply view is shown only when getAdvertStatus is true; both branches set
            // visibility because holders are reused.
            if (datum.getAdvertStatus())
                binding.commentReplyTv.setVisibility(View.VISIBLE);
            else binding.commentReplyTv.setVisibility(View.GONE);
            binding.commentReplyTv.setOnClickListener(v -> onCommentAction(datum, v));

        }

        /**
         * getAdapterPosition is read at tap time, so the listener gets the row's current position.
         * The "old" tag marks the call as coming from this adapter rather than
         * TodayCommentAdapter, which passes "today".
         */
        private void onCommentAction(Datum datum, View v) {
            listener.onCommentClick(datum.getCommentId(), getAdapterPosition(), datum.getCommentBy(), datum.getComment(), datum.getAdvertId(), v, "old"
            );
        }
    }
}
