/*
 * Shows the user's favourite ads as cards and removes an ad from favourites on the server after
 * the user confirms. Binding fills each card from a DatumMyFavList item, marks featured ads and
 * makes the advertiser name open the advertiser's page. Tapping the heart icon opens a confirm
 * dialog. Confirming records the item in pendingRemovals under its position and sends a GET
 * request tagged with code 1, carrying that position as a parameter. The adapter is its own
 * response handler. onRequestSuccess turns the parameter back into a position, and
 * handleDeleteResponse finds the recorded item and removes it from the list when the server
 * reports status 1.
 */
package app.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.myFavListModel.DatumMyFavList;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.helpers.AppConfig;
import app.helpers.AppHelper;

import app.resid.ToastUtils;

import logging.Logger;

import images.ImageLoader;

import app.dialogs.AlertDialogBuilder;

public class FavoriteAdsAdapter extends RecyclerView.Adapter<FavoriteAdsAdapter.FavoriteAdViewHolder> implements ResponseHandler, OnProgressListener {
    /**
     * Public and held by reference, so outside code can read and change the list directly.
     */
    public final List<DatumMyFavList> favoriteAds;
    private final Activity activity;
    /**
     * Keyed by the position at request time, and holds the item itself. The response step can then
     * find the item again even if the list has moved since.
     */
    private final Map<Integer, DatumMyFavList> pendingRemovals = new HashMap<>();

