/*
 * Shows car adverts as cards in a RecyclerView and lets the user add each advert to the shortlist
 * or remove it. onBindViewHolder fills a card from the advert at that position, picks the Arabic
 * or English location and category from the stored language, and styles featured adverts. Tapping
 * the heart either shows a login dialog, when no auth token is stored, or sends an add or remove
 * request through Connection. Those requests use code 1 or 2 and carry the adapter position as
 * their tag. The holder handles the response itself: on success it updates the advert's shortlist
 * flag and refreshes the whole list.
 */
package app.listings.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.PrefsHelper;
import app.resid.ToastUtils;
import app.dialogs.AlertDialogBuilder;
import preferences.AppPreferences;
import logging.Logger;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.listings.cars.CarsListingsModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;

import java.util.List;

import org.json.JSONObject;

public class AdvertsAdapter extends RecyclerView.Adapter<AdvertsAdapter.AdvertViewHolder> {
    /**
     * Kept as passed in, not copied; cards read it by position and shortlist flags are changed in
     * place, so its order must match what is on screen.
     */
    private final List<CarsListingsModel.SubCategoriesData.AdsDataX> adverts;
    private final Activity activity;

    public AdvertsAdapter(Activity activity, List<CarsListingsModel.SubCategoriesData.AdsDataX> adverts) {
        this.activity = activity;
        this.adverts = adverts;
    }

