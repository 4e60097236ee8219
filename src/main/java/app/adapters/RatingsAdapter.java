/*
 * Lists client ratings held in the ClientDataModel's rating list, showing each rater's display
 * name, their comment text when non-empty, and the rate on a RatingBar. The adapter reads that
 * list directly. addRatings therefore grows the same list and announces only the new range, so
 * existing rows stay as they are.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.ClientDataModel;

import java.util.List;

public class RatingsAdapter extends RecyclerView.Adapter<RatingsAdapter.RatingViewHolder> {
    /**
     * The rating list inside this model is the adapter's data; getItemCount reads its size live.
     */
    private final ClientDataModel ratings;

    public RatingsAdapter(ClientDataModel ratings) {
        this.ratings = ratings;
    }

    private void bindRating(RatingViewHolder holder, int position) {
        holder.titleView.setText(this.ratings.getRating().get(position).getDisplay_name());
        // getComments must not be null, since isEmpty is called on it.
        if (this.ratings.getRating().get(position).getComments().isEmpty()) {
            // Both branches set visibility because view holders are recycled, and a hidden comments
            // view must be shown again when a later item has text.
            holder.countView.setVisibility(View.GONE);
        } else {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(this.ratings.getRating().get(position).getComments());
        }

        holder.ratingBar.setRating(this.ratings.getRating().get(position).getRate());
    }

    public void addRatings(List<ClientDataModel.RatingData> data) {
        // The start index is taken before appending: with 10 rows and 5 new ones, positions 10 to
        // 14 are reported as inserted.
        int start = this.ratings.getRating().size();
        this.ratings.getRating().addAll(data);
        this.notifyItemRangeInserted(start, data.size());
    }

    @Override
    public void onBindViewHolder(RatingsAdapter.RatingViewHolder holder, int position) {
        this.bindRating(holder, position);
    }

    @Override
    public RatingsAdapter.RatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_ratings, parent, false);
        return new RatingsAdapter.RatingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.ratings.getRating().size();
    }

    public class RatingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final MaterialTextView titleView;
        private final MaterialTextView countView;
        private final RatingBar ratingBar;

        public RatingViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.user_name_tv);
            this.countView = itemView.findViewById(R.id.ratings_count_tv);
            this.ratingBar = itemView.findViewById(R.id.client_rating);
        }

        @Override
        public void onClick(View v) {
            switch(v.getId()) {
                default:
            }
        }
    }
}
