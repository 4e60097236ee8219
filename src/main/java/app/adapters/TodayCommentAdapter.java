/*
 * Shows today's comment records in the same ItemAdsCommentBinding row as the general comment list,
 * and forwards reply taps to the CommentActionListener supplied at construction. bind fills the
 * row from a Today record and attaches the reply handler. removeComment edits the shared list and
 * tells RecyclerView to redraw.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.model.modelAdsComment.Today;

import java.util.List;

import app.databinding.ItemAdsCommentBinding;
import listeners.CommentActionListener;

public class TodayCommentAdapter extends RecyclerView.Adapter<TodayCommentAdapter.TodayCommentViewHolder> {

    private final List<Today> todayComments;
    private final CommentActionListener listener;

    public TodayCommentAdapter(List<Today> todayComments, CommentActionListener listener) {
        this.todayComments = todayComments;
        this.listener = listener;
    }

    @Override
    public TodayCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAdsCommentBinding binding = ItemAdsCommentBinding.inflate(inflater, parent, false);
        return new TodayCommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TodayCommentViewHolder holder, int position) {
        holder.bind(todayComments.get(position));
    }

    /**
     * Removes by index and then refreshes all rows; an index outside the list makes List.remove
     * throw IndexOutOfBoundsException.
     */
    public void removeComment(int position) {
        todayComments.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return todayComments.size();
    }

    /**
     * The id equals the position, so it shifts when an earlier comment is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class TodayCommentViewHolder extends RecyclerView.ViewHolder {

        private final ItemAdsCommentBinding binding;

        TodayCommentViewHolder(ItemAdsCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Concatenating each field with an empty string turns it into text; a null field shows as
         * the word null.
         */
        public void bind(Today today) {
            binding.commentDateTv.setText(today.getCreatedAt() + "");
            binding.commentTv.setText(today.getComment() + "");
            binding.commentByTv.setText(today.getCommentBy() + "");
            binding.advertTv.setText(today.getAdvertTitle() + "");
            // The reply view appears only when getAdvertStatus is true and is hidden otherwise, so
            // a reused row never keeps an earlier state.
            if (today.getAdvertStatus())
                binding.commentReplyTv.setVisibility(View.VISIBLE);
            else binding.commentReplyTv.setVisibility(View.GONE);
            binding.commentReplyTv.setOnClickListener(v -> onCommentAction(today, v));

        }

        /**
         * The "today" tag lets the listener tell these taps from those of CommentAdapter, which
         * sends "old". The position is read at the moment of the tap.
         */
        private void onCommentAction(Today today, View v) {
            listener.onCommentClick(today.getCommentId(), getAdapterPosition(), today.getCommentBy(), today.getComment(), today.getAdvertId(), v, "today"
            );
        }
    }
}
