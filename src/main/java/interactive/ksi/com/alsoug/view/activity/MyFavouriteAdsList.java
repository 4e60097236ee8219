/*
 * Lists the saved ads of the signed-in user. onCreate sends the user to login when no auth token
 * is stored. Otherwise it wires the list, title and home button and issues a single GET to the
 * localized shortList endpoint. The reply passes through onRequestSuccess into parseFavorites,
 * which appends entries to favoriteAds and installs an adapter over that list, or reveals the
 * empty view and home button. Connection-loss and failure statuses come back through
 * onRequestFinished as error toasts.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.adapters.FavoriteAdsAdapter;
import app.ui.ToolbarActivity;
import app.databinding.ActivityFavouriteAdsListBinding;
import app.helpers.AppConfig;
import helper.ActionHandler;
import app.resid.ToastUtils;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.extraAdsData;
import interactive.ksi.com.alsoug.model.myFavListModel.DatumMyFavList;
import interactive.ksi.com.alsoug.model.myFavListModel.MyFavListModel;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import listeners.AdItemActionListener;

/**
 * Shows the signed-in user's shortlisted ads from profile/shortList. This screen sends only
 * request id 1, and it is the only id handled on success.
 */
public class MyFavouriteAdsList extends ToolbarActivity implements ResponseHandler, AdItemActionListener {
    private ActivityFavouriteAdsListBinding binding;
    private RecyclerView recyclerView;
    private Button goHomeButton;
    FavoriteAdsAdapter adapter;

    /**
     * Filled by parseFavorites and handed directly to the adapter, so the adapter shows exactly
     * the entries appended; it is created at the end of onCreate, after the request has been
     * issued.
     */
    public List<DatumMyFavList> favoriteAds;


    private void setListeners() {
        // Tapping the header title opens the profile sheet with the "myfavorite" tag rather than
        // navigating anywhere itself.
        binding.content.header.titleText.setOnClickListener(this::onAddFavoriteClicked);
    }

    private void initViews() {
        recyclerView = findViewById(R.id.listMyFav);
        ((MaterialTextView) findViewById(R.id.textView)).setText(R.string.no_favorite);
        goHomeButton = findViewById(R.id.go_to_home);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        goHomeButton.setOnClickListener(this::onGoHomeClicked);
    }

    private void redirectToLoginIfNeeded() {
        // The empty-string default means a missing token and a stored empty token are handled the
        // same way.
        if (getPreferences().getString("auth_token", "").isEmpty()) {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra("from", "favorite_ads");
            startActivity(i);

            // Finishing after starting login takes this screen off the back stack, and onCreate
            // checks isFinishing straight after this call to stop further setup.
            finish();
        }
    }

    private void onAddFavoriteClicked(View view) {
        ActionHandler.showProfileSheet(this, "myfavorite");
    }

    private void onGoHomeClicked(View view) {
        // Closing this screen before opening MainActivity means pressing back from home does not
        // return to the empty list.
        finish();
        startActivity(new Intent(this, MainActivity.class)
        );
    }

