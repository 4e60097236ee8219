/*
 * Lists the user's posted jobs as data-bound cards and passes edit, sold and applicants actions to
 * a MyAdsActionListener supplied by the caller. The adapter makes no network calls itself. bind
 * sets which controls are visible from the job's featured, status and sold values, its validity
 * end date and a session preference. It also trims date-time strings down to their date part. The
 * mark-ads button opens a PackageBuyDialog for the job, and the info icon opens a popup menu.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.Applicant;
import interactive.ksi.com.alsoug.model.listAds.MyOfferedJob;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.category.PackageBuyDialog;

import app.databinding.MyJobItemBinding;

import app.helpers.AppHelper;
import app.helpers.PrefsHelper;

import logging.Logger;

public class MyJobsAdapter extends RecyclerView.Adapter<MyJobsAdapter.MyAdViewHolder> {

    private final List<MyOfferedJob> jobs;

    private final Context context;
    private final MyAdsActionListener listener;
    /**
     * One popup reference shared by every holder. Each tap on an info icon replaces it with a new
     * menu.
     */
    private PopupMenu popupMenu;

    public MyJobsAdapter(List<MyOfferedJob> jobs, Context context, MyAdsActionListener myAdsActionListener) {
        this.jobs = jobs;
        this.context = context;
        this.listener = myAdsActionListener;
    }





    @Override
    public void onBindViewHolder(@NonNull MyAdViewHolder holder, int position) {
        holder.bind(jobs.get(position));
    }


    @NonNull
    @Override
    public MyAdViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MyJobItemBinding binding = MyJobItemBinding.inflate
                (LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyAdViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Wraps the generated binding. bind must run for each position, because it sets every listener
     * again with that row's job.
     */
    public class MyAdViewHolder extends RecyclerView.ViewHolder {
        private final MyJobItemBinding binding;

        MyAdViewHolder(MyJobItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void showPopupMenu(View view) {
            popupMenu = new PopupMenu(context, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_my_ads_show_hide, popupMenu.getMenu());
            // Replaces the menu item's title with a fixed text.
            popupMenu.getMenu().findItem(R.id.action_settings).setTitle("هذا الاعلان معطل");
            popupMenu.show();
        }

        /**
         * Passes the job id and its current price. The listener handles the update itself.
         */
        private void onPriceClick(MyOfferedJob job, View view) {
            listener.onPriceUpdate(job.getId(), job.getAdsPrice());
        }

        private void onSoldChanged(MyOfferedJob job, CompoundButton button, boolean isChecked) {
            // setChecked in bind also fires this listener on recycled rows. isPressed makes sure
            // only a real user tap reaches onSoldUpdate.
            if (binding.soldCheckBox.isPressed()) {
                listener.onSoldUpdate(button, getAdapterPosition(), job.getId(), job.getAdsSold());
            }
        }

        private void onApplicantsClick(MyOfferedJob job, View view) {
            // Jobs with a null or empty applicant list ignore the tap.
            if (job.getApplicants() != null && job.getApplicants().size() > 0)
                listener.onApplicantsRequested(view, getAdapterPosition(), job.getApplicants(), job.getAdsTitle(), job.getId());
        }

        /**
         * Sends the job id and category id as strings in the bundle for PackageBuyDialog.
         */
        private void openAdDetails(MyOfferedJob job, View view) {
            Bundle bundle = new Bundle();
            bundle.putString("ad_id" , String.valueOf(job.getId() ));
            bundle.putString("category_id" , String.valueOf(job.getCategoryId()) );
            AppHelper.showDialogFragment(bundle , context,  new PackageBuyDialog());

        }

        public void bind(MyOfferedJob job) {
            // If disable_wallet is missing, it counts as true, so the mark-ads button stays hidden
            // unless the preference is explicitly false.
            if (PrefsHelper.SessionPrefs.getInstance(context).getBoolean("disable_wallet", true))
                binding.markAdsButton.setVisibility(View.GONE);

            binding.jobTitle.setText(job.getAdsTitle());
            binding.contentLocation.views.setText(job.getAdsViews() + "");
            binding.contentLocation.separator.setVisibility(View.GONE);
            binding.contentLocation.city.setText(job.getCities().getCityName());
            binding.contentLocation.category.setText(job.getCategories().getCategoryName());
            // Shows the count then a label, for example 3 applicants gives "3 " plus the
            // applicants string. A null list counts as 0.
            binding.appliedNumber.setText((job.getApplicants() == null ? 0 : job.getApplicants().size()) + " " + context.getString(R.string.applicants));
            binding.contentHistory.jobId.setText(job.getId() + "");


            // Keeps the text before the first space, so a "date time" value shows only its date. A
            // value with no space is shown as it is.
            String initDate = "" + job.getAdsValidFrom();
            if (initDate.contains(" ")) {
                String newDate = initDate.substring(0, initDate.indexOf(" "));
                binding.contentHistory.validFrom.setText(newDate + "");
            } else {
                binding.contentHistory.validFrom.setText(job.getAdsValidFrom() + "");

            }


            String initDate2 = "" + job.getAdsValidTo();
            if (initDate2.contains(" ")) {
                String newDate = initDate2.substring(0, initDate2.indexOf(" "));
                binding.contentHistory.validTo.setText(newDate + "");
            } else {
                binding.contentHistory.validTo.setText(job.getAdsValidTo() + "");

            }


            // Only a featured value of 0 hides the favorite icon. Any other value shows it.
            if (job.getAdsFeatured() == 0)
                binding.favoriteIcon.setVisibility(View.GONE);
            else
                binding.favoriteIcon.setVisibility(View.VISIBLE);

            // A status of 0 shows the info icon, and the same status hides the edit button below.
            if (job.getAdsStatus() == 0) {
                binding.infoIcon.setVisibility(View.VISIBLE);
            } else {
                binding.infoIcon.setVisibility(View.GONE);
            }

            // A sold value of 1 checks the box and hides edit. With 0, edit shows only when the
            // status is non-zero and the end date has not passed. Any other value leaves the
            // checkbox and edit button as the recycled row had them.
            if (job.getAdsSold() == 1) {
                binding.soldCheckBox.setChecked(true);
                binding.editButton.setVisibility(View.GONE);
            } else if (job.getAdsSold() == 0) {
                binding.soldCheckBox.setChecked(false);
                if (job.getAdsStatus() == 0 || isDateBeforeToday(job.getAdsValidTo()) == true) {
                    binding.editButton.setVisibility(View.GONE);
                } else {
                    binding.editButton.setVisibility(View.VISIBLE);
                }
            }

            // Listeners are set on every bind so each lambda captures the job now in this row.
            binding.infoIcon.setOnClickListener(view -> {
                showPopupMenu(view);
            });
            binding.editButton.setOnClickListener(view -> {
                onPriceClick(job, view);
            });
            binding.soldCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
                onSoldChanged(job, compoundButton, b);

            });
            binding.appliedNumber.setOnClickListener(view -> {
                onApplicantsClick(job, view);
            });
            binding.markAdsButton.setOnClickListener(view -> {
                openAdDetails(job, view);
            });

        }
    }

    /**
     * Implemented by the screen that owns the list. The adapter calls these methods and only
     * passes along positions, ids and current values.
     */
    public interface MyAdsActionListener {
        void onPriceUpdate(int id, String currentPrice);

        void onSoldUpdate(View view, int adapterPosition, int id, int currentState);

        void onApplicantsRequested(View view, int adapterPosition, ArrayList<Applicant> applicants, String adsTitle, int id);
    }

    // Compares only the date part ("yyyy-MM-dd") of the given value with today's date.
    private boolean isDateBeforeToday(String expiryDate) {
        Date currentTime = Calendar.getInstance().getTime();

        System.out.println("Current time => " + currentTime);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        String now = dateFormat.format(currentTime);
        // Splits at the first space and keeps the date part of a date-time string.
        String[] validTo = expiryDate.split(" ", 2);

        Date today = null, expiryDateD = null;

        try {
            // Today is formatted and then parsed back, which drops the time of day, so both values
            // are midnight dates.
            today = dateFormat.parse(now);
            expiryDateD = dateFormat.parse(validTo[0]);
        } catch (ParseException e) {
            Logger.logException(e);
        }

        // True only when today is strictly after the end date. An ad ending today still counts as
        // valid, so its edit button can show.
        return today.after(expiryDateD);
    }


}