    public FavoriteAdsAdapter(List<DatumMyFavList> favoriteAds, Activity activity) {
        this.favoriteAds = favoriteAds;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteAdsAdapter.FavoriteAdViewHolder holder, int position) {
        final DatumMyFavList model = favoriteAds.get(holder.getAdapterPosition());
        holder.titleView.setText(model.getAds_title());
        holder.categoryView.setText(model.getCategory_name());
        holder.locationView.setText(model.getCityName());
        // The numbers are turned into strings first. setText(int) would treat a bare int as a
        // string resource id.
        holder.priceView.setText(model.getAds_price() + "");
        holder.viewsView.setText(model.getAds_views() + "");
        holder.advertiserNameView.setText(model.getName_of_annoucer() + "");
        // Visibility is set in both branches because recycled holders keep the previous card's
        // state.
        if (model.isSpecial_client()) {
            holder.advertiserNameView.setVisibility(View.VISIBLE);
        } else {
            holder.advertiserNameView.setVisibility(View.GONE);
        }
        holder.advertiserNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openClientPage(model, v);
            }
        });
        // Only a value of exactly 1 counts as featured. Other values get the white background and
        // no marker, which also resets recycled cards.
        if (model.getAds_featured() == 1) {
            holder.markedIcon.setVisibility(View.VISIBLE);
            holder.advertLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.corners_drawable_yellow_bg, null));
        } else {
            holder.markedIcon.setVisibility(View.GONE);
            holder.advertLayout.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.roundedbuttondrawablewhite, null));
        }
        ImageLoader.load(holder.advertImage, model.getImageURI());

        // This listener replaces the one set above, so tapping the advertiser name runs
        // openClientPageFromCard.
        holder.advertiserNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openClientPageFromCard(model, v);

            }
        });
    }

    @NonNull
    @Override
    public FavoriteAdsAdapter.FavoriteAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advert_card, parent, false);
        return new FavoriteAdViewHolder(view);
    }

    /*all listeners*/
    private void openClientPage(DatumMyFavList model, View v) {
        Intent intent = new Intent(activity, ClientPageActivity.class);
        // The uri is a fixed Arabic path segment plus the advertiser's client id as a query.
        // Example: client id 15 gives "adverts/السودان?advertiser_id=15".
        intent.putExtra("uri", "adverts/" + "السودان" + "?advertiser_id=" + model.getExtra_ads_data().getClient_id());
        intent.putExtra("client_can_chat", model.getExtra_ads_data().isClient_can_chat());
        intent.putExtra("client_rate", model.getExtra_ads_data().getClient_rate());
        intent.putExtra("category_name", model.getExtra_ads_data().getCategory_name());
        intent.putExtra("link", "");
        // Sent as a string, by concatenating with an empty string.
        intent.putExtra("advert_id", model.getId()+"");
        activity.startActivity(intent);
    }

    private void openClientPageFromCard(DatumMyFavList model, View v) {
        Intent intent = new Intent(activity, ClientPageActivity.class);
        intent.putExtra("uri", "adverts/" + "السودان" + "?advertiser_id=" + model.getExtra_ads_data().getClient_id());
        intent.putExtra("client_can_chat", model.getExtra_ads_data().isClient_can_chat());
        intent.putExtra("client_rate", model.getExtra_ads_data().getClient_rate());
        intent.putExtra("category_name", model.getExtra_ads_data().getCategory_name());
        intent.putExtra("link", "");
        intent.putExtra("advert_id", model.getId()+"");
        activity.startActivity(intent);
    }

    private void onDeleteConfirmed(int pos, DialogInterface dialog, int which) {
        // The server call uses the ad's advert id, not the favourite entry's own id.
        deleteFromShortlist(pos, favoriteAds.get(pos).getAdvert_id() + "");
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
    }

    /**
     * OK starts the delete. Cancel runs a handler that does nothing, so the dialog just closes.
     */
    public void showUnfavoriteDialog(final int pos) {
        final AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setMessage(activity.getResources().getString(R.string.unfavorite_ad))
                .setPositiveButton(activity.getString(R.string.ok), (dialog, which) -> onDeleteConfirmed(pos, dialog, which))
                .setNegativeButton(activity.getString(R.string.cancel), (dialog, which) -> dismissDialog(dialog, which))
                .show();

    }

    @Override
    public int getItemCount() {
        return favoriteAds.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when rows above it are removed.
        return position;
    }

    public class FavoriteAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final MaterialTextView titleView, locationView, categoryView, priceView,
                advertiserNameView, viewsView;
        private final AppCompatImageView advertImage,
                markedIcon;
        private final ConstraintLayout advertLayout;


        public FavoriteAdViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.advert_title);
            locationView = itemView.findViewById(R.id.location);
            categoryView = itemView.findViewById(R.id.category);
            priceView = itemView.findViewById(R.id.price);
            advertiserNameView = itemView.findViewById(R.id.advertiser_name);
            viewsView = itemView.findViewById(R.id.views_number);
            advertImage = itemView.findViewById(R.id.advert_image);
            AppCompatImageView favoriteIcon = itemView.findViewById(R.id.favorite_iv);
            markedIcon = itemView.findViewById(R.id.marked);
            advertLayout = itemView.findViewById(R.id.advert_layout);
            favoriteIcon.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The card itself is also registered with this listener, but only taps on the heart
            // icon with a valid position do anything.
            if (v.getId() == R.id.favorite_iv && getAdapterPosition() != RecyclerView.NO_POSITION) {
                showUnfavoriteDialog(getAdapterPosition());
            }
        }

    }

    private void deleteFromShortlist(int pos, String adId) {
        // Stored before the request so the response can tell which item to drop. A second delete
        // for the same position before the first response overwrites the entry.
        pendingRemovals.put(pos, favoriteAds.get(pos));
        // The position is sent with the request and comes back in onRequestSuccess's params. This
        // is the only link between a response and its item.
        String[] paramslistArticle = {"" + pos};
        String url = AppConfig.getLocalizedBaseUrl(activity) + "adverts/delete-shortlist-By-Advert-Id/" + adId;
        // Result code 1 marks this as a delete request. The adapter is passed as the handler, so
        // the result comes back to onRequestSuccess.
        Connection.getInstance().get(1, paramslistArticle, AppHelper.getApiHeaders(activity), activity, url, this, true);
    }

    @Override
    public void onProgress(long l, long l1) {

    }

    @Override
    public void onRequestFinished(int i, RequestStatus requestStatus, int i1, String s) {

    }

    @Override
    public void onRequestSuccess(int RESULT_CODE, String[] params, RequestStatus status, int responseCode, String response) {
        // Reads the position that deleteFromShortlist packed into params[0].
        final int adapterPosition = Integer.parseInt(params[0]);
        if (RESULT_CODE == 1) {
            handleDeleteResponse(response, adapterPosition);
        }
    }

    private void handleDeleteResponse(String response, int adapterPosition) {
        // The entry is removed first, so it is cleared whether the server accepts the delete,
        // rejects it or sends an unreadable reply.
        final DatumMyFavList removed = pendingRemovals.remove(adapterPosition);
        try {
            final JSONObject jsonObject = new JSONObject(response);
            JSONObject object = jsonObject.getJSONObject("data");
            // The reply is expected to look like {"data":{"status":1}} on success. Any other
            // status shows the server's "message" field instead.
            if (object.getInt("status") == 1) {
                // Finds the item by equality rather than the saved position. Example: if the item
                // was at 3 and a row above it was removed, it is now found and removed at 2. If it
                // is no longer in the list, indexOf gives -1 and nothing changes.
                int index = favoriteAds.indexOf(removed);
                if (index != -1) {
                    favoriteAds.remove(index);
                    notifyItemRemoved(index);
                }
            } else {
                ToastUtils.makeText(activity, object.getString("message"), Toast.LENGTH_SHORT, true).show();
            }
        } catch (Exception e) {
            ToastUtils.makeText(activity, activity.getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
            Logger.logError(e);
        }
    }
}
