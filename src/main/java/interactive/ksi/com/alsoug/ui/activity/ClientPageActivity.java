/*
 * Shows one advertiser's profile page. It fetches the details from the web service using the "uri"
 * extra, then fills in the name, logo, localized address, a static map image and a tabbed pager of
 * results. onCreate sets things up in a fixed order: the tracker, then the intent extras, then the
 * views, then the fetch. Every response comes back through onRequestSuccess or onRequestFinished,
 * keyed by request type. Button clicks use currentClient, so contact and map actions do nothing
 * until the type-1 details response has arrived.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.adapters.TabsPagerAdapter;

import helper.ActionHandler;
import app.helpers.AppConfig;
import app.helpers.AppHelper;

import app.analytics.EventTracker;

import app.resid.ToastUtils;

import logging.Logger;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.ClientDataModel;
import interactive.ksi.com.alsoug.model.addrating.ModelAddRating;
import interactive.ksi.com.alsoug.model.searchResult.ModelSearchResult;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import java.util.Locale;

import app.ui.ToolbarActivity;

import listeners.PageListener;

/**
 * Acts as the response handler for its own web requests and as the click listener for the contact,
 * share and map buttons.
 */
public class ClientPageActivity extends ToolbarActivity implements ResponseHandler, View.OnClickListener, OnProgressListener {


    RatingBar ratingBar;
    /**
     * Replaced, together with searchResult, on every next-page response, just before pageListener
     * is told that the page loaded.
     */
    public ClientDataModel clientData;
    private int userId;
    /**
     * The true default only lasts when there is no intent, because readIntentExtras overwrites it
     * with a false default.
     */
    private boolean canChat = true;
    private String categoryName = "";
    private String shareUrl = "";
    /**
     * Read from a double extra and narrowed to float, then shown on the rating bar in bindViews.
     */
    private float clientRate;
    private FirebaseAnalytics analytics;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ContentLoadingProgressBar progressWheelAll,
            progressWheelNext;
    private AppCompatImageView logoImage, locationImage;
    public ModelSearchResult searchResult;
    private MaterialTextView titleText, addressText;
    /**
     * An empty string means there is no further page, and loadNextPage then sends nothing.
     */
    private String nextPageUrl = "";
    /**
     * Set through setPageListener. parseReviews calls it on every type-2 response, so it must be
     * set before loadNextPage is used.
     */
    PageListener pageListener;
    private MaterialTextView errorText;

