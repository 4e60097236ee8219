/*
 * Shows a list of advert cards in a RecyclerView and lets a signed-in user toggle each advert's
 * shortlist (favourite) state on the server. onCreateViewHolder inflates a card, and its holder
 * registers the click listeners. onBindViewHolder fills the text, image, favourite icon, featured
 * styling and advertiser link from the shared ads list. A favourite tap posts an add (request id
 * 1) or sends a GET remove (request id 2), with the adapter position as metadata. onRequestSuccess
 * turns the id back into true or false, and handleAddResponse writes that flag into the same list
 * and redraws it.
 */
package app.adverts;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.loopj.android.http.RequestParams;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.listings.saydty.SaydtyListingsModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;

import java.util.List;

import org.json.JSONObject;

import logging.Logger;
import app.analytics.EventTracker;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.helpers.PrefsHelper;
import app.resid.ToastUtils;
import app.dialogs.AlertDialogBuilder;
import preferences.AppPreferences;

/**
 * Holds the activity, which serves as context for dialogs, toasts, requests and navigation, and
 * the ads list, which holders read and change in place.
 */
public class AdvertsAdapter extends RecyclerView.Adapter<AdvertsAdapter.AdvertViewHolder> {
  private final Activity activity;
  private final List<SaydtyListingsModel.SubCategoriesData.AdsData> ads;

  /**
   * Each holder is its own click listener and network callback, so responses come back to the
   * holder that sent the request.
   */
  public class AdvertViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener, ResponseHandler, OnProgressListener {

    private final AppCompatImageView advertImage;
    private final MaterialTextView priceText;
    final MaterialTextView viewsText;
    private final MaterialTextView titleText;
    private final MaterialTextView locationText;
    private final MaterialTextView categoryText;
    final MaterialTextView advertiserNameText;
    private final AppCompatImageView favoriteIcon;
    private final AppCompatImageView markedIcon;
    final ConstraintLayout advertLayout;

