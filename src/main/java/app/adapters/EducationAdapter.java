/*
 * Lists a CV's education entries, followed by one extra row for additional certificates.
 * getItemViewType maps positions below the entry count to type 1 and the final position to type 0.
 * onCreateViewHolder inflates a matching layout for each type, and onBindViewHolder chooses what
 * to fill by checking the holder's class. Edit and delete taps go through an AdItemActionListener,
 * which must be set with setListener before any button is tapped because the handlers call it
 * directly.
 */
package app.adapters;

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
import interactive.ksi.com.alsoug.model.mycv.EducationBackgrounds;
import interactive.ksi.com.alsoug.model.mycv.ModelMyCv;
import interactive.ksi.com.alsoug.model.mycv.PersonalDetails;
import listeners.AdItemActionListener;
import app.helpers.PrefsHelper.SessionPrefs;

public class EducationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The CV is read on every count and bind call, so its entry list and personal details must be
     * present whenever rows are requested.
     */
    private final ModelMyCv cv;
    private AdItemActionListener listener;

    public EducationAdapter(ModelMyCv cv) {
        this.cv = cv;
    }

    public void setListener(AdItemActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_tab_education, parent, false);
            return new EducationViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_tab_education_other, parent, false);
            return new OtherCertificatesViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the certificates row, which exists even with no entries: 2 entries give 3
        // rows, and 0 entries give 1.
        return cv.getEducationBackgrounds().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 entries, positions 0 and 1 return 1 (education) and position 2 returns 0
        // (certificates).
        if (position < cv.getEducationBackgrounds().size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EducationViewHolder) {
            // The position can index the entry list directly because type 1, and so an
            // EducationViewHolder, is only given to positions below the list's size.
            EducationBackgrounds educationBackgrounds = cv.getEducationBackgrounds().get(position);
            ((EducationViewHolder) holder).title.setText(educationBackgrounds.getField_of_study());
            ((EducationViewHolder) holder).uniSchool.setText(educationBackgrounds.getUni_school());
            ((EducationViewHolder) holder).fieldOfStudy.setText(educationBackgrounds.getField_of_study());
            ((EducationViewHolder) holder).fromDate.setText(educationBackgrounds.getFrom_date());
            // A null or empty end date marks the entry as ongoing; it is shown with the till_now
            // string, taken from the row's own resources.
            if (educationBackgrounds.getTo_date() == null || educationBackgrounds.getTo_date().isEmpty())
                ((EducationViewHolder) holder).toDate.setText(((EducationViewHolder) holder).fromDate
                        .getResources().getString(R.string.till_now));
            else
                ((EducationViewHolder) holder).toDate.setText(educationBackgrounds.getTo_date());
            ((EducationViewHolder) holder).grade.setText(educationBackgrounds.getGrade());

            Spannable spannable = new SpannableString(educationBackgrounds.getUni_school());
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK),
                    0,
                    spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        if (holder instanceof OtherCertificatesViewHolder) {
            PersonalDetails personalDetails = cv.getPersonalDetails();
            ((OtherCertificatesViewHolder) holder).certificates.setText(personalDetails.getAdditional_certificates());

            // getItemCount is always at least 1, so the divider is hidden only when no education
            // entries appear above the certificates row.
            if (getItemCount() <= 1)
                ((OtherCertificatesViewHolder) holder).divider
                        .setVisibility(View.GONE);
            else
                ((OtherCertificatesViewHolder) holder).divider
                        .setVisibility(View.VISIBLE);
        }

    }

    /**
     * Holds one education row's views; the edit and delete buttons are wired once at creation
     * rather than on every bind.
     */
    public class EducationViewHolder extends RecyclerView.ViewHolder {

        private final MaterialTextView title;
        private final MaterialTextView uniSchool;
        private final MaterialTextView fieldOfStudy;
        private final MaterialTextView fromDate;
        private final MaterialTextView toDate;
        private final MaterialTextView grade;
        private final AppCompatImageView editButton;
        private final AppCompatImageView deleteButton;

        public EducationViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_eduTitle);
            uniSchool = itemView.findViewById(R.id.tv_eduUniSchool);
            fieldOfStudy = itemView.findViewById(R.id.tv_eduFieldOfStudy);
            fromDate = itemView.findViewById(R.id.tv_eduFromDate);
            toDate = itemView.findViewById(R.id.tv_eduToDate);
            grade = itemView.findViewById(R.id.tv_eduGrade);
            editButton = itemView.findViewById(R.id.iv_eduEdit);
            deleteButton = itemView.findViewById(R.id.iv_eduDelete);

            // The "editable" session flag defaults to true, so the buttons stay visible unless it
            // is stored as false. The flag is read once per holder, so a change only affects
            // holders created afterwards.
            if (!SessionPrefs.Companion.get(itemView.getContext()).getBoolean(
                    "editable", true)
            ) {
                editButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            }

            editButton.setOnClickListener(this::onEditClick);
            deleteButton.setOnClickListener(this::onDeleteClick);
        }


        /**
         * Edit and delete make the same call with the tapped view and the row's current position,
         * so the listener can tell them apart only by the view it receives.
         */
        private void onEditClick(View view) {
            listener.onItemAction(view, getAdapterPosition());
        }

        private void onDeleteClick(View view) {
            listener.onItemAction(view, getAdapterPosition());
        }

    }

    /**
     * Holds the single certificates row: the text of the CV's additional certificates and a
     * divider line.
     */
    public class OtherCertificatesViewHolder extends RecyclerView.ViewHolder {

        private final MaterialTextView certificates;
        private final View divider;

        public OtherCertificatesViewHolder(@NonNull View itemView) {
            super(itemView);
            certificates = itemView.findViewById(R.id.tvEduOtherCertificates);
            divider = itemView.findViewById(R.id.viewLine);
        }


    }
}
