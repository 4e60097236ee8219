/*
 * Shows the real-estate home screen: a list of the latest ads from the first sub-category and a
 * three-column grid of city totals. When the view is created it binds the views, looks up the
 * real-estate category in offline category data, then sends one GET with request code 1. The
 * result comes back through onRequestSuccess or onRequestFinished, which fill the list and grid or
 * show the error text. Typing in the search field runs a debounced autocomplete in a child
 * fragment, while the keyboard search action and the click handlers open search screens with
 * intent extras. The activity field is set in onAttach and must be set before onViewCreated,
 * because binding, loading and intents all use it.
 */
package app.cars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.listings.realEstate.RealEstateListingsModel;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.AdvancedSearchActivity;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.BaseFragment;

import app.analytics.EventTracker;

import app.category.SearchAutoCompleteFragment;

import adverts.ui.AdvertListAdapter;
import adverts.ui.BrandsAdapter;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;
import app.helpers.KeyboardHelper;
import app.helpers.PrefsHelper;

import app.resid.ToastUtils;

import preferences.AppPreferences;

/**
 * Connection reports results for requests sent with this fragment as handler through the
 * ResponseHandler methods; the four click targets registered in bindViews share onClick.
 */
public class RealEstateListingsFragment extends BaseFragment implements ResponseHandler, View.OnClickListener {
    /**
     * Created lazily by showLoading the first time it runs and reused for later requests.
     */
    private Dialog loadingDialog;
    /**
     * Assigned only in onAttach, and only when the context is an Activity; showLoading
     * dereferences it without a null check.
     */
    private Activity activity;
    private MaterialTextView errorMessage;
    private ConstraintLayout parentLayout;
    /**
     * Taken from OfflineDataHandler; the "load more real estate" click does nothing while it is
     * null.
     */
    private CategoriesModel categoriesModel;
    private RecyclerView brandsRecycler;
    private RecyclerView listingsRecycler;
    private LinearLayoutCompat loadMoreLayout;
    private BrandsAdapter brandsAdapter;
    //the items shown in the grid, only the first 6 until more are loaded.
    private List<RealEstateListingsModel.CitiesTotalsData> brandsList;
    //all items from the api.
    private List<RealEstateListingsModel.CitiesTotalsData> adsList;
    private EventTracker analytics;
    private MaterialTextView advertTitle;
    private MaterialTextView advertLocation;
    /**
     * The category entry whose slug matches; while it stays null, the slug and id extras are left
     * out of every search intent.
     */
    private CategoriesModel.CategoriesData realEstateCategory;
    private final String lastSearchWord = "", lastSubCategory = "";
    private EditText searchField;
    private ConstraintLayout autoCompleteContainer;
    private AppCompatImageView resetAutoComplete;
    /**
     * Static, so every instance of this fragment shares one value, and it outlives view
     * recreation; toggleAutoComplete flips it and applyVisibility resets it to false.
     */
    private static boolean isCollapsed;
    private SearchAutoCompleteFragment autoCompleteFragment;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Always points at the watcher's current timer so onDestroyView can cancel a pending search.
     */
    private Timer searchTimer;

    /**
     * Both lists start empty so addBrands and the load-more click can run before any response
     * arrives.
     */
    public RealEstateListingsFragment() {
        brandsList = new ArrayList<>();
        adsList = new ArrayList<>();
    }

    /**
     * Adds a new SearchAutoCompleteFragment as a child into auto_complete_container, so that id
     * must exist in the inflated layout; commit() applies the transaction asynchronously.
     */
    private void setupAutoCompleteFragment() {
        setupSearchWatcher();
        autoCompleteFragment = new SearchAutoCompleteFragment();
        FragmentTransaction ft = this.getChildFragmentManager().beginTransaction();
        ft.add(R.id.auto_complete_container, autoCompleteFragment);
        ft.commit();
    }

    /**
     * A pull goes through refreshData to loadHomeData(true); the spinner is stopped again in
     * onRequestSuccess or onRequestFinished.
     */
    private void setupRefresh() {
        this.swipeRefresh.setOnRefreshListener(() -> refreshData());
    }