    /**
     * Looks up every card view once and registers this holder as click listener on the favourite
     * icon and the card layout. It also sets the title and price colour and makes the image
     * visible, so every card starts the same.
     */
    public AdvertViewHolder(final View itemView) {
      super(itemView);
      advertImage = itemView.findViewById(R.id.advert_image);
      priceText = itemView.findViewById(R.id.price);
      titleText = itemView.findViewById(R.id.advert_title);
      locationText = itemView.findViewById(R.id.location);
      categoryText = itemView.findViewById(R.id.category);
      favoriteIcon = itemView.findViewById(R.id.favorite_iv);
      markedIcon = itemView.findViewById(R.id.marked);
      advertLayout = itemView.findViewById(R.id.advert_layout);
      viewsText = itemView.findViewById(R.id.views_number);
      advertiserNameText = itemView.findViewById(R.id.advertiser_name);
      favoriteIcon.setOnClickListener(this);
      titleText.setTextColor(
          ContextCompat.getColor(AdvertsAdapter.this.activity, R.color.color_pirble));
      priceText.setTextColor(
          ContextCompat.getColor(AdvertsAdapter.this.activity, R.color.color_pirble));
      advertLayout.setOnClickListener(this);
      advertImage.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the advert id as a form parameter to the localized add-to-shortlist endpoint under
     * request id 1. The position goes along as string metadata so onRequestSuccess can find the
     * list item to update.
     */
    private void addToShortlist(int position) {
      RequestParams params = new RequestParams();
      params.add("advert_id", "" + AdvertsAdapter.this.ads.get(position).getId());

      final String url =
          AppConfig.getLocalizedBaseUrl(AdvertsAdapter.this.activity) + "adverts/add-to-shortlist";
      final String[] metadata = new String[] {"" + position};

      Connection.getInstance()
          .postParams(
              1,
              metadata,
              AppHelper.getApiHeaders(AdvertsAdapter.this.activity),
              AdvertsAdapter.this.activity,
              url,
              params,
              this,
              this,
              true);
    }

    /**
     * Expects a body shaped like {data:{status,message}}. Status 1 stores isAdded as the advert's
     * shortlist flag and calls notifyDataSetChanged, so onBindViewHolder redraws the icon; e.g. a
     * remove answered with {"data":{"status":1}} sets the flag to false and shows the unselected
     * heart. Any other status toasts data.message. A malformed body, a missing key or an
     * out-of-range position is caught, and the user gets the generic apology toast while the error
     * is logged.
     */
    private void handleAddResponse(Boolean isAdded, String response, int position) {
      try {
        JSONObject object = new JSONObject(response);
        JSONObject dataObject = object.getJSONObject("data");
        int status = dataObject.getInt("status");
        if (status == 1) {
          AdvertsAdapter.this.ads.get(position).setIs_shortList(isAdded);
          AdvertsAdapter.this.notifyDataSetChanged();
        } else {
          ToastUtils.create(
                  AdvertsAdapter.this.activity, dataObject.getString("message"), Toast.LENGTH_SHORT, true)
              .show();
        }
      } catch (Exception e) {
        ToastUtils.create(
                AdvertsAdapter.this.activity,
                AdvertsAdapter.this.activity.getResources().getString(R.string.pologize),
                Toast.LENGTH_SHORT,
                true)
            .show();
        Logger.error(e);
      }
    }

    /**
     * A removal puts the advert id in the URL path and uses GET under request id 2, again carrying
     * the position as metadata.
     */
    private void removeFromShortlist(int position, String advertId) {
      final String url =
          AppConfig.getLocalizedBaseUrl(AdvertsAdapter.this.activity)
              + "adverts/delete-shortlist-By-Advert-Id/"
              + advertId;
      final String[] metadata = new String[] {"" + position};
      Connection.getInstance()
          .get(
              2,
              metadata,
              AppHelper.getApiHeaders(AdvertsAdapter.this.activity),
              AdvertsAdapter.this.activity,
              url,
              this,
              true);
    }

    /**
     * If a title is given, it is shown in red through an HTML font tag. OK starts LoginActivity
     * from the adapter's own activity, and Cancel only closes the dialog.
     */
    public void showLoginDialog(Activity activity, String title, CharSequence message) {
      AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
      if (title != null) {
        alertDialogBuilder.setTitle(Html.fromHtml("<font color='red'>" + title + "</font>"));
      }
      alertDialogBuilder.setMessage(message);
      alertDialogBuilder.setPositiveButton(
          AdvertsAdapter.this.activity.getString(R.string.ok),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
              Intent iLogin = new Intent(AdvertsAdapter.this.activity, LoginActivity.class);
              AdvertsAdapter.this.activity.startActivity(iLogin);
            }
          });
      alertDialogBuilder.setNegativeButton(
          AdvertsAdapter.this.activity.getString(R.string.cancel),
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {}
          });
      alertDialogBuilder.show();
    }

    @Override
    public void onClick(View v) {
      // Only favourite taps do anything. If no auth_token is stored, the login dialog is shown and
      // no request is sent. Otherwise the advert's current shortlist flag picks add or remove, so
      // each tap toggles the flag.
      if (v.getId() == R.id.favorite_iv) {
        if (PrefsHelper.SessionPrefs.getInstance(AdvertsAdapter.this.activity)
                .getString("auth_token", null)
            == null) {
          showLoginDialog(
              AdvertsAdapter.this.activity,
              AdvertsAdapter.this.activity.getString(R.string.login_label),
              AdvertsAdapter.this.activity.getString(R.string.dialog_login_firest));
        } else if (!ads.get(getAdapterPosition()).isIs_shortList()) {
          addToShortlist(getAdapterPosition());
        } else if (ads.get(getAdapterPosition()).isIs_shortList()) {
          removeFromShortlist(
              getAdapterPosition(), AdvertsAdapter.this.ads.get(getAdapterPosition()).getId() + "");
        }
      }
    }

    @Override
    public void onProgress(long uploadedBytes, long totalBytes) {}

    @Override
    public void onRequestFinished(
        final int requestId,
        final RequestStatus status,
        final int statusCode,
        final String response) {

      // Only FAILED and the two connectivity statuses raise a toast here; every other status falls
      // through with no action, and list updates happen only in onRequestSuccess.
      switch (status) {
        case FAILED:
          ToastUtils.create(
                  AdvertsAdapter.this.activity,
                  AdvertsAdapter.this.activity.getResources().getString(R.string.pologize),
                  Toast.LENGTH_SHORT,
                  true)
              .show();
          break;
        case NO_CONNECTION:
        case NO_INTERNET:
          ToastUtils.create(
              AdvertsAdapter.this.activity,
              AdvertsAdapter.this.activity.getString(R.string.ntproblem),
              Toast.LENGTH_SHORT,
              true)
              .show();
          break;
      }
    }

    @Override
    public void onRequestSuccess(
        final int requestId,
        final String[] metadata,
        RequestStatus status,
        final int statusCode,
        final String response) {
      // metadata[0] holds the position that was turned into text when the request was built, e.g.
      // "3" parses back to 3.
      int t = Integer.parseInt(metadata[0]);
      Boolean value = null;
      // Request id 1 (add) means the advert is now shortlisted, and id 2 (remove) means it is not.
      // Any other id returns without touching the list. Both responses are parsed by
      // handleAddResponse.
      switch (requestId) {
        case 1:
          value = true;
          break;
        case 2:
          value = false;
          break;
        default:
          return;
      }
      handleAddResponse(value, response, t);
    }
  }

  /**
   * Stores the caller's list object itself, so the caller and the holders share one list and see
   * each other's changes, such as the shortlist flag.
   */
  public AdvertsAdapter(
      Activity activity,
      List<SaydtyListingsModel.SubCategoriesData.AdsData> ads,
      EventTracker eventTracker) {
    this.activity = activity;
    this.ads = ads;
  }

  /**
   * Location and category text follow the language_key preference, which defaults to ar; any other
   * value uses the English name fields. Views and advertiser name are joined with an empty string,
   * so a null name shows as the text null.
   */
  private void bindAdvert(final AdvertViewHolder holder, final int position) {
    AppHelper.loadImage(
        holder.advertImage,
        R.drawable.alsoug_place_holder,
        ads.get(position).getImageURI());
    holder.titleText.setText(ads.get(position).getAds_title());
    holder.priceText.setText(ads.get(position).getAds_price());
    holder.viewsText.setText(ads.get(position).getAds_views() + "");
    holder.advertiserNameText.setText(ads.get(position).getName_of_announcer() + "");
    String currentLanguage =
        AppPreferences.getPreferences(activity).getString("language_key", "ar");
    if (currentLanguage.equals("ar")) {
      // The location is the city name alone when the area name is null or empty, and otherwise
      // city and area joined by " - "; e.g. city X with area Y shows "X - Y".
      String locationText =
          ads.get(position).getAreaName() == null || ads.get(position).getAreaName().isEmpty()
              ? ads.get(position).getCities().getCityName()
              : ads.get(position).getCities().getCityName()
                  + " - "
                  + ads.get(position).getAreaName();
      holder.locationText.setText(locationText);
      holder.categoryText.setText(ads.get(position).getSub_category_name());
    } else {

      String locationText =
          ads.get(position).getAreaNameEn() == null || ads.get(position).getAreaNameEn().isEmpty()
              ? ads.get(position).getCities().getCityNameEn()
              : ads.get(position).getCities().getCityNameEn()
                  + " - "
                  + ads.get(position).getAreaNameEn();

      holder.locationText.setText(locationText);
      holder.categoryText.setText(ads.get(position).getSubCategoryNameEn());
    }
  }

  /**
   * Opens ClientPageActivity for the advert's owner. The uri extra holds a listing path filtered
   * by the client id from extra_ads_data. The other extras are the chat permission, rating,
   * category name, an empty link and the advert id as text.
   */
  private void openClientPage(int position, View v) {
    final Intent preload = new Intent(this.activity, ClientPageActivity.class);
    preload.putExtra(
        "uri", "adverts/السودان?advertiser_id=" + ads.get(position).getExtra_ads_data().getClient_id());
    preload.putExtra(
        "client_can_chat", ads.get(position).getExtra_ads_data().isClient_can_chat());
    preload.putExtra(
        "client_rate", ads.get(position).getExtra_ads_data().getClient_rate());
    preload.putExtra(
        "category_name", ads.get(position).getExtra_ads_data().getCategory_name());
    preload.putExtra("link", "");
    preload.putExtra("advert_id", "" + ads.get(position).getId());

    activity.startActivity(preload);
  }

  /**
   * Holders are reused, so every visual state is set in both branches; without that, a recycled
   * card could keep the favourite, featured or name visibility of an earlier advert.
   */
  @Override
  public void onBindViewHolder(final AdvertViewHolder holder, final int position) {
    bindAdvert(holder, position);
    // The filled heart shows the flag that handleAddResponse last wrote for this advert.
    if (this.ads.get(position).isIs_shortList()) {
      holder.favoriteIcon.setImageResource(R.drawable.ic_favorite);
      Logger.debug(position + " true");
    } else if (!this.ads.get(position).isIs_shortList()) {
      holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_unselected);
      Logger.debug(position + " false");
    }

    // ads_featured is compared as a double, so only exactly 1 counts as featured, and any other
    // value gets the plain white card.
    double status = this.ads.get(position).getAds_featured();
    if (status == 1) {
      holder.markedIcon.setVisibility(View.VISIBLE);
      holder.advertLayout.setBackgroundResource(R.drawable.corners_drawable_yellow_bg);
    } else {
      holder.markedIcon.setVisibility(View.GONE);
      holder.advertLayout.setBackgroundResource(R.drawable.roundedbuttondrawablewhite);
    }

    if (this.ads.get(position).isSpecial_client()) {
      holder.advertiserNameText.setVisibility(View.VISIBLE);
    } else {
      holder.advertiserNameText.setVisibility(View.GONE);
    }

    // The listener is set again on each bind and keeps the position passed to this bind.
    holder.advertiserNameText.setOnClickListener(v -> openClientPage(position, v));
  }

  @Override
  public AdvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with the parent but attachToRoot set to false gives the card its layout params
    // from the RecyclerView and leaves attaching it to the RecyclerView.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_advert_card, parent, false);
    return new AdvertViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return ads.size();
  }
}
