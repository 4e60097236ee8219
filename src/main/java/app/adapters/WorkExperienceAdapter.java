/*
 * Lists work-experience entries from a CV, one row each, with edit and delete buttons that report
 * to an AdItemActionListener set through setListener. onBindViewHolder copies an entry's fields
 * into the cached views. An open end date becomes a localized string, looked up through the
 * Activity given at construction. The buttons are wired once per holder and hidden when the
 * session is not editable.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.mycv.WorkExperience;
import listeners.AdItemActionListener;
import app.helpers.PrefsHelper.SessionPrefs;

import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter<WorkExperienceAdapter.WorkExperienceViewHolder> {

    private final List<WorkExperience> experiences;
    /**
     * The Activity is used only to look up the till_now string during binding.
     */
    final Activity activity;
    private AdItemActionListener listener;

    public WorkExperienceAdapter(List<WorkExperience> experiences, Activity activity) {
        this.experiences = experiences;
        this.activity = activity;
    }

    public void setListener(AdItemActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WorkExperienceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_tab_work_experince, parent, false);
        return new WorkExperienceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkExperienceViewHolder holder, int position) {
        // Each row reads its entry straight from the list, so the caller must notify the adapter
        // after changing the list.
        WorkExperience experience = experiences.get(position);
        holder.jobType.setText(experience.getJob_title());
        holder.jobTitle.setText(experience.getCompany_name());
        holder.sectorTitle.setText(experience.getSector_title());
        holder.fromDate.setText(experience.getFrom_date());
        holder.jobDesc.setText(experience.getJob_description());

        // A null or empty end date counts as ongoing and is shown as the till_now string.
        if (experience.getTo_date() == null || experience.getTo_date().isEmpty())
            holder.toDate.setText(activity.getString(R.string.till_now));
        else
            holder.toDate.setText(experience.getTo_date());

        Spannable spannable = new SpannableString(experience.getCompany_name());
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK),
                0,
                spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The final text of jobTitle is the company name after one leading space; it replaces the
        // value set earlier in this method.
        holder.jobTitle.setText(" " + experience.getCompany_name());
    }

    @Override
    public int getItemCount() {
        return experiences.size();
    }

    /**
     * Keeps the row's text views in fields for binding; the edit and delete buttons stay local to
     * the constructor because only their listeners need them.
     */
    public class WorkExperienceViewHolder extends RecyclerView.ViewHolder {

        private final MaterialTextView jobType;
        private final MaterialTextView jobTitle;
        private final MaterialTextView sectorTitle;
        private final MaterialTextView toDate;
        private final MaterialTextView fromDate;
        private final MaterialTextView jobDesc;

        WorkExperienceViewHolder(@NonNull View itemView) {
            super(itemView);

            jobType = itemView.findViewById(R.id.tv_workExp_jobType);
            jobTitle = itemView.findViewById(R.id.tv_workExp_jobTitle);
            sectorTitle = itemView.findViewById(R.id.tv_workExp_sectorTitle);
            toDate = itemView.findViewById(R.id.tv_workExp_to_date);
            fromDate = itemView.findViewById(R.id.tv_workExp_from_date);
            jobDesc = itemView.findViewById(R.id.tv_workExp_jobDesc);

            AppCompatImageView editButton = itemView.findViewById(R.id.iv_workExp_edit);
            AppCompatImageView deleteButton = itemView.findViewById(R.id.iv_workExp_delete);

            // The "editable" flag defaults to true and is read once per holder. When it is false
            // both buttons are hidden, though their listeners are still attached.
            if (!SessionPrefs.Companion.get(deleteButton.getContext().getApplicationContext()).getBoolean(
                    "editable", true)
            ) {
                editButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            }


            editButton.setOnClickListener(this::onEditClick);
            deleteButton.setOnClickListener(this::onDeleteClick);
        }

        /**
         * Both handlers forward the tapped view and the current adapter position through the same
         * listener call, so the view is what tells edit from delete. setListener must run before
         * any tap.
         */
        private void onEditClick(View view) {
            listener.onItemAction(view, getAdapterPosition());
        }

        private void onDeleteClick(View view) {
            listener.onItemAction(view, getAdapterPosition());
        }

    }
}
