/*
 * Shows the listings home for one category: when the view is created it requests a JSON payload
 * from the "mobile-lady-home" endpoint through the shared Connection singleton, with this fragment
 * as the ResponseHandler, and binds the first sub-category's ads into a vertical RecyclerView. A
 * successful response shows the content layout again. A finished-with-error callback hides it and
 * shows the error text instead, and pull-to-refresh repeats the same request. Typing in the search
 * field drives a debounced lookup in a child SearchAutoCompleteFragment, while the keyboard search
 * action, the advanced-search button and the load-more row each start a search activity with
 * category extras. The Activity captured in onAttach is used by most methods, and many of them
 * return early when it is null or the fragment is not added.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.listings.saydty.SaydtyListingsModel;
import interactive.ksi.com.alsoug.model.main_models.OfflineDataHandler;
import interactive.ksi.com.alsoug.projectMate.webService.Connection;
import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;
import interactive.ksi.com.alsoug.projectMate.webService.ResponseHandler;
import interactive.ksi.com.alsoug.ui.activity.AdvancedSearchActivity;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.BaseFragment;

import app.analytics.EventTracker;

import app.helpers.AppConfig;
import app.helpers.AppHelper;
import helper.ActionHandler;
import app.helpers.KeyboardHelper;
import app.helpers.PrefsManager;

import app.adverts.AdvertsAdapter;

import app.category.SearchAutoCompleteFragment;

import app.resid.ToastUtils;

import preferences.AppPreferences;

public class SaydtyListingsFragment extends BaseFragment implements ResponseHandler, View.OnClickListener {

    /**
     * Fills every string slot that a call does not use: the six empty arguments in openCategory
     * and the last analytics field in openSearch.
     */
    private final String emptyString = "";
    /**
     * Passed as the int argument to search.
     */
    private final int unsetInt = -1;
    /**
     * Being static, this flag is shared by all instances of the fragment and keeps its value after
     * any one of them is destroyed. True means the suggestion list has been collapsed by the user.
     */
    private static boolean autoCompleteExpanded = false;
    private EditText searchEditText;
    private MaterialTextView advancedSearchButton;
    private ConstraintLayout parentLayout;
    private NestedScrollView scrollView;
    private MaterialTextView errorMessage;
    private RecyclerView adsRecyclerView;
    private MaterialTextView advertTitle;
    private MaterialTextView advertLocation;
    private SwipeRefreshLayout swipeRefresh;
    private Activity activity;
    private Dialog loadingDialog;
    /**
     * Stays null unless loadSaydtyCategory finds a matching slug in the offline categories.
     * Callers must check it before reading its id or slug.
     */
    private CategoriesModel.CategoriesData saydtyCategory;
    /**
     * Holds the last parsed response. The load-more click does nothing while it is null, so that
     * row only works after a successful response.
     */
    private SaydtyListingsModel listingsModel;
    private EventTracker analyticsTracker;
    private ConstraintLayout autoCompleteContainer;
    private AppCompatImageView resetAutoCompleteButton;
    private SearchAutoCompleteFragment autoCompleteFragment;

    /**
     * Must run after bindViews, since it dereferences searchEditText.
     */
    private void setupEditorActionListener() {
        searchEditText.setOnEditorActionListener((textView, actionId, keyEvent) ->

                onEditorAction(textView, actionId, keyEvent));
    }

    private void setupRecyclerView() {
        if (activity == null || !isAdded())
            return;

        // Fixed size is off because each response can replace the adapter with a list of a
        // different length.
        adsRecyclerView.setHasFixedSize(false);
        adsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void showLoadingDialog() {
        // The dialog is built once and reused. Later calls only re-show it if it is hidden, so
        // repeated loads never stack dialogs.
        if (!activity.isFinishing() && loadingDialog == null) {
            ActionHandler contactDialogs = new ActionHandler(activity);
            loadingDialog = contactDialogs.createLoadingDialog();
        }
        if (!activity.isFinishing() && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            // The loading dialog is hidden automatically after two seconds
            new Handler(Looper.getMainLooper()).postDelayed(this::dismissLoadingDialog, 2000);
        }
    }

    /**
     * Installs the text watcher first so that typing can reach the child fragment, then adds that
     * fragment into the auto_complete_container view.
     */
    private void setupAutoCompleteFragment() {
        setupSearchTextWatcher();
        autoCompleteFragment = new SearchAutoCompleteFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.auto_complete_container, autoCompleteFragment);
        transaction.commit();
    }

    private void setupSwipeRefresh() {
        // Refreshing runs loadListings(true), the same request as the first load plus the spinner
        // state.
        swipeRefresh.setOnRefreshListener(this::refreshListings);
    }

    private void setupSearchTextWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            // Lives in the watcher, so each keystroke can cancel the lookup scheduled by the
            // previous one. A cancelled Timer cannot be reused, which is why a fresh one is
            // created every time.
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Debounce auto-complete lookups while the user is typing
                timer.cancel();
                timer = new Timer();
                // Runs 1200 ms after the last change. For example, typing "abc" with under 1.2 s
                // between keys issues a single search for "abc". The getActivity() check skips the
                // search if the fragment was detached during the wait.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            autoCompleteFragment.search(activity, charSequence.toString(), unsetInt, this::setIndicatorVisible
                            );
                        }
                    }

                    // Called back by the auto-complete fragment. Showing results also resets the
                    // collapsed flag, so the toggle button starts in its collapse state.
                    private void setIndicatorVisible(boolean visible) {
                        if (visible) {
                            autoCompleteContainer.setVisibility(View.VISIBLE);
                            resetAutoCompleteButton.setVisibility(View.VISIBLE);
                            resetAutoCompleteButton.setImageResource(R.drawable.ic_collaps);
                            autoCompleteExpanded = false;
                            return;
                        }
                        autoCompleteContainer.setVisibility(View.GONE);
                        resetAutoCompleteButton.setVisibility(View.GONE);
                    }
                }, 1200);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void setupAdvancedSearchClick() {
        advancedSearchButton.setOnClickListener(view ->

                openAdvancedSearch(view));
    }

    /**
     * Both branches send the same GET with request code 1, which the response callbacks use to
     * recognise this call. Only a refresh turns on the swipe spinner, and both hide any earlier
     * error text first.
     */
    private void loadListings(boolean isRefresh) {
        showLoadingDialog();
        if (isRefresh) {
            errorMessage.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(true);
            if (activity == null || !isAdded())
                return;
            Connection.getInstance().get(1, null,
                    AppHelper.getApiHeaders(activity), activity,
                    AppConfig.getLocalizedBaseUrl(requireContext()) + "mobile-lady-home",
                    this, false);
        } else {
            errorMessage.setVisibility(View.GONE);

            if (activity == null || !isAdded())
                return;

            Connection.getInstance().get(1, null,
                    AppHelper.getApiHeaders(activity), activity,
                    AppConfig.getLocalizedBaseUrl(requireContext()) + "mobile-lady-home",

                    this, false);
        }
    }

    /**
     * Nothing is bound when the payload or its sub-category list is missing or empty, so the
     * previous adapter stays in place. Only the first sub-category is used.
     */
    private void bindListings(SaydtyListingsModel saydtyListingsModel) {
        if (saydtyListingsModel == null || saydtyListingsModel.getSub_categories() == null
                || saydtyListingsModel.getSub_categories().isEmpty())
            return;
        // The language defaults to "ar" when unset. "ar" selects getName and any other value
        // selects getNameEn.
        String lang = AppPreferences.getSharedPreferences(activity).getString("language_key", "ar");

        if (activity == null || !isAdded())
            return;
        if (lang != null && lang.equals("ar"))
            advertTitle.setText(saydtyListingsModel.getSub_categories().get(0).getName());
        else
            advertTitle.setText(saydtyListingsModel.getSub_categories().get(0).getNameEn());

        advertLocation.setText(getString(R.string.lattest_adverts));

        // A new adapter is built on every successful response instead of the old one being
        // updated.
        AdvertsAdapter advertsAdapter = new AdvertsAdapter(activity,
                saydtyListingsModel.getSub_categories().get(0).getAds(), analyticsTracker);
        adsRecyclerView.setAdapter(advertsAdapter);
    }

    /**
     * Reads the cached category list without any network call. The loop has no break, so if
     * several entries carry the matching slug, the last one wins.
     */
    private void loadSaydtyCategory() {
        if (activity == null || !isAdded())
            return;
        CategoriesModel categoriesModel = OfflineDataHandler.getCategoriesModel();
        if (categoriesModel.getData() == null || categoriesModel.getData().size() <= 0)
            return;

        for (int index = 0; index < categoriesModel.getData().size(); index++) {
            CategoriesModel.CategoriesData category =
                    categoriesModel.getData().get(index);
            if (category != null && category.getCategory_slug() != null &&
                    category.getCategory_slug().equals("سيدتي"))
                saydtyCategory = category;
        }
    }

    /**
     * Arguments map onto extras as follows: searchCat to "city", textSearch to "area", carModelId
     * to "price", brandId to "alarm_cat_id" and modelId to "alarm_cat_name". Callers pass their
     * values in that order.
     */
    private void openSearch(String category, String searchCat, String searchWord, String textSearch,
                            String subCategory, String carModelId,
                            String brandId, String modelId) {

        Intent searchIntent = new Intent(activity, NewSearchActivity.class);
        searchIntent.putExtra("search_word", searchWord);
        searchIntent.putExtra("category", category);
        searchIntent.putExtra("city", searchCat);
        searchIntent.putExtra("area", textSearch);
        searchIntent.putExtra("sub_category", subCategory);
        searchIntent.putExtra("price", carModelId);
        searchIntent.putExtra("alarm_cat_id", brandId);
        searchIntent.putExtra("alarm_cat_name", modelId);
        startActivity(searchIntent);
        // The second analytics field joins category and subCategory with "-". From openCategory
        // this gives "/" + slug + "-", because subCategory is empty.
        analyticsTracker.logSearchTrigger("Cars Listing", category + "-" + subCategory, searchCat, emptyString);
    }

    /**
     * Both the two-second delayed callback and onStop call this. It returns quietly when the dialog is
     * absent or hidden, or when the activity is finishing.
     */
    private void dismissLoadingDialog() {
        if (activity == null || activity.isFinishing() || loadingDialog == null || !loadingDialog.isShowing())
            return;
        loadingDialog.dismiss();
    }

    /**
     * Called before the attachment check in onViewCreated, so everything here except the swipe
     * colour runs even when activity is null.
     */
    private void bindViews(View view) {
        analyticsTracker = new EventTracker(activity);
        searchEditText = view.findViewById(R.id.search_et);
        advancedSearchButton = view.findViewById(R.id.advanced_search);
        parentLayout = view.findViewById(R.id.parent_layout);
        scrollView = view.findViewById(R.id.saydety_scroll_view);
        errorMessage = view.findViewById(R.id.error_message_tv);
        adsRecyclerView = view.findViewById(R.id.saydty_ads_listing_rv);
        advertTitle = view.findViewById(R.id.advert_title);
        advertLocation = view.findViewById(R.id.advert_location);
        swipeRefresh = view.findViewById(R.id.ads_swipe_layout);
        MaterialTextView categoryTextView = view.findViewById(R.id.category_name_ads_tv);
        autoCompleteContainer = view.findViewById(R.id.auto_complete_container);
        resetAutoCompleteButton =
                view.findViewById(R.id.reset_auto_complete);
        categoryTextView.setText(getString(R.string.my_lady));
        if (activity != null && isAdded())
            swipeRefresh.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(activity, R.color.color_pirble));

        // The fragment itself is the click listener for both views, and onClick tells them apart
        // by id.
        view.findViewById(R.id.load_more_saydty_layout).setOnClickListener(this);
        resetAutoCompleteButton.setOnClickListener(this);
    }

    private void refreshListings() {
        loadListings(true);
    }

    private void openAdvancedSearch(View view) {
        analyticsTracker.logSearchOpenAdvancedWithSuffix(getString(R.string.my_lady));
        Intent intent = new Intent(activity, AdvancedSearchActivity.class);
        // Whatever text the user has typed so far is carried into the advanced search screen, even
        // if it is empty.
        intent.putExtra("what_search", searchEditText.getText().toString());
        if (saydtyCategory != null) {
            intent.putExtra("catSlug", saydtyCategory.getCategory_slug());
            intent.putExtra("cat_id", saydtyCategory.getId());
        }
        if (activity != null && isAdded())
            intent.putExtra("cat_name", getString(R.string.my_lady));

        intent.putExtra("from_category", "سيدتي");
        intent.putExtra("from_screen", "from_saydty");
        startActivity(intent);
        analyticsTracker.logAdvancedSearch("Women\\'s World");

    }

    /**
     * Scrolling takes focus away from the search field. Returning false lets the scroll view still
     * handle the touch.
     */
    private boolean onScrollTouch(View view, MotionEvent motionEvent) {
        if (searchEditText.hasFocus())
            searchEditText.clearFocus();
        return false;
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed here. Any other action returns false so
        // that the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            openSaydtySearch();
            return true;
        }
        return false;
    }

    private void setupScrollTouchListener() {
        scrollView.setOnTouchListener((view, motionEvent) -> onScrollTouch(view, motionEvent));
    }

    public static SaydtyListingsFragment newInstance() {
        return new SaydtyListingsFragment();
    }

    /**
     * Flips between collapsed (container gone, expand icon, flag true) and expanded (container
     * visible, collapse icon, flag false). Either way the keyboard is hidden.
     */
    private void toggleAutoComplete() {

        if (!autoCompleteExpanded) {
            resetAutoCompleteButton.setImageResource(R.drawable.ic_expand);
            autoCompleteExpanded = true;
            autoCompleteContainer.setVisibility(View.GONE);
        } else {
            resetAutoCompleteButton.setImageResource(R.drawable.ic_collaps);
            autoCompleteExpanded = false;
            autoCompleteContainer.setVisibility(View.VISIBLE);
        }
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    }

    private void openSaydtySearch() {
        Intent intent = new Intent(activity, NewSearchActivity.class);
        // cat_id is left out when the category was not found offline, and the remaining extras are
        // still sent.
        if (saydtyCategory != null)
            intent.putExtra("cat_id", saydtyCategory.getId());
        intent.putExtra("saydty", "saydty");
        intent.putExtra("category", "/سيدتي/");
        intent.putExtra("search_word", searchEditText.getText().toString());

        // The localized category name and an empty "car_model" are written to preferences before
        // the activity starts, so they are in place when it reads them.
        String lang = AppPreferences.getSharedPreferences(activity).getString("language_key", "ar");
        if (lang.equals("ar"))
            getPreferences().putString("cat_name_search", "سيدتى");
        else
            getPreferences().putString("cat_name_search", "Womens' World");
        getPreferences().putString("car_model", "");
        startActivity(intent);
        analyticsTracker.logSearchTrigger("Womens Listing", "Womens' World", "",
                "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saydty_listings, container, false);
    }

    @Override
    public void onRequestFinished(int requestCode, RequestStatus status, int statusCode, String errorMessage) {
        // Only the network and failure statuses show a toast, and any other status falls through
        // silently. The view updates below run for every status.
        if (getActivity() != null && isAdded()) {
            switch (status) {
                case NO_INTERNET:
                case NO_CONNECTION:
                    if (activity != null && !activity.isFinishing())
                        ToastUtils.makeToast(activity, getString(R.string.ntproblem),
                                0, true).show();
                    break;
                case FAILED:
                    ToastUtils.makeToast(activity, getString(R.string.pologize), 0, true).show();
                    break;
            }
        }
        if (activity != null && isAdded() && !activity.isFinishing()) {
            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);

            // The method's errorMessage parameter shadows the field, so the view must be reached
            // through this.errorMessage.
            if (requestCode == 1) {
                parentLayout.setVisibility(View.GONE);
                this.errorMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestSuccess(int requestCode, String[] cookiesList, RequestStatus
            status, int statusCode, String string) {
        // Responses are dropped unless getActivity() is non-null and isAdded() is true.
        if (getActivity() == null || !isAdded())
            return;
        // Request code 1 is the only request this fragment sends. Showing parentLayout undoes the
        // hiding done by onRequestFinished after an earlier failure.
        if (requestCode == 1) {
            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
            // The whole body is parsed into SaydtyListingsModel. bindListings tolerates a null
            // result by returning without changes.
            listingsModel = Connection.getInstance().parseJsonToObject(string,
                    SaydtyListingsModel.class);
            bindListings(listingsModel);
            errorMessage.setVisibility(View.GONE);
            parentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The order matters: views are bound before listeners that use them, the offline category is
     * resolved before any search can read it, and the recycler gets its layout manager before
     * loadListings can deliver data.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupEditorActionListener();

        if (activity == null || !isAdded())
            return;

        loadSaydtyCategory();
        setupSwipeRefresh();
        setupAdvancedSearchClick();
        setupScrollTouchListener();
        setupRecyclerView();
        loadListings(false);
        setupAutoCompleteFragment();
    }

    public void openCategory(final String catSlug,
                             final String catName,
                             final int catId) {
        // The slug gets a leading "/", and the id and name become strings by concatenation. For
        // example, catId 1 becomes "1", and a null catName becomes "null".
        final String mSlug = "/" + catSlug;
        final String mId = "" + catId;
        final String mName = "" + catName;
        PrefsManager.Prefs.getInstance(requireContext().getApplicationContext()).putString("cat_name_search", catName);
        // Clears any sub-category name stored by an earlier search, so only the category name is
        // passed on.
        PrefsManager.Prefs.getInstance(requireContext().getApplicationContext()).remove("sub_cat_name_search");
        openSearch(mSlug, emptyString, emptyString, emptyString, emptyString, emptyString, mId, mName);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.load_more_saydty_layout) {
            // Opens the category search with id 1 and the localized section name, but only after a
            // response has been parsed.
            if (listingsModel != null)
                openCategory("سيدتي", getString(R.string.my_lady), 1);
        } else if (id == R.id.reset_auto_complete) {
            toggleAutoComplete();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Every later method relies on this reference. It stays null if the context is not an
        // Activity.
        if (context instanceof Activity)
            activity = (Activity) context;
    }

    @Override
    public void onStop() {
        // Hides a dialog that is still open when the screen stops, before the two-second
        // auto-dismiss would fire.
        dismissLoadingDialog();
        super.onStop();
    }
}
