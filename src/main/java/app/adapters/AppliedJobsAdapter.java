/*
 * Binds a list of applied-job records into RecyclerView rows inflated from item_applied_jobs.
 * onCreateViewHolder inflates a row, and the holder looks up its views once. onBindViewHolder then
 * hands each position to bindItem, which reads the record at that position and sets text,
 * visibility and background. The list is kept by reference, so the caller must notify the adapter
 * after changing it.
 */
package app.adapters;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.AppliedJobsModel;

import java.util.List;
import java.util.Locale;

public class AppliedJobsAdapter extends RecyclerView.Adapter<AppliedJobsAdapter.AppliedJobViewHolder> {

    /**
     * This is the row source; getItemCount returns its size, so every position given to bindItem
     * indexes it directly.
     */
    private final List<AppliedJobsModel.DataData> jobs;

    public AppliedJobsAdapter(List<AppliedJobsModel.DataData> jobs) {
        this.jobs = jobs;
    }

    @Override
    public AppliedJobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_applied_jobs, parent, false);

        return new AppliedJobViewHolder(root);
    }


    /**
     * Each branch below sets both states explicitly because RecyclerView reuses holders: a row
     * left unset would keep the visibility or background of the record it showed before.
     */
    private void bindItem(AppliedJobViewHolder viewHolder, int position) {
        viewHolder.advertTitle.setText(jobs.get(position).getAds_title());

        // The span covers the advertiser name from 0 to its full length, so the whole name appears
        // underlined.
        SpannableString titleCategory = new SpannableString(jobs.get(position).getName_of_announcer());
        titleCategory.setSpan(new UnderlineSpan(), 0, titleCategory.length(), 0);
        viewHolder.advertiser.setText(titleCategory);

        viewHolder.category.setText(jobs.get(position).getCategory_name());

        // Appending an empty string turns the view count into text; passing a bare int to setText
        // would be read as a string resource id instead.
        viewHolder.views.setText(jobs.get(position).getAds_views() + "");

        // The English city name is used only when the default locale's language is English. Every
        // other locale gets getCityName().
        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
            viewHolder.location.setText(jobs.get(position).getCities().getCityNameEn());
        } else
            viewHolder.location.setText(jobs.get(position).getCities().getCityName());

        // A sold value of 0 hides the employed layout; any other value, including a negative one,
        // shows it.
        if (jobs.get(position).getAds_sold() == 0) {
            viewHolder.employedLayout.setVisibility(View.GONE);
        } else
            viewHolder.employedLayout.setVisibility(View.VISIBLE);

        // A featured flag of 0 hides the favourite icon and uses the white rounded background. Any
        // nonzero flag shows the icon and switches to the yellow rounded background.
        if (jobs.get(position).getAds_featured() == 0) {
            viewHolder.favIcon.setVisibility(View.GONE);
            viewHolder.appliedLayout.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(viewHolder.appliedLayout.getResources(), R.drawable.roundedbuttondrawablewhite, null));
        } else {
            viewHolder.favIcon.setVisibility(View.VISIBLE);
            viewHolder.appliedLayout.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(viewHolder.appliedLayout.getResources(), R.drawable.corners_drawable_yellow_bg, null));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull AppliedJobViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    /**
     * Caches the row's views in final fields so that binding never repeats findViewById.
     */
    public class AppliedJobViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final MaterialTextView advertTitle;
        private final MaterialTextView advertiser;
        private final MaterialTextView category;
        private final MaterialTextView views;
        private final MaterialTextView location;
        private final LinearLayoutCompat employedLayout;
        private final AppCompatImageView favIcon;
        private final LinearLayoutCompat appliedLayout;

        public AppliedJobViewHolder(@NonNull View itemView) {
            super(itemView);
            advertTitle = itemView.findViewById(R.id.job_advert_title_tv);
            advertiser = itemView.findViewById(R.id.jobs_advertiser_name);
            category = itemView.findViewById(R.id.job_other_tv);
            views = itemView.findViewById(R.id.jobs_views_num);
            location = itemView.findViewById(R.id.job_advert_location_tv);
            MaterialTextView applicantCount = itemView.findViewById(R.id.comment_count);
            employedLayout = itemView.findViewById(R.id.employed_layout);
            favIcon = itemView.findViewById(R.id.ivItemFavShorlist);
            appliedLayout = itemView.findViewById(R.id.llayout_applied_job);

            // The holder registers itself as the click listener of the jobs_layout view only, not
            // of the whole row.
            View layout = itemView.findViewById(R.id.jobs_layout);
            layout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