    private void parseFavorites(String response) {
        MyFavListModel myFavListModel;
        myFavListModel = Connection.getInstance().parseJsonToObject(response, MyFavListModel.class);
        // The body is expected as an outer object whose "data" object holds an integer "status"
        // and, when status is 1, a "data" array of entries, e.g.
        // {"data":{"status":1,"data":[...]}}.
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            if (dataObject.getInt("status") == 1) {
                JSONArray jsonArray = dataObject.getJSONArray("data");
                // Every key below is read with a throwing getter, so one entry missing a field
                // ends the loop; entries already appended stay in favoriteAds, but the exception
                // skips setAdapter, so no adapter is installed.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject data = jsonArray.getJSONObject(i);

                    // Each entry carries a nested extra_ads_data object, copied field by field
                    // into an extraAdsData that becomes the last constructor argument.
                    JSONObject extraObj = data.getJSONObject("extra_ads_data");
                    extraAdsData extraObjitem = null;
                    extraObjitem = new extraAdsData();
                    extraObjitem.setClient_id(extraObj.getInt("client_id"));
                    extraObjitem.setCategory_name(extraObj.getString("category_name"));
                    extraObjitem.setClient_can_chat(extraObj.getBoolean("client_can_chat"));
                    extraObjitem.setClient_rate(extraObj.getDouble("client_rate"));
                    extraObjitem.setSpecial_client(extraObj.getBoolean("special_client"));

                    // Arguments are positional and must follow the DatumMyFavList constructor
                    // order exactly.
                    favoriteAds.add(new DatumMyFavList(
                            data.getInt("id"),
                            data.getInt("user_id"),
                            data.getString("user_display_name"),
                            data.getInt("advert_id"),
                            data.getString("ads_title"),
                            data.getString("ads_short_description"),
                            data.getString("ads_contact_email"),
                            data.getString("name_of_announcer"),
                            data.getString("ads_contact_number"),
                            data.getString("ads_full_uri"),
                            data.getString("ads_uri"),
                            data.getString("imageURI"),
                            data.getString("city_name"),
                            data.getString("category_name"),
                            data.getString("ads_price"),
                            data.getInt("ads_featured"),
                            data.getInt("ads_views"),
                            data.getInt("comment_count"),
                            data.getBoolean("special_client"),
                            extraObjitem
                    ));
                }

                adapter = new FavoriteAdsAdapter(favoriteAds, this);
            } else {
                // Any status other than 1 is treated as an empty list: the empty view and home
                // button become visible and an empty adapter replaces any previous one.
                binding.content.emptyView.setVisibility(View.VISIBLE);
                goHomeButton.setVisibility(View.VISIBLE);

                adapter = new FavoriteAdsAdapter(new ArrayList<>(), this);
            }

            // Both branches reach this line, so the list gets an adapter whenever parsing did not
            // throw.
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    private void setupTitle() {
        binding.content.header.titleText.setText(getString(R.string.my_fav_ads));
        binding.content.header.headerAction.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavouriteAdsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        redirectToLoginIfNeeded();
        // Stops setup when the login redirect above has already finished this activity, so no
        // views are touched and no request is sent.
        if (isFinishing()) return;
        setupToolbar("");

        initViews();
        setupTitle();

        String authToken = getPreferences().getString("auth_token", "");
        if (authToken.isEmpty()) {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra("from", "favorite_ads");
            startActivity(i);
            finish();
        }

        String getFavoriteUrl = AppConfig.getLocalizedBaseUrl(this) + "profile/shortList";

        // The request carries an ApiKey header plus the raw stored auth token as Authorization.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ApiKey", "YOUR_API_KEY");
        headers.put("Authorization", authToken);

        // Request id 1 ties the reply to the matching case in onRequestSuccess; results arrive
        // through this activity's ResponseHandler callbacks.
        Connection.getInstance().get(1,
                null,
                headers,
                this,
                getFavoriteUrl,
                this, true);
		
		favoriteAds = new ArrayList<>();
	    setListeners();
    }


    @Override
    public void onRequestFinished(int actionId, RequestStatus requestStatus, int statusCode, String message) {
		int messageId = 0;
        // Only connection-loss and FAILED statuses produce a toast; every other status returns
        // silently and leaves success handling to onRequestSuccess.
        switch (requestStatus) {
            case NO_CONNECTION:
            case NO_INTERNET:
                messageId = R.string.ntproblem;
                break;

            case FAILED:
                messageId = R.string.pologize;
                break;

            default:
                return;
        }

		ToastUtils.error(this, getString(messageId), 0, true).show();
    }

    @Override
    public void onRequestSuccess(int actionId, String[] descriptors, RequestStatus requestStatus, int statusCode, String message) {
        switch (actionId) {
            case 1:
                try {
                    Logger.debug(message);
                    parseFavorites(message);
                } catch (Exception e) {
					ToastUtils.error(this, getString(R.string.pologize), 0, true).show();
                }
                break;
        }
    }

	@Override
	public void onItemAction(View view, int position) {

	}
}
