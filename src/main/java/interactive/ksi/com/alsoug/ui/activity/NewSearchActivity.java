/*
 * Builds a search URL from the intent extras and the search box, fetches it through Connection's
 * GET, and lists the adverts it returns, or shows a message when there are none or the request
 * fails. The activity is its own ResponseHandler, and every search uses request id 1 with a
 * progress dialog. The keyboard's search action and swipe-to-refresh both run search again, which
 * rereads the box.
 */
package interactive.ksi.com.alsoug.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.adapters.AdvertListAdapter;
import app.databinding.NewSearchBinding;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import app.ui.ToolbarActivity;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.searchResult.DataSearchResult;
import interactive.ksi.com.alsoug.model.searchResult.ModelSearchResult;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;

/**
 * Search results. The search comes from the extras the other screens put: a ready "deepurl", or
 * the city, area, category and sub-category slugs (with or without their leading "/") with the
 * search words, the price range and the custom-field and dependency filters as query strings.
 * The words can be changed and searched again; the advanced search opens the full form.
 */
public class NewSearchActivity extends ToolbarActivity implements ResponseHandler {

    private NewSearchBinding binding;
    /**
     * Tracks the text of the search box and is passed on to the advanced search screen.
     */
    private String searchWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchWord = extra("search_word");
        binding.searchBar.searchEditText.setText(searchWord);
        binding.searchBar.searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions return false and keep their default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            searchWord = view.getText().toString();
            search();
            return true;
        });
        binding.searchBar.advancedSearchText.setOnClickListener(v ->
                startActivity(new Intent(this, AdvancedSearchActivity.class).putExtra("what_search", searchWord).putExtra("from_screen", "")));
        binding.searchLayout.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefresh.setOnRefreshListener(this::search);
        search();
    }

    /**
     * Never returns null, so callers can compare and test for empty without null checks.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    private void search() {
        // Read again each time, so a refresh uses the words now in the box.
        searchWord = binding.searchBar.searchEditText.getText().toString();
        Connection.getInstance().get(1, null, AppHelper.getApiHeaders(this), this, searchUrl(), this, true);
    }

    private String searchUrl() {
        String deepUrl = extra("deepurl");
        // The deep URL is used only while the words still match the ones passed in; once the user
        // edits them, the URL is built from the slugs instead. A relative deep URL is put after
        // the base URL.
        if (!deepUrl.isEmpty() && searchWord.equals(extra("search_word"))) {
            return deepUrl.startsWith("http") ? deepUrl : AppConfig.getBaseUrl(this) + deepUrl;
        }
        // Every built URL starts with the base URL, "adverts/" and this fixed segment.
        StringBuilder url = new StringBuilder(AppConfig.getBaseUrl(this)).append("adverts/\u0627\u0644\u0633\u0648\u062f\u0627\u0646");
        for (String key : new String[]{"city", "area", "category", "sub_category"}) {
            // Strips slashes at both ends, so "/cars/" is added as "/cars" and an empty slug adds
            // nothing.
            String slug = extra(key).replaceAll("^/+|/+$", "");
            if (!slug.isEmpty()) url.append('/').append(slug);
        }
        List<String> query = new ArrayList<>();
        if (!searchWord.isEmpty()) query.add("search=" + Uri.encode(searchWord));
        for (String key : new String[]{"price", "custom", "custom_dependency"}) {
            // Leading "?" or "&" are dropped so the parts join cleanly. With the words "red car"
            // and price "?min=10", the query becomes "search=red%20car&min=10".
            String part = extra(key).replaceAll("^[?&]+", "");
            if (!part.isEmpty()) query.add(part);
        }
        // No "?" is added when there is nothing to put in the query.
        return query.isEmpty() ? url.toString() : url.append('?').append(String.join("&", query)).toString();
    }

    @Override
    public void onRequestSuccess(int requestId, String[] values, RequestStatus requestStatus, int statusCode, String response) {
        binding.swipeRefresh.setRefreshing(false);
        ModelSearchResult result = Connection.getInstance().parseJsonToObject(response, ModelSearchResult.class);
        // An unparseable body or a missing data list becomes an empty list, which shows the
        // no-data message.
        List<DataSearchResult> ads = result == null || result.getData() == null ? new ArrayList<>() : result.getData();
        binding.searchLayout.searchRecycler.setAdapter(new AdvertListAdapter(ads, this, this));
        // The text is set again on every reply, since onRequestFinished may have changed it.
        binding.errorMessageText.setText(R.string.no_data);
        binding.errorMessageText.setVisibility(ads.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int statusCode, String response) {
        binding.swipeRefresh.setRefreshing(false);
        // 204 shows R.string.no_data, FAILED shows R.string.pologize, and NO_CONNECTION or
        // NO_INTERNET show R.string.ntproblem. Results already in the list stay there.
        binding.errorMessageText.setText(statusCode == 204 ? R.string.no_data
                : requestStatus == RequestStatus.FAILED ? R.string.pologize : R.string.ntproblem);
        binding.errorMessageText.setVisibility(View.VISIBLE);
    }
}
