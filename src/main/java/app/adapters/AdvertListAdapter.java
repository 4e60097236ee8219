/*
 * Shows advert search results as cards in a RecyclerView and lets a signed-in user add or remove
 * an advert from their shortlist over the network. onBindViewHolder fills each card from the
 * DataSearchResult at that position. The view holder's click handler sends an add or delete
 * request through Connection, tagged with request id 1 or 2 and the row position as an extra
 * parameter. The adapter receives the callbacks itself: onRequestSuccess parses the reply, updates
 * the item's shortlist flag and redraws that one row, while onRequestFinished shows a toast for
 * failure statuses.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.searchResult.DataSearchResult;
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

import logging.Logger;

import images.ImageLoader;

import app.dialogs.AlertDialogBuilder;

public class AdvertListAdapter extends RecyclerView.Adapter<AdvertListAdapter.AdvertViewHolder> implements ResponseHandler, OnProgressListener {

    /**
     * The same list object the caller passed in, not a copy, so addItems and the shortlist
     * callbacks change the caller's list too.
     */
    private final List<DataSearchResult> results;
    /**
     * Used for strings, session prefs, toasts and starting activities.
     */
    private final Context context;
    /**
     * Handed to Connection for the add request and to the login dialog, which need an Activity
     * rather than a plain Context.
     */
    private final Activity activity;

    public AdvertListAdapter(List<DataSearchResult> results, Context context , Activity activity) {
        this.results = results;
        this.context = context;
        this.activity = activity ;
    }

    @NonNull
    @Override
    public AdvertViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_advert_card, viewGroup, false);
        return new AdvertViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertViewHolder holder, int position) {
        DataSearchResult dataSearchResult = results.get(position);
        // Holders are recycled, so the layout is made visible again on every bind.
        holder.layout.setVisibility(View.VISIBLE);

        // Both branches set the icon and the background, so a recycled row never keeps a previous
        // item's featured look. A featured value of 1 gives the yellow background and the marked
        // icon, and any other value gives the white one.
        if (dataSearchResult.getAdsFeatured() == 1) {
            holder.marked.setVisibility(View.VISIBLE);
            holder.layout.setBackgroundResource(R.drawable.corners_drawable_yellow_bg);
        } else {
            holder.marked.setVisibility(View.GONE);
            holder.layout.setBackgroundResource(R.drawable.roundedbuttondrawablewhite);
        }



        // Category type "3" hides the price with INVISIBLE, which keeps its space in the card, so
        // the other views do not shift.
        if(dataSearchResult.getCategory_type() !=null && dataSearchResult.getCategory_type().equals("3")){
            holder.price.setVisibility(View.INVISIBLE);
        }else{
            holder.price.setVisibility(View.VISIBLE);

        }

        // The text is set even when the price is hidden. A null price falls back to the bare
        // currency prefix "SDG ".
        holder.price.setText(dataSearchResult.getAdsPrice() != null ? dataSearchResult.getAdsPrice() : "SDG ");
        holder.title.setText(dataSearchResult.getAdsTitle());
        // A city of "A" and an area of "B" show as "A - B". A null or empty area shows the city
        // alone.
        if (dataSearchResult.getAreaName() != null && !dataSearchResult.getAreaName().isEmpty()) {
            holder.location.setText(dataSearchResult.getCityName() + " - " + dataSearchResult.getAreaName());
        } else {
            holder.location.setText(dataSearchResult.getCityName());
        }

        holder.deliveryStatus.setVisibility(dataSearchResult.isDelivery() ? View.VISIBLE : View.GONE);
        holder.cashStatus.setVisibility(dataSearchResult.isCash() ? View.VISIBLE : View.GONE);

        // Same joining rule as the location: "parent - category" when a parent name exists,
        // otherwise just the category name.
        if (dataSearchResult.getParent_category_name() != null && !dataSearchResult.getParent_category_name().isEmpty()) {
            holder.category.setText(dataSearchResult.getParent_category_name() + " - " + dataSearchResult.getCategoryName());
        } else {
            holder.category.setText(dataSearchResult.getCategoryName());
        }

        // The heart icon mirrors is_shortList, which handleShortlistResponse changes after a
        // successful request. notifyItemChanged then runs this bind again.
        if (results.get(position).is_shortList() == true) {
            holder.favorite.setImageResource(R.drawable.ic_favorite);
        } else if (results.get(position).is_shortList() == false) {
            holder.favorite.setImageResource(R.drawable.ic_favorite_unselected);
        }

        ImageLoader.load(holder.image, results.get(position).getImagePath());
        holder.viewsNumber.setText(String.valueOf(dataSearchResult.getAds_views()));
        holder.comments.setText(String.valueOf(dataSearchResult.getComment_count()));

        holder.advertiserName.setText(String.valueOf(dataSearchResult.getNameOfAnnouncer()));

        // The announcer name is shown only when special_client is the text "true" or "1". A null
        // value or any other value hides it.
        if (dataSearchResult.getSpecial_client() != null && (dataSearchResult.getSpecial_client().equals("true") || dataSearchResult.getSpecial_client().equals("1"))) {
            holder.advertiserName.setVisibility(View.VISIBLE);
        } else {
            holder.advertiserName.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so it always opens the page for the item now in
        // this row.
        holder.advertiserName.setOnClickListener(view -> {
            openClientPage(dataSearchResult, view);
        });
    }

    /**
     * Builds the client page intent from the advert's extra data: a fixed path plus the client id
     * as "uri", the chat flag, rating and category name, an empty "link", and the advert id
     * converted to a string.
     */
    private void openClientPage(DataSearchResult dataSearchResult, View view) {
        Intent intent = new Intent(view.getContext(), ClientPageActivity.class);


        intent.putExtra("uri", "adverts/السودان?advertiser_id=" + dataSearchResult.getExtra_ads_data().getClient_id());
        intent.putExtra("client_can_chat", dataSearchResult.getExtra_ads_data().isClient_can_chat());
        intent.putExtra("client_rate", dataSearchResult.getExtra_ads_data().getClient_rate());
        intent.putExtra("category_name", dataSearchResult.getExtra_ads_data().getCategory_name());
        intent.putExtra("link", "");
        intent.putExtra("advert_id", dataSearchResult.getId() + "");
        this.context.startActivity(intent);

    }


    /**
     * Appends and announces only the new range. With 10 existing items and 5 new ones,
     * notifyItemRangeInserted(10, 5) is sent, so rows already shown are not rebound.
     */
    public void addItems(List<DataSearchResult> data) {
        int currentSize = this.results.size();
        this.results.addAll(data);
        this.notifyItemRangeInserted(currentSize, data.size());
    }


    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * The id is just the position, so it changes whenever items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Holds the card's views, found once per inflated view so binding does not search the view
     * tree again.
     */
    public class AdvertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final MaterialTextView title,
                location,
                price,
                category,
                viewsNumber,
                comments,
                deliveryStatus,
                advertiserName,
                cashStatus;
        private final AppCompatImageView image,
                marked,
                favorite;
        private final ConstraintLayout layout;

        AdvertViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.advert_title);
            category = itemView.findViewById(R.id.category);
            location = itemView.findViewById(R.id.location);
            marked = itemView.findViewById(R.id.marked);
            layout = itemView.findViewById(R.id.advert_layout);
            advertiserName = itemView.findViewById(R.id.advertiser_name);
            image = itemView.findViewById(R.id.advert_image);
            price = itemView.findViewById(R.id.price);
            favorite = itemView.findViewById(R.id.favorite_iv);
            comments = itemView.findViewById(R.id.comments);
            viewsNumber = itemView.findViewById(R.id.views_number);
            deliveryStatus = itemView.findViewById(R.id.delivery_status);
            cashStatus = itemView.findViewById(R.id.cash_status);

            // The favorite icon, the card layout and the whole item share this listener, but
            // onClick acts only on the favorite icon. Taps on the layout or the item do nothing
            // here.
            favorite.setOnClickListener(this);
            layout.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.favorite_iv) {
                // With no stored auth_token, a login dialog is shown and no request is sent.
                if (PrefsHelper.SessionPrefs.getInstance(context).getString("auth_token", null) == null) {
                    showLoginDialog(activity, context.getString(R.string.login_label) , context.getString(R.string.dialog_login_firest));
                } else {
                    // The item's current flag decides the action: not shortlisted sends an add,
                    // shortlisted sends a delete. The flag itself changes only later, in
                    // handleShortlistResponse.
                    if (!results.get(getAdapterPosition()).is_shortList()) {
                        addToShortlist(getAdapterPosition());
                    } else if (results.get(getAdapterPosition()).is_shortList()) {
                        deleteFromShortlist(getAdapterPosition(),  "" + results.get(getAdapterPosition()).getId());
                    }
                }
            }
        }
    }

    /**
     * POSTs the advert id with request id 1. The position travels as extraParams[0], so
     * onRequestSuccess knows which row to update.
     */
    private void addToShortlist(int position) {
        RequestParams params = new RequestParams();
        params.add("advert_id", "" + results.get(position).getId());

        String url = AppConfig.getLocalizedBaseUrl(this.context) + "adverts/add-to-shortlist";

        Connection.getInstance().postParams(1,
                new String[]{"" + position},
                AppHelper.getApiHeaders(this.context),
                this.activity,
                url,
                params,
                this,
                this,
                true);
    }

    /**
     * Sends the advert id in the URL path with request id 2, again passing the position as the
     * only extra parameter.
     */
    private void deleteFromShortlist(int position, String ads_id) {
        String url = AppConfig.getLocalizedBaseUrl(this.context) + "adverts/delete-shortlist-By-Advert-Id/" + ads_id;
        Connection.getInstance().get(2,
                new String[]{"" + position},
                AppHelper.getApiHeaders(this.context),
                this.context,
                url,
                this,
                true);

    }

    /**
     * Wraps a non-null title in a red font tag before showing it. The OK button leads to
     * openLoginPage.
     */
    public void showLoginDialog(Activity activityn, String title, CharSequence Message) {
        final AlertDialogBuilder builder = new AlertDialogBuilder(activityn);

        if (title != null) {
            builder.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));
        }
        builder.setMessage(Message);

        builder.setPositiveButton(this.context.getString(R.string.ok), (d, w) -> openLoginPage(d, w));
        builder.show();

    }

    private void openLoginPage(DialogInterface d, int w) {
        Intent intent = new Intent(context, LoginActivity.class);
        this.context.startActivity(intent);
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {

    }

    /**
     * Only FAILED, NO_INTERNET and NO_CONNECTION produce a toast. Any other status ends silently
     * here.
     */
    @Override
    public void onRequestFinished(int requestId, RequestStatus status, int statusCode, String response) {
        switch (status) {
            case FAILED:
            case NO_INTERNET:
                ToastUtils.makeToast(this.context, this.context.getString(R.string.pologize) , Toast.LENGTH_SHORT, true).show();
                break;
            case NO_CONNECTION:
                ToastUtils.makeToast(this.context, this.context.getString(R.string.ntproblem) , Toast.LENGTH_SHORT, true).show();
                break;
        }
    }

    @Override
    public void onRequestSuccess(int requestId, String[] extraParams, RequestStatus status, int statusCode, String response) {
        // This is the position string that addToShortlist or deleteFromShortlist put into the
        // request.
        int adsIndex = Integer.parseInt(extraParams[0]);
        // request 1 adds to the shortlist, request 2 removes from it
        if (requestId == 1) {
            handleShortlistResponse(true, response, adsIndex);
        } else if (requestId == 2) {
            handleShortlistResponse(false, response, adsIndex);
        }

        // The row is redrawn after either outcome, so the icon always matches the item's flag.
        notifyItemChanged(adsIndex);
    }

    /**
     * Expects a reply shaped like {"data":{"status":..,"message":..}}. A status of 1 sets the flag
     * to true for an add or false for a delete. Any other status shows the server's message. A
     * missing key or bad JSON shows a generic toast and logs the exception, and the flag stays
     * unchanged.
     */
    private void handleShortlistResponse(Boolean shortListStatus, String response, int adsIndex) {
        try {
            JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
            if (jsonObject.getInt("status") == 1) {
                results.get(adsIndex).setIs_shortList(shortListStatus);
            } else {
                ToastUtils.makeToast(this.context, jsonObject.getString("message"), Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception e) {
            ToastUtils.makeToast(this.context, this.context.getString(R.string.not_have_whats_app), Toast.LENGTH_SHORT, true).show();
            Logger.logException(e);
        }
    }
}