    private void setupSearchWatcher() {
        searchField.addTextChangedListener(new TextWatcher() {
            // The initializer creates the first timer and stores it in searchTimer at the same
            // time, so onDestroyView has something to cancel even before any typing.
            private Timer timer = searchTimer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Debounce: each change cancels the pending task, and a cancelled Timer cannot
                // schedule again, so a fresh one is made. Typing "vil" with under 1200 ms between
                // keys runs one search for "vil", 1200 ms after the last key.
                timer.cancel();
                timer = new Timer();
                searchTimer = timer;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's background thread after the delay, so it checks
                        // getActivity() again before searching. autoCompleteFragment is read here, not when
                        // the watcher is added, so it only has to be assigned within those 1200
                        // ms.
                        if (getActivity() != null) {
                            // The search result callback decides through applyVisibility whether
                            // the suggestion area is shown.
                            autoCompleteFragment.search(activity, s.toString(), -1, this::applyVisibility);
                        }
                    }

                    // No results hides both the container and the toggle button; results show
                    // both, set the collapse icon and mark the state expanded, so the next toggle
                    // collapses it.
                    private void applyVisibility(boolean isVisible) {
                        if (!isVisible) {
                            autoCompleteContainer.setVisibility(View.GONE);
                            resetAutoComplete.setVisibility(View.GONE);
                        } else {
                            autoCompleteContainer.setVisibility(View.VISIBLE);
                            resetAutoComplete.setVisibility(View.VISIBLE);
                            resetAutoComplete.setImageResource(R.drawable.ic_collaps);
                            isCollapsed = false;
                        }
                    }
                }, 1200);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; all view lookups happen later in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_real_estate_listings, container, false);
    }

    /**
     * Closes the loading dialog before calling super.onStop().
     */
    @Override
    public void onStop() {
        dismissLoading();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Stops a debounced search that is still pending from running after the view is gone.
        if (searchTimer != null)
            searchTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first because every later step reads the fields it assigns.
        bindViews(view);
        // Runs before the request so click handlers can already use realEstateCategory.
        loadRealEstateCategory();
        // Refresh, layout managers, the home request and autocomplete are set up only when an
        // activity is attached and isAdded() is true.
        if (activity != null && isAdded()) {
            setupRefresh();
            setupLayoutManagers();
            loadHomeData(false);
            setupAutoCompleteFragment();
        }
    }

    /**
     * Both branches send the same GET with request code 1, which is the only code the callbacks
     * handle; the flag only decides whether the swipe spinner is turned on.
     */
    private void loadHomeData(boolean showSwipeRefresh) {
        showLoading();
        if (showSwipeRefresh) {
            errorMessage.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(true);
            // The URL is the localized base URL followed by "mobile-realestate-home".
            Connection.getInstance().get(1, null, AppHelper.getApiHeaders(activity), activity, AppConfig.getLocalizedBaseUrl(requireContext()) + "mobile-realestate-home", this, false);
        } else {
            errorMessage.setVisibility(View.GONE);
            Connection.getInstance().get(1, null, AppHelper.getApiHeaders(activity), activity, AppConfig.getLocalizedBaseUrl(requireContext()) + "mobile-realestate-home", this, false);
        }
    }

    private void bindViews(View view) {
        // The tracker is built from activity, so onAttach must already have run.
        analytics = new EventTracker(activity);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        brandsRecycler = view.findViewById(R.id.real_estate_brands_rv);
        parentLayout = view.findViewById(R.id.parent_layout);
        loadMoreLayout = view.findViewById(R.id.load_more_layout);
        MaterialTextView advancedSearch = view.findViewById(R.id.advanced_search);
        errorMessage = view.findViewById(R.id.error_message_tv);
        swipeRefresh = view.findViewById(R.id.ads_swipe_layout);
        listingsRecycler = view.findViewById(R.id.real_estate_listing_rv);
        advertTitle = view.findViewById(R.id.advert_title);
        advertLocation = view.findViewById(R.id.advert_location);
        MaterialTextView category = view.findViewById(R.id.category_name_ads_tv);
        // The label is fixed text, not taken from the loaded category.
        category.setText(getString(R.string.cat_building));
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.colorPrimary));
        searchField = view.findViewById(R.id.search_et);
        autoCompleteContainer = view.findViewById(R.id.auto_complete_container);
        resetAutoComplete = view.findViewById(R.id.reset_auto_complete);
        // All four listeners point at this fragment, and onClick tells them apart by view id.
        view.findViewById(R.id.load_more_layout).setOnClickListener(this);
        view.findViewById(R.id.load_more_real_estate_layout).setOnClickListener(this);
        resetAutoComplete.setOnClickListener(this);
        advancedSearch.setOnClickListener(this);
        setupSearchAction();
    }

    public static RealEstateListingsFragment newInstance() {
        return new RealEstateListingsFragment();
    }

    @Override
    public void onClick(View view) {
        // Each case matches one id registered in bindViews; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.advanced_search:
                analytics.logSearchOpenAdvancedWithSuffix(getString(R.string.cat_property));
                // Advanced search gets the current search text, the property label and fixed
                // extras; the slug and id are added only once the category is known.
                Intent intent = new Intent(activity, AdvancedSearchActivity.class);
                intent.putExtra("area_search_slug", "");
                intent.putExtra("cat_name", getString(R.string.cat_property));
                if (realEstateCategory != null && realEstateCategory.getCategory_slug() != null)
                    intent.putExtra("catSlug", realEstateCategory.getCategory_slug());
                intent.putExtra("what_search", searchField.getText().toString());
                if (realEstateCategory != null)
                    intent.putExtra("cat_id", realEstateCategory.getId());
                intent.putExtra("from_category", "عقارات");
                intent.putExtra("from_screen", "from_real_state");
                intent.putExtra("is_for_rent", 2);
                startActivity(intent);
                analytics.logAdvancedSearch("RealEstate Listing");
                break;

            case R.id.load_more_real_estate_layout:
                // Needs both the offline model and a category with a slug, and otherwise ignores
                // the tap.
                if (categoriesModel != null && realEstateCategory != null && realEstateCategory.getCategory_slug() != null)
                    openCategory(realEstateCategory.getCategory_slug(), realEstateCategory.getCategory_name(), realEstateCategory.getId());
                break;

            case R.id.load_more_layout:
                // Appends items 6 to the end of adsList to the list the adapter already holds.
                // With 10 cities the grid grows from 6 to 10, and the layout is then hidden so the
                // items cannot be appended twice.
                if (adsList != null && adsList.size() > 6) {
                    loadMoreLayout.setVisibility(View.VISIBLE);
                    for (int i = 6; i < adsList.size(); i++)
                        brandsList.add(adsList.get(i));
                    brandsAdapter.notifyDataSetChanged();
                    loadMoreLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.reset_auto_complete:
                toggleAutoComplete();
                break;
        }
    }


    // open category by category name
    public void openCategory(String slug, String name, int category_id) {
        // The slug gets a leading slash, so "abc" becomes "/abc", and the id becomes a string. The
        // name is saved in session prefs, the sub-category name is cleared, and the search screen
        // opens with empty city, keyword, area, sub-category and price.
        String cat_slug = "/" + slug;
        String cat_id = "" + category_id;
        String queryText = "" + name;
        PrefsHelper.SessionPrefs.getInstance(requireContext().getApplicationContext()).putString("cat_name_search", name);
        PrefsHelper.SessionPrefs.getInstance(requireContext().getApplicationContext()).remove("sub_cat_name_search");
        openSearch(cat_slug, "", "", "", "", "", cat_id, queryText);
    }

    private void refreshData() {
        loadHomeData(true);
    }

    private void bindListings(RealEstateListingsModel model) {
        // Nothing is bound for a null model or when there is no sub-category; the title, list and
        // grid all come from this one response.
        if (model != null && model.getSub_categories().size() > 0) {
            // The language preference defaults to "ar", and any other value selects the English
            // name.
            String selectedLang = AppPreferences.getDefault(activity).getString("language_key", "ar");
            if (activity != null && isAdded()) {
                if (selectedLang != null && selectedLang.equals("ar"))
                    advertTitle.setText(model.getSub_categories().get(0).getName());
                else
                    advertTitle.setText(model.getSub_categories().get(0).getNameEn());
            }

            if (activity != null && isAdded()) {
                advertLocation.setText(getString(R.string.lattest_adverts));
                // Only the first sub-category's ads feed the list; the adapter is replaced on
                // every response.
                AdvertListAdapter adapter = new AdvertListAdapter(activity, model.getSub_categories().get(0).getAds());
                listingsRecycler.setAdapter(adapter);
            }

            listingsRecycler.setNestedScrollingEnabled(false);
            // The grid is shown only when city totals exist; otherwise its visibility is left as
            // it was.
            if (model.getCitiesTotals() != null && model.getCitiesTotals().size() > 0) {
                brandsRecycler.setVisibility(View.VISIBLE);
                addBrands(model.getCitiesTotals());
            }
            if (activity != null && isAdded())
                collectSubCategoryNames(model);
        }
    }

    /**
     * Builds sub-category names in response order, choosing Arabic or English names from the
     * preference, which it reads again on each pass.
     */
    private void collectSubCategoryNames(RealEstateListingsModel data) {
        List<String> subCatName = new ArrayList<>();

        for (int i = 0; i < data.getSub_categories().size(); i++) {
            String selectedLang = AppPreferences.getDefault(activity).getString("language_key", "ar");
            if (activity != null && isAdded()) {
                if (selectedLang != null && selectedLang.equals("ar")) {
                    subCatName.add(data.getSub_categories().get(i).getName());
                } else {
                    subCatName.add(data.getSub_categories().get(i).getNameEn());
                }
            }
        }
    }

    /**
     * Refills both lists in place: adsList gets every city and brandsList at most the first six.
     * With 4 cities the grid shows 4 and no load-more; with 9 it shows 6 and load-more appears.
     */
    private void addBrands(List<RealEstateListingsModel.CitiesTotalsData> list) {
        adsList.clear();
        brandsList.clear();
        adsList.addAll(list);
        for (int i = 0; i < 6 && i < list.size(); i++)
            brandsList.add(list.get(i));
        if (adsList != null && adsList.size() > 6)
            loadMoreLayout.setVisibility(View.VISIBLE);
        if (activity != null && isAdded()) {
            // A new adapter is bound to the brandsList instance, which the load-more click later
            // appends to.
            brandsAdapter = new BrandsAdapter(activity, brandsList, analytics);
            brandsRecycler.setAdapter(brandsAdapter);
        }
        brandsRecycler.setNestedScrollingEnabled(false);
    }

    private void loadRealEstateCategory() {
        if (activity != null && isAdded()) {
            categoriesModel = OfflineDataHandler.getCategoriesModel();
            // Walks every entry, so if several share the slug the last match wins; without a match
            // realEstateCategory keeps its earlier value.
            if (categoriesModel.getData() != null && categoriesModel.getData().size() > 0) {
                for (int i = 0; i < categoriesModel.getData().size(); i++) {
                    CategoriesModel.CategoriesData realData = categoriesModel.getData().get(i);
                    // This slug is the same literal used as the category path in searchRealEstate.
                    if (realData != null && realData.getCategory_slug() != null && realData.getCategory_slug().equals("عقارات")) {
                        realEstateCategory = realData;
                    }
                }
            }
        }
    }

    @Override
    public void onRequestSuccess(int requestCode, String[] requestIdentifier, RequestStatus requestStatus, int statusCode, String data) {
        // Responses that arrive after the fragment is detached are dropped.
        if (getActivity() != null && isAdded()) {
            switch (requestCode) {
                case 1:
                    // A pull-to-refresh is the only path that sets the spinner. It also replaces
                    // both lists, so the new response replaces the old cities instead of being
                    // appended. On other loads, addBrands clears the existing lists before
                    // filling them.
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        brandsList = new ArrayList<>();
                        adsList = new ArrayList<>();
                    }
                    // bindListings tolerates a null parse result and leaves the views unchanged.
                    RealEstateListingsModel model = Connection.getInstance().parseJsonToObject(data, RealEstateListingsModel.class);
                    bindListings(model);
                    // On success the content is shown and the error text hidden, even if
                    // bindListings bound nothing.
                    parentLayout.setVisibility(View.VISIBLE);
                    errorMessage.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Packs the filters into NewSearchActivity extras; catId and catName go under the alarm_ keys,
     * and the int cat_id is added only when the category is known.
     */
    private void openSearch(String category, String city, String keyword, String area, String subCat, String price, String catId, String catName) {
        Intent intent = new Intent(activity, NewSearchActivity.class);
        intent.putExtra("search_word", keyword);
        intent.putExtra("category", category);
        intent.putExtra("city", city);
        intent.putExtra("area", area);
        intent.putExtra("sub_category", subCat);
        intent.putExtra("price", price);
        intent.putExtra("alarm_cat_id", catId);
        intent.putExtra("alarm_cat_name", catName);
        if (realEstateCategory != null)
            intent.putExtra("cat_id", realEstateCategory.getId());
        startActivity(intent);
        analytics.logSearchTrigger("Cars Listing", category + "-" + subCat, "", "");
    }

    @Override
    public void onRequestFinished(int requestCode, RequestStatus requestStatus, int statusCode, String message) {
        // NO_CONNECTION and NO_INTERNET share the network message, FAILED shows the apology
        // message, and other statuses show no toast.
        if (getActivity() != null && isAdded()) {
            switch (requestStatus) {
                case NO_CONNECTION:
                case NO_INTERNET:
                    ToastUtils.makeToast(activity, getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                    break;
                case FAILED:
                    ToastUtils.makeToast(activity, getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                    break;
            }
        }
        // Whatever the status, this stops the spinner, and for request 1 it swaps the content for
        // the error text.
        if (activity != null && isAdded()) {
            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
            switch (requestCode) {
                case 1:
                    parentLayout.setVisibility(View.GONE);
                    errorMessage.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void setupSearchAction() {
        searchField.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's search action is consumed; returning false leaves other actions to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchRealEstate();
            handled = true;
        }
        return handled;
    }

    private void toggleAutoComplete() {
        // Flips the icon, the flag and the container together, and hides the keyboard in both
        // directions.
        if (!isCollapsed) {
            resetAutoComplete.setImageResource(R.drawable.ic_expand);
            isCollapsed = true;
            autoCompleteContainer.setVisibility(View.GONE);
        } else {
            resetAutoComplete.setImageResource(R.drawable.ic_collaps);
            isCollapsed = false;
            autoCompleteContainer.setVisibility(View.VISIBLE);
        }
        KeyboardHelper.INSTANCE.hideKeyboard(this.getActivity());
    }

    private void searchRealEstate() {
        // A keyboard search always uses the fixed real-estate category path and an empty
        // sub-category, with the typed text as keyword.
        Intent intent = new Intent(activity, NewSearchActivity.class);
        intent.putExtra("search_word", searchField.getText().toString());
        intent.putExtra("sub_category", "");
        intent.putExtra("category", "/عقارات");
        if (realEstateCategory != null)
            intent.putExtra("cat_id",realEstateCategory.getId());
        // Stores a display name under cat_name_search, Arabic when the language preference is "ar"
        // or unset, English otherwise.
        if (AppPreferences.getDefault(activity).getString("language_key", "ar").equals("ar"))
            getPreferences().putString("cat_name_search", "عقارات ");
        else
            getPreferences().putString("cat_name_search", "Real Estate");
        startActivity(intent);
        analytics.logSearchTrigger("Cars Listing", "عقارات", "", "");
    }

    private void setupLayoutManagers() {
        listingsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // City totals are laid out three per row, so the first six fill two rows.
        brandsRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Non-Activity contexts leave activity null, and onViewCreated then skips loading.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    private void showLoading() {
        // The dialog is built only once, and only while the activity is not finishing.
        if (!activity.isFinishing() && loadingDialog == null)
            loadingDialog = new ActionHandler(activity).createLoadingDialog();

        if (!activity.isFinishing())
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
                // Each new show schedules a dismiss 2000 ms later, so the dialog closes after two
                // seconds even if the response is still pending.
                new Handler(Looper.getMainLooper()).postDelayed(() -> dismissLoading(), 2000);
            }
    }

    private void dismissLoading() {
        // Safe to call when no dialog exists or it is already closed; onStop and the delayed post
        // both use it.
        if (activity != null && !activity.isFinishing())
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
    }

}
