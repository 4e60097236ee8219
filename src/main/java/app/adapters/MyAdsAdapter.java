/*
 * Lists the user's own ads in a RecyclerView, with image, title, category, city, price and
 * comment, view and contact counts, plus controls to feature an ad for some number of days.
 * Day-count and date taps go to a MyAdsListener, which owns the counting logic. The feature button
 * goes straight to the hosting FeatureAdsActivity with the ad id and the typed day count.
 * featureLevel and each ad's featured flag decide which controls show and whether the day field
 * accepts typing.
 */
package app.adapters;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.myads.MyAds;
import interactive.ksi.com.alsoug.ui.activity.FeatureAdsActivity;

import java.util.List;
import java.util.Locale;

import app.databinding.RecycleviewFeatureAdsBinding;

import images.ImageLoader;

public class MyAdsAdapter extends RecyclerView.Adapter<MyAdsAdapter.MyAdsViewHolder> {
    private final Activity activity;
    /**
     * Public and shared with the caller; rows are read from it by position, so callers that change
     * it must notify the adapter themselves.
     */
    public final List<MyAds> ads;
    private final MyAdsListener listener;
    private final int typeHeader = 0, typeAd = 1;
    /**
     * 0 hides the day counter and feature button on unfeatured ads, 1 shows them with a field that
     * cannot be typed into, and higher values show them with a numeric keyboard.
     */
    private final int featureLevel;

    public MyAdsAdapter(List<MyAds> ads, int featureLevel, Activity activity, MyAdsListener listener) {
        this.ads = ads;
        this.activity = activity;
        this.listener = listener;
        this.featureLevel = featureLevel;
    }

    @NonNull
    @Override
    public MyAdsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecycleviewFeatureAdsBinding binding = RecycleviewFeatureAdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final MyAdsViewHolder holder = new MyAdsViewHolder(binding);
        // Set once per holder rather than on each bind. The click reads the position tag written
        // in bind, so it follows the holder through recycling.
        binding.markAdsButton.setOnClickListener(view -> onFeatureClick(holder, view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdsViewHolder holder, int position) {
        MyAds ad = ads.get(position);
        holder.bind(ads.get(position));
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, so ids shift when rows are inserted or removed.
        return position;
    }

    public class MyAdsViewHolder extends RecyclerView.ViewHolder {
        private final RecycleviewFeatureAdsBinding binding;

        public MyAdsViewHolder(RecycleviewFeatureAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onBoostClick(View view) {
            listener.onDateClick(binding.dateText);
        }

        /**
         * An empty field is filled with "1" without calling the listener. Otherwise the parsed
         * count is passed with isPlus true and the listener writes the new value. Text that is not
         * a valid int makes parseInt throw NumberFormatException.
         */
        private void onIncreaseClick(View view) {
            if (binding.daysCountInput.getText().toString().isEmpty()) {
                binding.daysCountInput.setText("1");
            } else {
                listener.onDaysCountChange(binding.daysCountInput, true, Integer.parseInt(binding.daysCountInput.getText().toString()));
            }
        }

        /**
         * Same as onIncreaseClick, but isPlus is false.
         */
        private void onDecreaseClick(View view) {
            if (binding.daysCountInput.getText().toString().isEmpty()) {
                binding.daysCountInput.setText("1");
            } else {
                listener.onDaysCountChange(binding.daysCountInput, false, Integer.parseInt(binding.daysCountInput.getText().toString()));
            }
        }

        public void bind(final MyAds body) {
            if (!body.getImagePath().isEmpty())
                ImageLoader.load(binding.favoriteIcon, body.getImagePath());
            else
                binding.favoriteIcon.setImageDrawable(null);

            binding.contentBinding.hiddenView.setVisibility(View.GONE);
            binding.contentBinding.adTitle.setText(body.getAdsTitle());

            if (Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                binding.contentBinding.categoryName.setText(body.getCategories().getCategoryNameEn());
            } else {
                binding.contentBinding.categoryName.setText(body.getCategories().getCategoryName());
            }
            binding.contentBinding.cityName.setText(body.getCityName());
            binding.commentCount.setText(String.valueOf(body.getCountComments()));
            binding.viewCount.setText(String.valueOf(body.getCountViews()));
            binding.contactCount.setText(String.valueOf(body.getCountContacts()));
            // Records the bind-time position so onFeatureClick can pick this ad from ads.
            binding.markAdsButton.setTag(getAdapterPosition());
            binding.contentBinding.adPrice.setText(activity.getResources().getString(R.string.bind_sdg_currency, body.getAdsPrice()));

            // These listeners are reassigned on every bind because the holder is reused for
            // different ads.
            binding.dateText.setOnClickListener(this::onBoostClick);
            binding.incrementIcon.setOnClickListener(this::onIncreaseClick);
            binding.decrementIcon.setOnClickListener(this::onDecreaseClick);

            binding.topAdLayout.setTag(body.getEndURI());

            // For a featured ad with an end date, the note is filled and the early return keeps it
            // visible. With a null end date, control falls through and the note is hidden again
            // below.
            if (body.getAds_featured() == 1) {
                binding.daysCounterContainer.setVisibility(View.GONE);
                binding.markAdsButton.setVisibility(View.GONE);
                binding.featuredNote.setVisibility(View.VISIBLE);
                if (body.getAdFeateruedEnd() != null) {
                    binding.featuredNote.setText(activity.getResources().getString(R.string.ad_featured_until, body.getAdFeateruedEnd()));
                    return;
                }
            } else if (body.getAds_featured() == 0) {
                if (featureLevel == 1) {
                    // TYPE_NULL keeps the soft keyboard from opening, so the count changes only
                    // through the increment and decrement icons.
                    binding.daysCountInput.setInputType(InputType.TYPE_NULL);

                } else {
                    binding.daysCountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                if (featureLevel > 0) {
                    binding.daysCounterContainer.setVisibility(View.VISIBLE);
                    binding.markAdsButton.setVisibility(View.VISIBLE);
                } else {
                    binding.daysCounterContainer.setVisibility(View.GONE);
                    binding.markAdsButton.setVisibility(View.GONE);
                }

            } else {
                // Other featured states leave the note as it is
                return;
            }

            // Reached for unfeatured ads and for featured ads without an end date.
            binding.featuredNote.setVisibility(View.GONE);
        }
    }

    /**
     * Casts activity to FeatureAdsActivity, so the adapter must be hosted by one or this throws
     * ClassCastException. The day count is passed as raw text, possibly empty.
     */
    private void onFeatureClick(MyAdsViewHolder holder, View v) {
        ((FeatureAdsActivity) activity).markAdAsFeatured(ads.get((Integer) holder.binding.markAdsButton.getTag()).getId(), holder.binding.daysCountInput.getText().toString());
    }

    /**
     * The listener receives the EditText itself and is expected to write any new count into it.
     */
    public interface MyAdsListener {
        void onDaysCountChange(EditText editText, boolean isPlus, int currentCount);

        void onDateClick(MaterialTextView textView);
    }
}
