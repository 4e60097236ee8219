/*
 * search keeps the callback and query in fields, then sends a GET to "search-auto-complete"; the
 * reply comes back to onRequestSuccess, which tags each row with the stored keyword and sets a new
 * adapter. A reply is tagged with whatever keyword the latest search call stored. categoryId is
 * accepted but not used in the request.
 */
package app.category;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.adapters.SearchUrlsAdapter;
import app.helpers.AppConfig;
import app.helpers.AppHelper;
import interactive.ksi.com.alsoug.model.AutoCompleteResponse;
import interactive.ksi.com.alsoug.model.SearchUrls;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interfaces.SearchController;

/**
 * Suggestions for the typed search words: each row is a category and place to search in, and a
 * tap opens its results in NewSearchActivity. The host is told whether there is anything to show.
 */
public class SearchAutoCompleteFragment extends Fragment implements SearchController, ResponseHandler {

    private RecyclerView suggestionsList;
    /**
     * Replaced by every search call; both callbacks use it, so they rely on search having run
     * first.
     */
    private Consumer<Boolean> visibleListener;
    private String keyword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        suggestionsList = new RecyclerView(inflater.getContext());
        suggestionsList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return suggestionsList;
    }

    /**
     * May be called from a timer thread; the request starts on the main thread.
     */
    @Override
    public void search(Activity activity, String query, int categoryId, Consumer<Boolean> visible) {
        activity.runOnUiThread(() -> {
            visibleListener = visible;
            keyword = query;
            // A blank query such as "   " hides the suggestions and sends no request; the previous
            // adapter stays in place.
            if (query.trim().isEmpty()) {
                visible.accept(false);
                return;
            }
            // Uri.encode escapes spaces and non-ASCII letters so the typed words survive in the
            // query string.
            Connection.getInstance().get(1, null, AppHelper.getApiHeaders(activity), activity,
                    AppConfig.getLocalizedBaseUrl(activity) + "search-auto-complete?search=" + Uri.encode(query), this, false);
        });
    }

    @Override
    public void onRequestSuccess(int requestId, String[] values, RequestStatus requestStatus, int statusCode, String response) {
        AutoCompleteResponse suggestions = Connection.getInstance().parseJsonToObject(response, AutoCompleteResponse.class);
        // A reply that fails to parse or has no list becomes an empty list, reported as nothing to
        // show.
        List<SearchUrls> searchUrls = suggestions == null || suggestions.getSearchUrls() == null
                ? new ArrayList<>() : suggestions.getSearchUrls();
        for (SearchUrls searchUrl : searchUrls) searchUrl.setSearchKeyword(keyword);
        // The list is only updated while the fragment is attached; when detached the host is told
        // to hide it.
        if (isAdded()) suggestionsList.setAdapter(new SearchUrlsAdapter(requireContext(), searchUrls));
        visibleListener.accept(isAdded() && !searchUrls.isEmpty());
    }

    @Override
    public void onRequestFinished(int requestId, RequestStatus requestStatus, int statusCode, String response) {
        // Any failed request hides the suggestions.
        visibleListener.accept(false);
    }
}
