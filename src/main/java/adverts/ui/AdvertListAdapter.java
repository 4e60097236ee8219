/*
 * Shows property adverts as cards in a RecyclerView and lets a signed-in user add or remove each
 * one from a server-side shortlist. Binding fills each card from the shared `ads` list, picking
 * Arabic or English location and category text from the stored language. A tap on the favourite
 * icon sends a request through `Connection` with this view holder as the handler. The request
 * carries code 1 for add or 2 for remove and the adapter position as a one-element string array.
 * Both come back in `onRequestSuccess`, which updates that list entry and rebinds every row.
 * Without a stored auth token, a dialog offers the login screen instead.
 */
package adverts.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.listings.realEstate.RealEstateListingsModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;

import java.util.List;

import org.json.JSONObject;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.PrefsHelper;
import app.resid.ToastUtils;
import app.dialogs.AlertDialogBuilder;
import logging.Logger;
import preferences.AppPreferences;

public class AdvertListAdapter extends RecyclerView.Adapter<AdvertListAdapter.AdvertViewHolder> {

    /**
     * Host activity, used for preferences, resources, toasts, request headers and starting other
     * screens.
     */
    private final Activity activity;
    /**
     * Backing list shared with the caller; its shortlist flags are changed in place when a
     * shortlist request succeeds.
     */
    private final List<RealEstateListingsModel.SubCategoriesData.AdsData> ads;

    public AdvertListAdapter(Activity activity, List<RealEstateListingsModel.SubCategoriesData.AdsData> ads) {
        this.activity = activity;
        this.ads = ads;
    }

    /**
     * Fills the card's image, text and location from the advert at `position`. With city
     * "Khartoum" and area "Bahri", location shows "Khartoum - Bahri"; with a null or empty area,
     * only "Khartoum".
     */
    private void bindAdvert(AdvertViewHolder holder, int position){
        AppHelper.loadImage(holder.advertImage, R.drawable.alsoug_place_holder, ads.get(position).getImageURI());
        holder.advertTitle.setText(ads.get(position).getAds_title());
        holder.price.setText(ads.get(position).getAds_price());
        holder.viewsNumber.setText(ads.get(position).getAds_views() + "");
        holder.advertiserName.setText(ads.get(position).getName_of_announcer() + "");
        // With no stored language the default is "ar", so Arabic fields are used; any other stored
        // value selects the English fields.
        if (AppPreferences.get(activity).getString("language_key", "ar").equals("ar")) {
            String rtl_locationName = ads.get(position).getAreaName() == null || ads.get(position).getAreaName().isEmpty() ? ads.get(position).getCities().getCityName() :
                    ads.get(position).getCities().getCityName() + " - " + ads.get(position).getAreaName();
            holder.location.setText(rtl_locationName);
            holder.category.setText(ads.get(position).getSub_category_name());
        } else {
            String rtl_locationName = ads.get(position).getAreaNameEn() == null || ads.get(position).getAreaNameEn().isEmpty() ? ads.get(position).getCities().getCityNameEn() :
                    ads.get(position).getCities().getCityNameEn() + " - " + ads.get(position).getAreaNameEn();
            holder.location.setText(rtl_locationName);
            holder.category.setText(ads.get(position).getSubCategoryNameEn());
        }
    }