    private void bindAdvert(AdvertViewHolder holder, int position) {
        String location;
        // set advert image, title, price, views count, advertiser name and favorite icon
        AppHelper.loadImage(holder.getAdvertImage(), R.drawable.alsoug_place_holder, adverts.get(position).getImageURI());


        holder.getTitle().setText(adverts.get(position).getAds_title());
        holder.getPrice().setText(adverts.get(position).getAds_price());
        // Concatenating with an empty string makes the count text, so a numeric value is never
        // taken as a string resource id by setText.
        holder.viewsCount.setText("" + adverts.get(position).getAds_views());
        holder.advertiserName.setText(adverts.get(position).getName_of_announcer());
        if (adverts.get(position).isIs_shortList()) {
            holder.getFavoriteButton().setImageResource(R.drawable.ic_favorite);
        } else {
            holder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_unselected);

        }
        // The language defaults to "ar" when unset; any other stored value uses the English names.
        if (AppPreferences.from(activity).getString(
                "language_key",
                "ar").equals("ar"))
        {

            // The location is "city - area" only when the area name is non-null and non-empty; for
            // example, city "C" with area "A" gives "C - A", while area "" gives just "C".
            if (adverts.get(position).getAreaName() != null) {
                if (adverts.get(position).getAreaName().isEmpty()) {
                    location = adverts.get(position).getCities().getCityName();
                } else {
                    location = adverts.get(position).getCities().getCityName() + " - " + adverts.get(position).getAreaName();
                }
            } else {
                location = adverts.get(position).getCities().getCityName();
            }

            holder.getLocation().setText(location);

            holder.getCategory().setText(adverts.get(position).getSubCategoryName());

        } else {


            if (adverts.get(position).getAreaNameEn() != null) {
                if (adverts.get(position).getAreaNameEn().isEmpty()) {
                    location = adverts.get(position).getCities().getCityNameEn();
                } else {
                    location = adverts.get(position).getCities().getCityNameEn() + " - " + adverts.get(position).getAreaNameEn();
                }
            } else {
                location = adverts.get(position).getCities().getCityNameEn();
            }

            holder.getLocation().setText(location);
            holder.getCategory().setText(adverts.get(position).getSub_categoryNameEn());

        }

    }

    private void openAdvertClient(int position, View v) {
        Intent clientPageIntent = new Intent(activity, ClientPageActivity.class);
        // The uri passes the advertiser's client id as the advertiser_id query parameter.
        clientPageIntent.putExtra("uri", "adverts/\u0627\u0644\u0633\u0648\u062f\u0627\u0646?advertiser_id=" + adverts.get(position).getExtra_ads_data().getClient_id());
        clientPageIntent.putExtra("client_can_chat", adverts.get(position).getExtra_ads_data().isClient_can_chat());
        clientPageIntent.putExtra("client_rate", adverts.get(position).getExtra_ads_data().getClient_rate());
        clientPageIntent.putExtra("category_name", adverts.get(position).getExtra_ads_data().getCategory_name());
        clientPageIntent.putExtra("link", "");
        clientPageIntent.putExtra("advert_id", adverts.get(position).getId() + "");
        activity.startActivity(clientPageIntent);
    }

    @Override
    public void onBindViewHolder(AdvertViewHolder holder, int position) {
        bindAdvert(holder, position);

        // Sets the favorite icon from the shortlist flag again and logs the position together with
        // true or false.
        if (adverts.get(position).isIs_shortList()) {
            holder.getFavoriteButton().setImageResource(R.drawable.ic_favorite);

            Logger.debug("%s true", position);
        } else if (adverts.get(position).isIs_shortList() != true) {
            holder.getFavoriteButton().setImageResource(R.drawable.ic_favorite_unselected);

            Logger.debug("%s false", position);
        }
        // Only a value of exactly 1 counts as featured and gets the marked icon and yellow
        // background; every other value resets to the white background, so a recycled card does
        // not keep the featured look.
        if (adverts.get(position).getAdsFeatured() == 1) {
            holder.getMarkedIcon().setVisibility(View.VISIBLE);
            holder.layout.setBackgroundResource(R.drawable.corners_drawable_yellow_bg);

        } else {
            holder.getMarkedIcon().setVisibility(View.GONE);
            holder.layout.setBackgroundResource(R.drawable.roundedbuttondrawablewhite);
        }

        // The advertiser name is shown only for special clients, and tapping it opens that
        // client's page.
        if (adverts.get(position).isSpecial_client()) {
            holder.advertiserName.setVisibility(View.VISIBLE);
        } else {
            holder.advertiserName.setVisibility(View.GONE);
        }
        // The listener uses the position from this bind; rebinding the card replaces it.
        holder.advertiserName.setOnClickListener(v -> openAdvertClient(position,v));
    }

    @Override
    public AdvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_advert_card, parent, false);

        return new AdvertViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return adverts.size();
    }




    /**
     * Each holder receives clicks on the title, the card and the heart. It also acts as the
     * response handler and progress listener for its own shortlist requests.
     */
    public class AdvertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ResponseHandler, OnProgressListener {

        private final AppCompatImageView advertImage;
        private final MaterialTextView price;
        private final MaterialTextView title;
        private final MaterialTextView location;
        private final MaterialTextView category;
        private final AppCompatImageView favoriteButton;
        private final AppCompatImageView markedIcon;
        final ConstraintLayout layout;
        final MaterialTextView viewsCount;
        final MaterialTextView advertiserName;



        public AdvertViewHolder(View itemView) {
            super(itemView);
            advertImage = itemView.findViewById(R.id.advert_image);
            price = itemView.findViewById(R.id.price);
            title = itemView.findViewById(R.id.advert_title);
            location = itemView.findViewById(R.id.location);
            category = itemView.findViewById(R.id.category);
            favoriteButton = itemView.findViewById(R.id.favorite_iv);
            markedIcon = itemView.findViewById(R.id.marked);
            layout = itemView.findViewById(R.id.advert_layout);
            viewsCount = itemView.findViewById(R.id.views_number);
            advertiserName = itemView.findViewById(R.id.advertiser_name);

            // The title and card get this listener, but onClick acts only when the view is
            // favorite_iv.
            title.setOnClickListener(this);
            layout.setOnClickListener(this);
            favoriteButton.setOnClickListener(this);

            advertImage.setVisibility(View.VISIBLE);
        }

        private AppCompatImageView getAdvertImage() {
            return advertImage;
        }

        private MaterialTextView getPrice() {
            return price;
        }

        private MaterialTextView getTitle() {
            return title;
        }

        private MaterialTextView getCategory() {
            return category;
        }


        private AppCompatImageView getFavoriteButton() {
            return favoriteButton;
        }

        private AppCompatImageView getMarkedIcon() {
            return markedIcon;
        }

        private MaterialTextView getLocation() {
            return location;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.favorite_iv) {
                // A missing auth token in the session preferences is treated as logged out, so a
                // login prompt replaces the request.
                if (PrefsHelper.SessionPrefs.from(activity).getString("auth_token", null) == null) {
                    showLoginDialog(activity,
                            activity.getString(R.string.login_label),
                            activity.getString(R.string.dialog_login_firest)
                    );
                } else {
                    // The current shortlist flag decides the request: false sends an add, true
                    // sends a removal by advert id.
                    if (adverts.get(getAdapterPosition()).isIs_shortList() == false) {
                        addToShortlist(getAdapterPosition());
                    } else if (adverts.get(getAdapterPosition()).isIs_shortList()) {
                        String id = adverts.get(getAdapterPosition()).getId() + "";
                        removeFromShortlist(getAdapterPosition(), id);
                    }
                }
            }
        }

        /*
        ================================ Start Favorite Button =========================
         */
        private void addToShortlist(int position) {
            RequestParams params = new RequestParams();
            params.add("advert_id", adverts.get(position).getId() + "");
            // Request code 1 marks an add; the position travels in the tags array so that
            // onRequestSuccess knows which advert to update.
            Connection.getInstance().postParams(1, new String[]{position + ""}, AppHelper.getApiHeaders(activity), activity,
                    AppConfig.getLocalizedBaseUrl(activity) + "adverts/add-to-shortlist", params, this, this, true);

        }

        private void removeFromShortlist(int position, String advertId) {
            // Request code 2 marks a removal, with the advert id appended to the path.
            Connection.getInstance().get(2, new String[]{position + ""}, AppHelper.getApiHeaders(activity), activity,
                    AppConfig.getLocalizedBaseUrl(activity) + "adverts/delete-shortlist-By-Advert-Id/" + advertId, this, true);
        }

        /**
         * Expects JSON whose "data" object has a "status" field. For example,
         * {"data":{"status":1}} after an add sets the flag to true and refreshes the list. Any
         * other status shows data.message in a toast. A parse error or a missing key shows a
         * generic apology toast and logs the exception.
         */
        private void handleShortlistResponse(Boolean isFavorite, String response, int position) {
            try {
                JSONObject responseObj = new JSONObject(response);
                JSONObject data = responseObj.getJSONObject("data");
                int status = data.getInt("status");
                if (status == 1) {
                    adverts.get(position).setIs_shortList(isFavorite);
                    // Refreshes every card, not only the one that changed.
                    notifyDataSetChanged();
                } else {
                    ToastUtils.makeText(activity, data.getString("message"),
                            Toast.LENGTH_SHORT, true).show();
                }
            } catch (Exception e) {
                ToastUtils.makeText(activity,
                        activity.getResources().getString(R.string.pologize), Toast.LENGTH_SHORT,
                        true).show();
                Logger.error(e);
            }
        }


        /*
        ================================ End Favorite Button =========================
         */


        public void showLoginDialog(Activity activity, String title, CharSequence message) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            if (title != null) {
                // The title is wrapped in HTML that colours it red.
                builder.setTitle(Html.fromHtml("<font color=\'red\'>" + title + "</font>"));
            }
            builder.setMessage(message);
            // OK opens the login screen, and the Cancel handler does nothing.
            builder.setPositiveButton(AdvertsAdapter.this.activity.getString(R.string.ok), (dialog, whichButton) -> {
                openLogin(dialog, whichButton);
            });
            builder.setNegativeButton(AdvertsAdapter.this.activity.getString(R.string.cancel), (dialog, whichButton) -> {
                doNothing(dialog, whichButton);
            });
            builder.show();
        }

        private void openLogin(DialogInterface dialogInterface, int id) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        }


        private static void doNothing(DialogInterface dialogInterface, int id) {
        }

        @Override
        public void onRequestFinished(int requestCode, RequestStatus requestStatus, int responseCode,
                                      String response) {

            // Only the FAILED, NO_INTERNET and NO_CONNECTION statuses do anything here, and each
            // shows the same network-problem toast.
            switch (requestStatus) {
                case FAILED:
                case NO_INTERNET:
                case NO_CONNECTION:
                    ToastUtils.makeText(activity, activity.getString(R.string.ntproblem),
                            Toast.LENGTH_SHORT, true).show();
                    break;
            }
        }

        @Override
        public void onRequestSuccess(int requestCode, String[] tags, RequestStatus requestStatus,
                                     int responseCode, String response) {
            // The position comes from the first tag. Code 1 sets the flag to true, code 2 sets it
            // to false, and any other code is ignored.
            int position = Integer.parseInt(tags[0]);
            switch (requestCode) {
                case 1:
                    handleShortlistResponse(true, response, position);
                    break;
                case 2:
                    handleShortlistResponse(false, response, position);
                    break;
            }
        }


        @Override
        public void onProgress(long currentBytes, long totalBytes) {
        }
    }
}
