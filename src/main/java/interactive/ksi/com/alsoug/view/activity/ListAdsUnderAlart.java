/*
 * Shows a list of adverts, either from a URL path passed in the intent under "uri" or from a
 * category, city and price search built from intent extras. onCreate picks a one- or two-column
 * layout, makes the phone number in the error text tappable, then calls loadAds, which sends a
 * request with code 1. Responses come back through onRequestSuccess: code 1 goes to
 * showFirstSearchPage, which builds a new adapter and resets the counters, and code 2 goes to
 * appendSearchPage, which adds rows to that adapter. nextPageUrl, loadedCount and totalCount are
 * shared by the two handlers and drive the loaded-of-total text.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.adapters.AdvertListAdapter;

import app.databinding.ActivityIstAdsUnderAlartBinding;

import app.helpers.AppConfig;
import app.helpers.AppHelper;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.searchResult.DataSearchResult;
import interactive.ksi.com.alsoug.model.searchResult.ModelSearchResult;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.OnProgressListener;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.resid.ToastUtils;

import app.ui.ToolbarActivity;

public class ListAdsUnderAlart extends ToolbarActivity implements ResponseHandler, OnProgressListener {
    /**
     * nextPageUrl holds the server's next-page link and is empty when there is none; totalCount
     * holds the formatted total set by the first page and reused by later pages.
     */
    private String nextPageUrl = "", totalCount;
    /**
     * Running number of adverts shown: the first page sets it and each later page adds its own
     * count.
     */
    private int loadedCount = 0;
    private AdvertListAdapter adapter;
    private MaterialTextView errorTextView;
    private RecyclerView.LayoutManager layoutManager;
    private ActivityIstAdsUnderAlartBinding binding;

    /**
     * Adds one more page to the existing adapter, so showFirstSearchPage must have run first.
     * Example: 20 loaded, a page count of 20 and a total of "1,234" give loadedCount 40 and the
     * text "40", the separator, then "1,234".
     */
    private void appendSearchPage(String body) {
        ModelSearchResult result = Connection.getInstance().parseJsonToObject(body, ModelSearchResult.class);
        if (result != null) {
            if (result.getPagination() != null) {
                // Overwritten only when the server sends a next link; otherwise the earlier value
                // stays.
                if (result.getPagination().getNext() != null) {
                    nextPageUrl = result.getPagination().getNext();
                }
                loadedCount += result.getPagination().getCount();
                String counts = loadedCount + " \u0645\u0646 " + this.totalCount;
                binding.content.countText.setText(counts);
                adapter.addItems(result.getData());
            }
        }
    }

    /**
     * Starts the list over from a response body. The nested "status"."status" field must be "1"
     * for the data to be used; any other value leaves data as the empty list, so the adapter is
     * still replaced and the empty view is shown. Malformed JSON or a missing "status" object
     * lands in the catch and shows an apology toast.
     */
    private void showFirstSearchPage(String body) {
        try {
            List<DataSearchResult> data=new ArrayList<>();
            JSONObject json = new JSONObject(body);
            JSONObject jsonStatus = json.getJSONObject("status");
            if (jsonStatus.getString("status").equals("1")) {
                ModelSearchResult result = Connection.getInstance().parseJsonToObject(body, ModelSearchResult.class);
                data = result.getData();
                if (result.getPagination() != null) {
                    if (result.getPagination().getNext() != null) {
                        nextPageUrl = result.getPagination().getNext();
                    }
                    // Assigned rather than added, so a new first page restarts the count.
                    loadedCount = result.getPagination().getCount();
                    int totalCounts = result.getPagination().getTotalCount();
                    NumberFormat myFormat = NumberFormat.getInstance(Locale.US);
                    this.totalCount = totalCounts + "";
                    DecimalFormat myFormatter = new DecimalFormat("#,###,###");
                    // Groups digits in US style, so 1234567 becomes "1,234,567"; both page
                    // handlers show this value.
                    this.totalCount = NumberFormat.getNumberInstance(Locale.US).format(totalCounts);
                }
                String counts = loadedCount + " \u0645\u0646 " + this.totalCount;
                binding.content.countText.setText(counts);
            }

            // A new adapter for each first page drops whatever rows were shown before.
            adapter = new AdvertListAdapter(data, this, this);
            binding.content.recyclerView.setAdapter(adapter);
            binding.content.recyclerView.requestFocus();
            if (data.isEmpty()) {
                binding.content.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.content.emptyView.setVisibility(View.GONE);
            }
            // Returns to the top so a reload does not keep the old scroll offset.
            layoutManager.scrollToPosition(0);
        } catch (Exception e) {
            ToastUtils.showError(ListAdsUnderAlart.this, getString(R.string.pologize), 0, true).show();
        }
    }

    /**
     * Turns part of the search error message into an underlined link that opens the dialer with
     * those characters.
     */
    private void setupErrorLink() {
        SpannableString errorMessage = new SpannableString(getString(R.string.search_error_message));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Reads the span's own start and end back from the displayed text, so the number
                // dialed is exactly the linked characters.
                Spanned text = (Spanned) ((MaterialTextView) widget).getText();
                int start = text.getSpanStart(this);
                int end = text.getSpanEnd(this);
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + text.subSequence(start, end)));
                startActivity(dialIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // Character range of the phone number inside the message
        int start, end;
        // The offsets are fixed per language: 89 to 93 (four characters, end exclusive) when the
        // device language is English, and 94 to 99 (five characters) otherwise. They must match
        // the string resource text, or the wrong characters become the link.
        if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
            start = 89;
            end = 93;
        } else {
            start = 94;
            end = 99;
        }
        errorMessage.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        errorTextView.setText(errorMessage);
        // Without LinkMovementMethod the span is still drawn, but taps never reach onClick.
        errorTextView.setMovementMethod(LinkMovementMethod.getInstance());
        errorTextView.setHighlightColor(ContextCompat.getColor(this, R.color.color_blue_facebook));
    }

    /**
     * Sends the first-page request with code 1. With a "uri" extra it fetches the base URL plus
     * that path and leaves the title untouched. Otherwise it builds the path from slugs and
     * filters: citySlug "c", catSlug "a" and catSubSlug "b" with a non-empty subCatName give
     * "/c/a/b?created_at=…&price_from=…&price_to=…". The branch dereferences citySlug and
     * subCatName, so those extras must be present.
     */
    public void loadAds() {
        String url;
        Intent intent = getIntent();
        if (intent.hasExtra("uri")) {
            String uri = intent.getStringExtra("uri");
            nextPageUrl = "";
            url = AppConfig.getBaseUrl(ListAdsUnderAlart.this) + uri;
            Connection.getInstance().get(1, null, AppHelper.getHeaders(getApplicationContext()), this, url, this, true);
        } else {
            String cityName = intent.getStringExtra("cityName");
            String catName = intent.getStringExtra("catName");
            String subCatName = intent.getStringExtra("subCatName");
            String catSlug = intent.getStringExtra("catSlug");
            String catSubSlug = intent.getStringExtra("catSubSlug");
            String citySlug = intent.getStringExtra("citySlug");
            String countrySlug = intent.getStringExtra("countrySlug");
            String date = intent.getStringExtra("created");
            String priceFrom = intent.getStringExtra("pricefrom");
            String priceTo = intent.getStringExtra("priceto");
            String created = intent.getStringExtra("created");

            // Provisional title that each branch below overwrites.
            binding.content.titleText.setText(catSlug + " " + catSubSlug + " \u0641\u0649 " + citySlug);
            binding.content.countText.setText("");

            String encodedSlug = "";
            // An empty city slug drops both the city path segment and the separator part of the
            // title.
            if (citySlug.equals("")) {
                encodedSlug += "/" + catSlug;
            } else {
                encodedSlug += "/" + citySlug + "/" + catSlug;
            }

            String header = "";

            // The subcategory segment is added only when subCatName is non-empty, even though the
            // segment itself comes from catSubSlug.
            if (!subCatName.isEmpty()) {
                encodedSlug += "/" + catSubSlug;
                if (citySlug.equals("")) {
                    header = catSlug + " " + catSubSlug;
                    binding.content.titleText.setText(header);
                } else {
                    header = catSlug + " " + catSubSlug + " \u0641\u0649 " + citySlug;
                    binding.content.titleText.setText(header);
                }
            } else {
                if (citySlug.equals("")) {
                    header = catSlug;
                    binding.content.titleText.setText(header);
                } else {
                    header = catSlug + " \u0641\u0649 " + citySlug;
                    binding.content.titleText.setText(header);
                }
            }

            encodedSlug += "?created_at=" + created + "&price_from=";
            encodedSlug += priceFrom + "&price_to=" + priceTo;

            url = AppConfig.getBaseUrl(ListAdsUnderAlart.this) + "adverts/\u0627\u0644\u0633\u0648\u062f\u0627\u0646" + encodedSlug;
            // Cleared before the request so a link from an earlier search is not carried over.
            nextPageUrl = "";
            Connection.getInstance().get(1, null, AppHelper.getHeaders(getApplicationContext()), this, url, this, true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIstAdsUnderAlartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title and up arrow below go on the layout's toolbar.
        setupToolbar("");
        // Looked up before setupErrorLink, which writes into it.
        errorTextView = findViewById(R.id.textView);
        setupErrorLink();
        Drawable db = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_start, null);
        db.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);

        String d = "";
        if (getIntent().hasExtra("sellername")) {
            d = getString(R.string.seller_advert_title_from) + " " + getIntent().getStringExtra("sellername");
        }

        // With a "sellername" extra the title gains the seller phrase and the name; otherwise it
        // ends with a trailing space.
        getSupportActionBar().setTitle(getString(R.string.title_activity_ist_ads_under_alart) + " " + d);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupToolbar("");
        // Tablets get a two-column grid and phones a single column; showFirstSearchPage scrolls
        // this same manager.
        if (AppHelper.isTablet(getResources())) {
            layoutManager = new GridLayoutManager(this, 2);
        } else {
            layoutManager = new LinearLayoutManager(this);
        }
        binding.content.recyclerView.setLayoutManager(layoutManager);
        binding.content.recyclerView.requestFocus();
        try {
            // Exceptions from loadAds are swallowed, so a missing extra leaves the screen without
            // a request and without a message.
            loadAds();
        } catch (Exception e) {

        }


    }

    @Override
    public void onProgress(long current, long total) {

    }

    /**
     * Maps the three failure statuses to a toast; every other status returns without showing
     * anything. NO_CONNECTION and NO_INTERNET share the network message.
     */
    @Override
    public void onRequestFinished(int requestCode, RequestStatus status, int statusCode, String body) {
        int message = 0;
        switch (status) {
            case FAILED:
                message = R.string.pologize;
                break;
            case NO_CONNECTION:
                message = R.string.ntproblem;
                break;
            case NO_INTERNET:
                message = R.string.ntproblem;
                break;
            default:
                return;
        }

        ToastUtils.showError(ListAdsUnderAlart.this, getString(message), 0, true).show();
    }

    @Override
    public void onRequestSuccess(int requestCode, String[] args, RequestStatus status, int statusCode, String body) {
        // The request code picks the handler: 1 replaces the list and 2 appends to it.
        if (requestCode == 1) {
            try {
                showFirstSearchPage(body);
            } catch (Exception e) {
            }
        } else if (requestCode == 2) {
            appendSearchPage(body);
        }
    }
}