    @Override
    public void onBindViewHolder(AdvertViewHolder holder, int position) {
        bindAdvert(holder, position);
        // Both branches set the icon because holders are recycled, and a reused card would
        // otherwise keep the previous advert's state.
        if (ads.get(position).is_shortList()) {
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite);
            Logger.d("%s true", position);
        } else if (!ads.get(position).is_shortList()) {
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_unselected);
            Logger.d("%s false", position);
        }

        //Set background color for featured views
        if (ads.get(position).getAds_featured() == 1)
        {
            // Featured adverts (value 1) get the marker and a yellow background; any other value
            // resets both for recycled cards.
            holder.markedIcon.setVisibility(View.VISIBLE);
            holder.advertLayout.setBackgroundResource(R.drawable.corners_drawable_yellow_bg);
        }else {
            holder.markedIcon.setVisibility(View.GONE);
            holder.advertLayout.setBackgroundResource(R.drawable.roundedbuttondrawablewhite);
        }


        //Show the advertiser name only for special clients
        if (ads.get(position).isSpecial_client())
            holder.advertiserName.setVisibility(View.VISIBLE);
        else
            holder.advertiserName.setVisibility(View.GONE);

        // The listener captures the bind-time position, so it opens the client that was at that
        // index when the row was last bound.
        holder.advertiserName.setOnClickListener(v -> openClientPage(position,v));
    }

    /**
     * Opens the advertiser's page, passing a fixed path with an `advertiser_id` query, chat
     * permission, rating, category and advert id taken from the advert's extra data.
     */
    private void openClientPage(int position,View view) {
        Intent intent = new Intent(activity, ClientPageActivity.class);
        intent.putExtra("uri","adverts/\u0627\u0644\u0633\u0648\u062f\u0627\u0646?advertiser_id="+ads.get(position).getExtra_ads_data().getClient_id());
        intent.putExtra("client_can_chat",ads.get(position).getExtra_ads_data().isClient_can_chat());
        intent.putExtra("client_rate",ads.get(position).getExtra_ads_data().getClient_rate());
        intent.putExtra("category_name",ads.get(position).getExtra_ads_data().getCategory_name());
        intent.putExtra("link", "");
        intent.putExtra("advert_id", ads.get(position).getId()+"");
        activity.startActivity(intent);
    }

    @Override
    public AdvertViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, since the RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_advert_card, viewGroup, false);
        return new AdvertViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    /**
     * The holder acts as its own click listener and as the network response and progress handler,
     * so each request reports back to the holder that sent it.
     */
    public class AdvertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ResponseHandler, OnProgressListener {
        private final AppCompatImageView advertImage, favoriteIcon,markedIcon;
        private final MaterialTextView price;
        private final MaterialTextView advertTitle;
        private final MaterialTextView location;
        private final MaterialTextView category;
        final MaterialTextView viewsNumber;
        final MaterialTextView advertiserName;
        final ConstraintLayout advertLayout;

        public AdvertViewHolder(View itemView) {
            super(itemView);
            advertImage = itemView.findViewById(R.id.advert_image);
            price = itemView.findViewById(R.id.price);
            advertTitle = itemView.findViewById(R.id.advert_title);
            location = itemView.findViewById(R.id.location);
            category = itemView.findViewById(R.id.category);
            favoriteIcon = itemView.findViewById(R.id.favorite_iv);
            markedIcon = itemView.findViewById(R.id.marked);
            advertLayout = itemView.findViewById(R.id.advert_layout);
            viewsNumber = itemView.findViewById(R.id.views_number);
            advertiserName = itemView.findViewById(R.id.advertiser_name);

            // Listeners are registered once per holder rather than on every bind; `onClick` acts
            // only when the tapped view is the favourite icon.
            advertTitle.setOnClickListener(this);
            favoriteIcon.setOnClickListener(this);
            advertLayout.setOnClickListener(this);
            advertImage.setVisibility(View.VISIBLE);
        }


        /**
         * Posts the advert id to the shortlist endpoint with request code 1. The position is sent
         * as a string tag so the response can be matched to the row.
         */
        private void addToShortlist(int position) {
            RequestParams requestParams = new RequestParams();
            requestParams.add("advert_id", "" + ads.get(position).getId());
            String requestURL = AppConfig.getLocalizedBaseUrl(activity) + "adverts/add-to-shortlist";
            Connection.getInstance().postParams(1, new String[]{"" + position}, AppHelper.getApiHeaders(activity), activity, requestURL, requestParams, this, this, true);
        }

        /**
         * Expects JSON shaped `{"data":{"status":..,"message":..}}`. Status 1 stores the new flag
         * and rebinds all rows. Any other status shows the server message. A parse error or
         * missing field shows a generic apology toast.
         */
        private void handleShortlistResponse(Boolean shortlisted, String result, int position) {
            try {
                JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                int status = jsonObject.getInt("status");
                if (status == 1) {
                    ads.get(position).setIs_shortList(shortlisted);
                    notifyDataSetChanged();
                } else {
                   ToastUtils.create(activity, jsonObject.getString("message"), 0, true).show();
                }
            } catch (Exception e) {
                ToastUtils.create(activity, activity.getResources().getString(R.string.pologize), 0, true).show();
                Logger.e(e);
            }
        }



        /**
         * Removal puts the advert id in the URL path of a GET request with request code 2, again
         * tagged with the row position.
         */
        private void removeFromShortlist(int position, String id) {
            String url = AppConfig.getLocalizedBaseUrl(activity) + "adverts/delete-shortlist-By-Advert-Id/" + id;
            Connection.getInstance().get(2, new String[]{"" + position}, AppHelper.getApiHeaders(activity), activity, url, this, true);
        }

        /**
         * The title, if given, is wrapped in red HTML font. Confirming opens the login screen, and
         * cancelling only closes the dialog.
         */
        public void showLoginDialog(Activity mActivity, String title, CharSequence message) {
            AlertDialogBuilder builder = new AlertDialogBuilder(mActivity);

            if (title != null) {
                builder.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));
            }
            builder.setMessage(message);
            builder.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
            });

            builder.setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.show();
        }


        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.favorite_iv) {
                // A missing `auth_token` preference is treated as signed out, so no request is
                // sent.
                if (PrefsHelper.Store.get(activity).getString("auth_token", null) == null) {
                    showLoginDialog(activity, activity.getString(R.string.login_label),
                            activity.getString(R.string.dialog_login_firest));
                } else {
                    // The position is read at tap time, so the current flag decides whether this
                    // tap adds or removes.
                    if (!ads.get(getAdapterPosition()).is_shortList()) {
                        addToShortlist(getAdapterPosition());
                    } else if (ads.get(getAdapterPosition()).is_shortList()) {
                        removeFromShortlist(getAdapterPosition(), ads.get(getAdapterPosition()).getId() + "");
                    }
                }
            }
        }

        @Override
        public void onProgress(long current, long max) {
        }

        @Override
        public void onRequestFinished(int requestCode, RequestStatus status, int statusCode, String result) {
            // Only failure and connectivity statuses produce a toast; any other status is ignored
            // here.
            switch (status) {
                case FAILED:
                    ToastUtils.create(activity, activity.getResources().getString(R.string.pologize), 0, true).show();
                    break;
                case NO_CONNECTION:
                case NO_INTERNET:
                    ToastUtils.create(activity ,activity.getString(R.string.ntproblem), 0, true).show();
                    break;
            }
        }

        @Override
        public void onRequestSuccess(int requestCode, String[] idx, RequestStatus status, int statusCode, String result) {
            // Recovers the row position from the tag sent with the request, e.g. "3" becomes 3.
            int index = Integer.parseInt(idx[0]);
            Boolean shortlisted;
            // Maps the request code back to the flag to store: 1 (add) gives true, 2 (remove)
            // gives false, and any other code is ignored.
            if (requestCode == 1) {
                shortlisted = true;
            } else if (requestCode == 2) {
                shortlisted = false;
            } else {
                return;
            }
            handleShortlistResponse(shortlisted, result, index);
        }
    }
}
