/*
 * Binds a list of MyAds items to cards in a RecyclerView, each card showing title, price, dates,
 * location, category, id and image. onBindViewHolder derives every card's look from the item at
 * that position: the featured flag, error count, status, sold flag, expiry and a session
 * preference together decide which buttons and notes show. Each AdViewHolder looks up its views
 * once and routes taps back out: edit goes to the AdEditListener given at construction, and
 * feature opens a PackageBuyDialog. User toggles of the sold and hidden boxes go to the
 * AdItemActionListener from setChangeListener. The ads list is shared by the adapter and its
 * holders, and addAds appends to it in place.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.adPackages.FeatureAdStatistics;
import interactive.ksi.com.alsoug.model.myads.MyAds;
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity;

import java.util.List;

import app.category.PackageBuyDialog;

import app.helpers.AppHelper;
import app.helpers.PrefsHelper;

import listeners.AdItemActionListener;

import images.ImageLoader;

import logging.Logger;

public class MyAdsListAdapter extends RecyclerView.Adapter<MyAdsListAdapter.AdViewHolder> {

    /**
     * Backing list for positions and counts; holders read it at click time, so it must stay in
     * step with the notify calls made on it.
     */
    public final List<MyAds> ads;
    private final Activity activity;
    private final AdEditListener editListener;
    /**
     * Set only through setChangeListener; the sold and hidden checkbox handlers call it without a
     * null check, so it must be set before a user can toggle either box.
     */
    private AdItemActionListener changeListener;


    public MyAdsListAdapter(List<MyAds> ads, Activity activity, AdEditListener editListener) {
        this.ads = ads;
        this.activity = activity;
        this.editListener = editListener;
    }

    /**
     * Builds the client page intent from the item's extra ads data: the advertiser's client id in
     * the uri, plus chat permission, rate, category name, an empty link and the ad id as a string.
     * i is the position captured when the card was bound.
     */
    private void openClientPage(AdViewHolder holder, int i, View v){
            Intent clientProfile = new Intent(holder.advertiserName.getContext(), ClientPageActivity.class);
            clientProfile.putExtra("uri", "adverts/" + "السودان" + "?advertiser_id=" + ads.get(i).getExtra_ads_data().getClient_id());
            clientProfile.putExtra("client_can_chat", ads.get(i).getExtra_ads_data().isClient_can_chat());
            clientProfile.putExtra("client_rate", ads.get(i).getExtra_ads_data().getClient_rate());
            clientProfile.putExtra("category_name", ads.get(i).getExtra_ads_data().getCategory_name());
            clientProfile.putExtra("link", "");
            clientProfile.putExtra("advert_id", ads.get(i).getId()+"");
            activity.startActivity(clientProfile);
    }

    /**
     * Appends in place and reports only the new range, so existing cards are not rebound; for
     * example 10 items plus 5 new ones notifies an insert at position 10 with count 5.
     */
    public void addAds(List<MyAds> ads) {
        int oldSize = this.ads.size();
        this.ads.addAll(ads);
        notifyItemRangeInserted(oldSize, ads.size());
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever items before it move.
        return position;
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advert_card, parent, false);
        return new AdViewHolder(view);

    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, int position) {


        MyAds ad = ads.get(position);
        // Reset on every bind because holders are recycled and earlier state would otherwise carry
        // over.
        holder.detailsLayout.setVisibility(View.VISIBLE);


        // A null count hides errorsText. "0" hides the text, and any
        // other value is shown as is.
        if (ad.getErrorCount() != null) {
            if (ad.getErrorCount().equals("0")) {
                holder.errorsText.setVisibility(View.GONE);
            } else {
                holder.errorsText.setText(ad.getErrorCount());
                holder.errorsText.setVisibility(View.VISIBLE);

            }

        } else {
            holder.errorsText.setVisibility(View.GONE);
        }


        // Only 0 and 1 are handled; any other value leaves the feature button, views number,
        // background, marked icon and note as a recycled holder last had them.
        switch (ad.getAds_featured()) {

            case 0:
                // ad not featured
                holder.featuredNote.setVisibility(View.GONE);
                holder.featureButton.setVisibility(View.VISIBLE);
                holder.viewsNumber.setText(ad.getCountViews() + "");
                holder.advertLayout.setBackground(ResourcesCompat.getDrawable(holder.advertLayout.getContext().getResources(), R.drawable.roundedbuttondrawablewhite, null));
                holder.markedIcon.setVisibility(View.GONE);
                break;

            case 1:
                // ad featured
                FeatureAdStatistics featureAdStatistics = ad.getStatistics();
                holder.featureButton.setVisibility(View.GONE);
                holder.viewsText.setText(String.valueOf(featureAdStatistics.getViews_count()));
                holder.commentsText.setText(String.valueOf(featureAdStatistics.getComments_count()));
                holder.contactText.setText(String.valueOf(featureAdStatistics.getContact_advertiser_clicks_count()));
                holder.viewsNumber.setText(String.valueOf(featureAdStatistics.getViews_count()));
                holder.advertLayout.setBackground(ResourcesCompat.getDrawable(holder.advertLayout.getContext().getResources(), R.drawable.corners_drawable_yellow_bg, null));
                holder.markedIcon.setVisibility(View.VISIBLE);
                holder.featuredNote.setVisibility(View.VISIBLE);
                // The featured end value is formatted into the ad_featured_until string resource
                // for the note.
                holder.featuredNote.setText(activity.getResources().getString(R.string.ad_featured_until, ad.getAdFeateruedEnd()));
                break;

        }

        // A missing preference counts as true, so the feature button stays hidden unless
        // disable_wallet was stored as false; the sold and status branches below run later and can
        // set it visible again.
        if (PrefsHelper.SessionPrefs.get(activity).getBoolean("disable_wallet", true)) {
            holder.featureButton.setVisibility(View.GONE);
        }
        holder.title.setText(ad.getAdsTitle());
        holder.price.setText(ad.getAdsPrice());
        holder.startDate.setText(ad.getAdsValidFrom());
        holder.endDate.setText(ad.getAdsValidTo());
        holder.location.setText(ad.getCityName());
        holder.category.setText(ad.getCategory_name());
        holder.favoriteIcon.setVisibility(View.GONE);
        holder.advertiserName.setVisibility(View.GONE);
        holder.advertId.setText("#" + ad.getId());

        // Only category type "3" hides the price. Other types show it.
        if (ads.get(position).getCategory_type().equals("3"))
            holder.price.setVisibility(View.GONE);
        else
            holder.price.setVisibility(View.VISIBLE);


        // Status "Draft" checks the hidden box and shows its layout; every other status clears and
        // hides them.
        if (ads.get(position).getAdsStatus().equals("Draft")) {
            holder.hiddenCheck.setChecked(true);
            holder.hiddenLayout.setVisibility(View.VISIBLE);
        } else {
            holder.hiddenCheck.setChecked(false);
            holder.hiddenLayout.setVisibility(View.GONE);
        }


        // Sold "1" checks the box and hides edit. Sold "0" clears the box and then picks buttons
        // by status and expiry. Any other value changes neither the box nor the buttons here.
        if (!ads.get(position).getAds_sold().equals("1")) {


            if (ads.get(position).getAds_sold().equals("0")) {
                holder.soldCheck.setChecked(false);


                // A draft hides both edit and feature; a non-draft that has expired hides edit
                // only and leaves feature as set above.
                if (ads.get(position).getAdsStatus().equals("Draft")) {
                    holder.editButton.setVisibility(View.GONE);
                    holder.featureButton.setVisibility(View.GONE);
                } else {
                    if (ads.get(position).isAddExpired()) {
                        holder.editButton.setVisibility(View.GONE);
                    } else {
                        holder.editButton.setVisibility(View.VISIBLE);
                        // A live, unsold, non-expired ad gets the feature button only when it is
                        // not already featured.
                        if (ad.getAds_featured() != 1)
                            holder.featureButton.setVisibility(View.VISIBLE);
                        else
                            holder.featureButton.setVisibility(View.GONE);
                    }

                }

            }
        } else {
            holder.soldCheck.setChecked(true);
            holder.editButton.setVisibility(View.GONE);
        }


        ImageLoader.load(holder.advertImage, ads.get(position).getImagePath());

        // The lambda keeps the position from this bind; it is only correct while no item before it
        // has been inserted or removed without a rebind.
        holder.advertiserName.setOnClickListener(v -> openClientPage(holder, position, v));

    }


    public void setChangeListener(AdItemActionListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    /**
     * Not static, so each holder reaches the adapter's ads list, activity and listeners directly.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final Button editButton;
        private final Button featureButton;
        private final MaterialTextView title;
        private final MaterialTextView category;
        private final MaterialTextView location;

        private final MaterialTextView startDate;
        private final MaterialTextView endDate;
        private final AppCompatImageView favoriteIcon;
        private final MaterialTextView viewsNumber;
        private final MaterialTextView advertiserName;
        private final AppCompatImageView advertImage;
        private final ConstraintLayout advertLayout;
        private final AppCompatImageView markedIcon;
        private final MaterialTextView errorsText;
        private final ConstraintLayout detailsLayout;
        private final MaterialTextView viewsText;
        private final MaterialTextView commentsText;
        private final MaterialTextView contactText;
        private final CheckBox hiddenCheck;
        private final ConstraintLayout hiddenLayout;
        private final CheckBox soldCheck;
        private final MaterialTextView advertId;
        private final MaterialTextView price;
        private final MaterialTextView featuredNote;


        public AdViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.advert_title);
            category = itemView.findViewById(R.id.category);
            location = itemView.findViewById(R.id.location);
            favoriteIcon = itemView.findViewById(R.id.favorite_iv);
            markedIcon = itemView.findViewById(R.id.marked);
            errorsText = itemView.findViewById(R.id.errors);
            viewsNumber = itemView.findViewById(R.id.views_number);
            advertiserName = itemView.findViewById(R.id.advertiser_name);
            advertImage = itemView.findViewById(R.id.advert_image);
            advertLayout = itemView.findViewById(R.id.advert_layout);
            startDate = itemView.findViewById(R.id.start_date);
            endDate = itemView.findViewById(R.id.end_date);
            advertId = itemView.findViewById(R.id.advert_id);
            price = itemView.findViewById(R.id.price);
            hiddenCheck = itemView.findViewById(R.id.hidden);
            hiddenLayout = itemView.findViewById(R.id.hidden_layout);
            editButton = itemView.findViewById(R.id.edit_btn);
            soldCheck = itemView.findViewById(R.id.chMyAdsSold);
            featureButton = itemView.findViewById(R.id.feature_btn);
            detailsLayout = itemView.findViewById(R.id.advert_details);
            commentsText = itemView.findViewById(R.id.comments);
            viewsText = itemView.findViewById(R.id.views);
            contactText = itemView.findViewById(R.id.contact_advertiser);
            featuredNote = itemView.findViewById(R.id.featuredNote);


            // The whole card, edit and feature buttons share one handler that tells them apart by
            // view id.
            itemView.setOnClickListener(this);
            editButton.setOnClickListener(this);
            featureButton.setOnClickListener(this);
            soldCheck.setOnCheckedChangeListener(this::onSoldChanged);
            hiddenCheck.setOnCheckedChangeListener(this::onHiddenChanged);

        }


        private void onHiddenChanged(CompoundButton buttonView, boolean isChecked) {

            // isPressed is true only for a user tap, so the setChecked calls made while binding do
            // not fire the listener.
            if (hiddenCheck.isPressed()) {
                changeListener.onItemAction(hiddenCheck, getAdapterPosition());
            }
        }


        private void onSoldChanged(CompoundButton buttonView, boolean isChecked) {
            // Same pressed check as the hidden box, so binding a sold state does not report a
            // change.
            if (soldCheck.isPressed()) {
                changeListener.onItemAction(soldCheck, getAdapterPosition());
            }
        }

        @Override
        public void onClick(View v) {
            // Reads the item at the holder's current adapter position rather than the one it was
            // bound at, so taps follow later list inserts.
            if (v.getId() == R.id.edit_btn) {
                editListener.requestEdit(ads.get(getAdapterPosition()).getId(),
                        ads.get(getAdapterPosition()).getAdsPrice(),
                        ads.get(getAdapterPosition()).getAdsMaxPrice());
            } else if (v.getId() == R.id.feature_btn) {
                // Ad id and category id are passed as strings in the bundle handed to the purchase
                // dialog.
                Bundle bundle = new Bundle();
                bundle.putString("ad_id", String.valueOf(ads.get(getAdapterPosition()).getId()));
                bundle.putString("category_id", String.valueOf(ads.get(getAdapterPosition()).getCategoryId()));
                AppHelper.showDialogFragment(bundle, activity, new PackageBuyDialog());
            } else
                if (ads.get(getAdapterPosition()).getAdsStatus().equals("Draft")){
                    Logger.log(ads.get(getAdapterPosition()).getEndURI());
                }


        }
    }

    /**
     * Implemented by the screen that owns the list; receives the ad id with its price and max
     * price as the lower and upper amounts.
     */
    public interface AdEditListener {
        void requestEdit(int id, String amount, String amountTo);
    }
}