    private EventTracker apiHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // readIntentExtras must run before initialize because bindViews sets the rating from
        // clientRate. initialize must run before fetchClient because the fetch shows
        // progressWheelAll.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_page);
        apiHelper = new EventTracker(this);
        apiHelper.logCmwLandingVisit();
        readIntentExtras();
        initialize();
        setupToolbar("");
        fetchClient();
    }

    private void bindReviews(ClientDataModel clientDataModel) {
        // Round-trips the client model through JSON so the same data can be read in the
        // ModelSearchResult shape. Its pagination link becomes the first nextPageUrl.
        String json = Connection.getInstance().parseObjectToJson(clientDataModel);
        ModelSearchResult searchResult = Connection.getInstance().parseJsonToObject(json, ModelSearchResult.class);
        nextPageUrl = searchResult.getPagination().getNext();
        setupAdapter(searchResult, clientDataModel);
    }

    private void bindAdvertiser(ClientDataModel clientDataModel) {
        clientDataModel.getAdvertiser_details().getUserId();
        // Base URL plus the advertiser slug; the share button sends exactly this text.
        shareUrl = AppConfig.getLocalizedBaseUrl(this) + clientDataModel.getAdvertiser_details().getAdvertiser_slug();
        AppHelper.loadImage(logoImage, R.drawable.alsoug_place_holder, clientDataModel.getAdvertiser_details().getLogo());
        titleText.setText(clientDataModel.getAdvertiser_details().getDisplay_name());
        // A default locale whose language is English gets the _en address; any other locale gets
        // the other address field.
        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()))
            addressText.setText(clientDataModel.getAdvertiser_details().getCompany_address_en());
        else
            addressText.setText(clientDataModel.getAdvertiser_details().getCompany_address());

        // The screen width in pixels sets the map image width, so a 1080-pixel-wide display
        // requests size=1080x150.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        double latAdd = clientDataModel.getAdvertiser_details().getLat();
        double lngAdd = clientDataModel.getAdvertiser_details().getLng();

        // The same coordinates serve as both the map centre and the red marker at zoom 14. %7C is
        // the URL-encoded pipe that separates marker options.
        String imageUrl = "http://maps.google.com/maps/api/staticmap?center=" + latAdd + "," + lngAdd +
                "&zoom=14&size=" + width + "x150&sensor=false&&markers=color:red%7Clabel:S%7C" +
                latAdd + "," + lngAdd + "&key=YOUR_GOOGLE_MAPS_API_KEY";
        AppHelper.loadImage(locationImage, R.drawable.alsoug_place_holder, imageUrl);
    }

    private void bindClient(ClientDataModel clientDataModel) {
        // Stored before binding so that getUserId2 can expose it.
        userId = clientDataModel.getAdvertiser_details().getUserId();
        bindAdvertiser(clientDataModel);
        bindReviews(clientDataModel);
    }

    private void readIntentExtras() {
        // Missing extras keep their defaults: an empty category name and a rating of 0.0.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("category_name") != null) {
                categoryName = getIntent().getStringExtra("category_name");
            }
            if (getIntent().getExtras() != null) {
                clientRate = (float) getIntent().getExtras().getDouble("client_rate", 0.0);
            }
            if (getIntent().getStringExtra("advert_id") != null) {
                String advertId = getIntent().getStringExtra("advert_id");
            }
            // Chat is off unless the caller explicitly passes true.
            canChat = getIntent().getBooleanExtra("client_can_chat", false);
        }
    }

    private void fetchClient() {
        Intent intent = getIntent();
        // Without a "uri" extra no request is sent, the spinner stays hidden and the page stays
        // unfilled.
        if (intent.hasExtra("uri")) {
            progressWheelAll.setVisibility(View.VISIBLE);
            String advUri = intent.getStringExtra("uri");
            // Request type 1 fetches the client details from the localized base URL joined with
            // the relative uri, and this activity receives the callbacks.
            Connection.getInstance().get(1, null, AppHelper.getApiHeaders(getApplicationContext()), this, AppConfig.getLocalizedBaseUrl(this) + advUri, this, false);
        }
    }

    private void parseReviews(String body) {
        // Parses the same page body twice, once as client data and once as search results, and
        // replaces both public fields.
        searchResult = (ModelSearchResult) new ModelSearchResult();
        clientData = (ClientDataModel) new ClientDataModel();
        clientData = Connection.getInstance().parseJsonToObject(body, ClientDataModel.class);
        searchResult = Connection.getInstance().parseJsonToObject(body, ModelSearchResult.class);
        // Follows the pagination chain, so each loadNextPage call requests the page after the one
        // just parsed.
        nextPageUrl = searchResult.getPagination().getNext();
        pageListener.onPageLoaded();
    }

    private void initialize() {
        analytics = FirebaseAnalytics.getInstance(this);
        bindViews();
        setupToolbar("");
    }

    /**
     * Stays null until a type-1 response is parsed; the click handlers check it before using
     * advertiser details.
     */
    private ClientDataModel currentClient;

    private void bindViews() {
        titleText = (MaterialTextView) findViewById(R.id.title_tv);
        ratingBar = (RatingBar) findViewById(R.id.client_rating);
        viewPager = (ViewPager) findViewById(R.id.ads_view_pager);
        tabLayout = (TabLayout) findViewById(R.id.ads_tab_layout);
        progressWheelAll = (ContentLoadingProgressBar) findViewById(R.id.progress_wheel_all);
        locationImage = (AppCompatImageView) findViewById(R.id.company_location_iv);
        progressWheelNext = (ContentLoadingProgressBar) findViewById(R.id.progress_wheel_next);
        errorText = (MaterialTextView) findViewById(R.id.error_message_tv);
        logoImage = (AppCompatImageView) findViewById(R.id.logo_iv);
        addressText = (MaterialTextView) findViewById(R.id.address_tv);
        // Both the spinner and the error text start hidden until a request actually begins or
        // fails.
        progressWheelAll.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        findViewById(R.id.contact_btn).setOnClickListener(this);
        findViewById(R.id.share_btn).setOnClickListener(this);
        findViewById(R.id.go_to_google_map_bt).setOnClickListener(this);
        ratingBar.setRating(clientRate);
        // Mirrors the pager horizontally by rotating it 180 degrees around the Y axis.
        viewPager.setRotationY(180);
    }

    private void setupAdapter(ModelSearchResult searchResult, ClientDataModel clientDataModel) {
        // Builds a new adapter on each call, and linking the tab layout makes the tabs follow the
        // pager's pages.
        TabsPagerAdapter adapter = new TabsPagerAdapter(this, tabLayout, getSupportFragmentManager(), searchResult, clientDataModel);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Replaces the full-page spinner with the network-problem message.
     */
    private void showError() {
        progressWheelAll.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(getString(R.string.ntproblem));
    }

    /**
     * Request type 2 shows only the bottom spinner, so content that is already on screen stays
     * visible.
     */
    public void loadNextPage() {
        if (!nextPageUrl.isEmpty()) {
            progressWheelNext.setVisibility(View.VISIBLE);
            Connection.getInstance().get(2, null, AppHelper.getApiHeaders(getApplicationContext()), this, nextPageUrl, this, false);
        }
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Returns 0 until the type-1 response has bound the client.
     */
    public int getUserId2() {
        return userId;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_btn:
                // Skipped while the activity is finishing or before the details load. Otherwise it
                // passes the advertiser's contact fields along with canChat and categoryName.
                if (!isFinishing() && currentClient != null)
                    ActionHandler.showAdvertiserDialog("client", this, currentClient.getAdvertiser_details().getPhone_number(), currentClient.getAdvertiser_details().getWhatsapp_number(), currentClient.getAdvertiser_details().getDisplay_name(), currentClient.getAdvertiser_details().getEmail(), canChat, categoryName, analytics, "", "", apiHelper);
                break;
            case R.id.go_to_google_map_bt:
                // Client details are not loaded yet
                if (currentClient == null)
                    break;
                // Builds a maps query that pins the exact coordinates using the loc: prefix.
                String uri = "http://maps.google.com/maps?q=loc:" + currentClient.getAdvertiser_details().getLat() + "," + currentClient.getAdvertiser_details().getLng();
                if (Uri.parse(uri) != null) {
                    try {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        // Targets the maps app's activity explicitly. If that app is missing,
                        // startActivity throws, and the catch shows the download_map toast
                        // instead.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.makeToast(this, getString(R.string.download_map), Toast.LENGTH_SHORT, true).show();
                        Logger.logError("" + e.getMessage());
                    }
                }
                break;
            case R.id.share_btn:
                Bundle params = new Bundle();
                // Logs a share event with empty parameters. Before the details load, shareUrl is
                // still an empty string.
                analytics.logEvent("share", params);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                startActivity(Intent.createChooser(intent, "Choose app"));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestFinished(int requestType, RequestStatus status, int errorCode, String message) {
        // Any failed request hides the rating bar, whatever its type.
        ratingBar.setVisibility(View.GONE);
        switch (status) {
            case FAILED:
                ToastUtils.makeToast(this, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                break;
            case NO_CONNECTION:
                ToastUtils.makeToast(this, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                break;
            case NO_INTERNET:
                ToastUtils.makeToast(this, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                break;
        }

        // A failed next page only hides its bottom spinner and keeps the current content. Any
        // other failed request type shows the full error text.
        if (requestType == 2) {
            progressWheelNext.setVisibility(View.GONE);
        } else {
            showError();
        }
    }

    // Request types: 1 = client details, 2 = next page, 8 = add rating
    @Override
    public void onRequestSuccess(int requestType, String[] headers, RequestStatus status, int statusCode, String body) {
        // Any success clears the full-page spinner and the error text before branching on the
        // request type.
        progressWheelAll.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        if (requestType == 1) {
            ClientDataModel clientDataModel = Connection.getInstance().parseJsonToObject(body, ClientDataModel.class);
            currentClient=clientDataModel;
            // When parsing yields null, nothing is bound and currentClient remains null, so the
            // buttons stay inactive.
            if (clientDataModel != null) {
                bindClient(clientDataModel);
            }
        } else if (requestType == 2) {
            parseReviews(body);
            progressWheelNext.setVisibility(View.GONE);
        } else if (requestType == 8) {
            ModelAddRating modelAddRating = Connection.getInstance().parseJsonToObject(body, ModelAddRating.class);

            // A rating status of 1 gets a success-styled toast, and any other value gets a plain
            // toast. Both show the server's message.
            int statusCodeRate = modelAddRating.getStatus().getStatus();

            String msg = modelAddRating.getStatus().getMessage();

            if (statusCodeRate == 1)
                ToastUtils.makeSuccessToast(this, msg, Toast.LENGTH_SHORT, true).show();
            else
                ToastUtils.makeToast(this, msg, Toast.LENGTH_SHORT, true).show();
        }
    }


    /**
     * Progress updates from requests are ignored.
     */
    @Override
    public void onProgress(long progress, long max) {

    }

}
