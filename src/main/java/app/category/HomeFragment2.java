/*
 * Builds the home screen: it inflates the layout, binds its views, and fills recycler views with
 * categories, special clients and dollar rates from an activity-scoped OfflineViewModel, and with
 * banners and adverts from a fragment-scoped HomeViewModel. Observers registered in
 * onActivityCreated push later LiveData values into the UI, and swipe-to-refresh asks both view
 * models to reload. Typed search text goes through a debounced autocomplete child fragment, and
 * the keyboard search action opens the search activities. On each resume, pending adverts are read
 * from Realm and their count is reported to the host through the HostCallback captured in
 * onAttach. A main-thread handler drives the special-client auto-scroll and is cleared when the
 * view is destroyed.
 */
package app.category;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapters.AdvertListAdapter;
import app.adapters.CategoriesAdapter;
import app.adapters.DollarRatesAdapter;
import app.adapters.SpecialClientAdapter;

import com.google.android.gms.ads.AdRequest;

import app.analytics.EventTracker;

import callbacks.HostCallback;

import app.helpers.AppHelper;
import app.helpers.KeyboardHelper;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.Banner;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.FailedResponse;
import interactive.ksi.com.alsoug.model.HomeAdsModel;
import interactive.ksi.com.alsoug.model.SpecialClient;
import interactive.ksi.com.alsoug.model.SpecialClientResponse;
import interactive.ksi.com.alsoug.model.main_models.PendingAdvert;
import interactive.ksi.com.alsoug.model.main_models.User;
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.Rate;
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.ResponseDollarRate;
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity;
import interactive.ksi.com.alsoug.ui.activity.AdvancedSearchActivity;
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity;
import interactive.ksi.com.alsoug.ui.activity.PendingAdsActivity;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import logging.Logger;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.tasks.Task;

import app.ui.BaseFragment;

import app.resid.ToastUtils;

import app.viewmodel.HomeViewModel;
import app.viewmodel.OfflineViewModel;

/**
 * Acts as the click and touch listener for its own views, so one onClick dispatches on view id and
 * one onTouch controls whether the search field can take focus.
 */
public class HomeFragment2 extends BaseFragment implements View.OnClickListener, View.OnTouchListener {

    private AppCompatImageView firstBanner, secondBanner, thirdBanner, autoCompleteToggle;
    private HostCallback homeListener;
    private HomeViewModel homeAdsViewModel;
    private CategoriesAdapter categoriesAdapter;
    private Dialog loadingDialog;
    private OfflineViewModel dataViewModel;
    public NestedScrollView scrollView;
    private AdView firstAdView, secondAdView, thirdAdView;
    private MaterialCardView currencyCard;
    /**
     * Empty until a successful dollar-rate response arrives; a currency-card click passes whatever
     * value is held at that moment.
     */
    private String exchangeRateUrl = "";
    private LinearLayoutCompat updateLayout;
    private RecyclerView categoryGridView, specialClientRecycler, dollarRateRecycler, advertRecycler;
    private EditText searchEditText;
    private Activity activity;
    private MaterialTextView errorMessageText, dateText, pendingAdvertText;
    private SpecialClientAdapter specialClientAdapter;
    private DollarRatesAdapter dollarRateAdapter;
    private EventTracker searchTracker;
    private ConstraintLayout autoCompleteContainer;
    private SearchAutoCompleteFragment autoCompleteFragment;
    /**
     * Static, so every instance of this fragment in the process shares it, and it survives
     * recreation; true means the autocomplete container is hidden.
     */
    private static boolean categoriesExpanded;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Bound to the main looper so the posted scroll steps touch views on the UI thread;
     * startAutoScroll and onDestroyView both clear it.
     */
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());

    public HomeFragment2() {
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of HomeFragment2.
     */
    public static HomeFragment2 newInstance() {
        return new HomeFragment2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_home_ads, container, false);
        // Any views already in the container are removed before the new view is returned.
        if (container != null) {
            container.removeAllViews();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads pending adverts from Realm each time the fragment returns to the foreground, so
        // the note and the host's count match the stored user.
        loadUserPendingAds();
    }

    @Override
    public void onStart() {
        super.onStart();
        // scrollView is bound in onViewCreated, which runs before onStart, so each start scrolls
        // the page back to the top.
        scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onStop() {
        // The dialog is dismissed only while the activity is not finishing.
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Stops the auto-scroll runnable, which holds references to this view's recycler and
        // adapter.
        autoScrollHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound first because every later step reads them, and both view models must
        // exist before loadCategories and setupRefresh use them.
        bindViews(view);
        homeAdsViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Scoped to the activity, so any other component that asks the same activity for this view
        // model gets the same instance and data.
        dataViewModel = new ViewModelProvider(getActivity()).get(OfflineViewModel.class);
        loadCategories();
        setHintText();
        setupRefresh();
        setupAutoComplete();
        checkDatabaseUpdate();
        setupReviews();
    }

    private void checkDatabaseUpdate() {
        // Delegates to the activity-scoped view model; nothing here reads a result back.
        this.dataViewModel.loadProfile(requireContext());
    }

    private void loadCategories() {
        // Only categories the view model already holds are shown, and no observer is registered
        // here, so a null value leaves the grid empty.
        if (dataViewModel.categories.getValue() != null) {
            // Copies the stored new database version into the current one, defaulting to an empty
            // string when none is stored.
            getPreferences().putString("current_database_version", getPreferences().getString("new_database_version", ""));
            setupCategories(dataViewModel.categories.getValue().getData());
        }
    }

    private void bindViews(View view) {
        // activity is set in onAttach, which runs before onViewCreated, so the tracker receives
        // the attached activity.
        searchTracker = new EventTracker(activity);
        searchEditText = view.findViewById(R.id.search_et);
        MaterialTextView advancedSearchView = view.findViewById(R.id.advanced_search);
        scrollView = view.findViewById(R.id.scroll_view);
        firstBanner = view.findViewById(R.id.first_banner);
        secondBanner = view.findViewById(R.id.second_banner);
        thirdBanner = view.findViewById(R.id.third_banner);
        swipeRefresh = view.findViewById(R.id.ads_swipe_layout);
        errorMessageText = view.findViewById(R.id.error_message_tv);
        firstAdView = view.findViewById(R.id.google_ads_first);
        secondAdView = view.findViewById(R.id.google_ads_second);
        thirdAdView = view.findViewById(R.id.google_ads_third);
        updateLayout = view.findViewById(R.id.update_layout);
        autoCompleteToggle = view.findViewById(R.id.reset_auto_complete);
        Button showMoreAdsButton = view.findViewById(R.id.showMoreAds);
        categoryGridView = view.findViewById(R.id.category_grid_view);
        MaterialTextView createClientView = view.findViewById(R.id.create_client_btn);
        specialClientRecycler = view.findViewById(R.id.special_client_recycler);
        dollarRateRecycler = view.findViewById(R.id.dollar_rate_recycler);
        autoCompleteContainer = view.findViewById(R.id.auto_complete_container);
        pendingAdvertText = view.findViewById(R.id.pending_advert);
        dateText = view.findViewById(R.id.date_text);
        currencyCard = view.findViewById(R.id.currency_card);
        advertRecycler = view.findViewById(R.id.advert_recycler);


        // Every clickable view routes to this fragment's onClick, and the scroll view and search
        // field share onTouch.
        view.findViewById(R.id.update_app_bt).setOnClickListener(this);
        autoCompleteToggle.setOnClickListener(this);
        showMoreAdsButton.setOnClickListener(this);
        createClientView.setOnClickListener(this);
        searchEditText.setOnClickListener(this);
        scrollView.setOnTouchListener(this);
        searchEditText.setOnTouchListener(this);
        advancedSearchView.setOnClickListener(this);
        currencyCard.setOnClickListener(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            homeListener = (HostCallback) context;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Branches that launch nothing, or that launch their own intent, return early; the rest
        // build an intent and fall through to startActivity.
        int id = view.getId();
        if (id == R.id.advanced_search) {
            searchTracker.logSearchOpenAdvanced();
            openAdvancedSearch();
            // The current search text is saved to preferences as well as passed as an intent extra
            // by openAdvancedSearch.
            getPreferences().putString("what_search_from_home", searchEditText.getText().toString());
            searchTracker.logAdvancedSearch("Home Page");
            return;
        } else if (id == R.id.showMoreAds) {
            intent = new Intent(getActivity(), NewSearchActivity.class);
        } else if (id == R.id.reset_auto_complete) {
            toggleCategories();
            return;
        } else if (id == R.id.create_client_btn) {
            return;
        } else if (id == R.id.update_app_bt) {
            // The store link is built from this app's package name.
            Uri uri = Uri.parse("market://details?id=" + getActivity().getApplicationContext().getPackageName());
            if (uri != null) {
                final Intent goToMarketAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                // The store opens as a separate document task and is kept out of this task's
                // history.
                goToMarketAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(goToMarketAppIntent);
                } catch (ActivityNotFoundException anfe) {
                    // Falls back to the web page when no installed app handles the market scheme.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getApplicationContext().getPackageName())));
                }
            }
            return;
        } else if (id == R.id.search_et) {
            searchEditText.requestFocus();
            searchEditText.setFocusableInTouchMode(true);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the soft keyboard open after focus is requested, because a tap on the field
            // alone may not show it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            return;
        } else if (id == R.id.currency_card) {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", exchangeRateUrl);
            // The title string is passed under "from", next to the URL under "url".
            intent.putExtra("from", this.getResources().getString(R.string.exchange_rate));
        } else {
            return;
        }
        startActivity(intent);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A touch on the search field makes it focusable again; a touch anywhere else hides the
        // keyboard and makes the field unfocusable, so it does not take focus while the page
        // scrolls.
        if (view instanceof EditText) {
            EditText textView = (EditText) view;
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);

        } else {
            KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
            searchEditText.setFocusable(false);
            searchEditText.setFocusableInTouchMode(false);

        }
        // Returns false so the touch is not consumed and normal click and scroll handling still
        // run.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so views and both view models already exist. The observers use
        // the view lifecycle owner, so they are removed when the view is destroyed.
        loadSpecialClients();
        observeDollarRate();
        observeHomeAds();
        observeFailures();
    }

    /**
     * Observes the dollar rate from the offline view model.
     */
    private void observeDollarRate() {
        dataViewModel.dollarRate.observe(getViewLifecycleOwner(), this::showDollarRate);
    }

    /**
     * Observes failed responses from the home view model.
     */
    private void observeFailures() {
        homeAdsViewModel.failedResponse.observe(getViewLifecycleOwner(), this::handleFailure);
    }

    /**
     * Observes the home ads from the home view model.
     */
    private void observeHomeAds() {
        homeAdsViewModel.homeAds.observe(getViewLifecycleOwner(), this::showHomeAds);
    }

    private void loadSpecialClients() {
        // A successful list already held by the activity-scoped model is rendered at once; only
        // otherwise is an observer registered for a later value.
        SpecialClientResponse clientResponse = dataViewModel.specialClients.getValue();
        if (clientResponse != null && clientResponse.getStatus().getCode() == 200
                && clientResponse.getSpecialClientList() != null) {
            setupSpecialClients(clientResponse.getSpecialClientList());
        } else {
            dataViewModel.specialClients.observe(getViewLifecycleOwner(), this::handleSpecialClients);
        }
    }

    /**
     * Compares the installed versionCode with the server value as integers: installed 41 with "42"
     * shows the update bar, and "41" or "40" hides it. An empty string skips the check and leaves
     * visibility unchanged.
     */
    private void checkAppVersion(String version) {
        if (!version.isEmpty()) {
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(
                        activity.getPackageName(), 0);
                // Integer.parseInt throws NumberFormatException on non-numeric text, and only
                // NameNotFoundException is caught here.
                if (info.versionCode < Integer.parseInt(version)) {
                    updateLayout.setVisibility(View.VISIBLE);
                } else {
                    updateLayout.setVisibility(View.GONE);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.log(e);
            }
        }
    }

    private void showDollarRate(ResponseDollarRate dollarRateResponse) {
        // Acts only when the held value is non-null. The app-version check runs whether or not the
        // status reports success, whenever a rate object is present.
        if (dataViewModel.dollarRate.getValue() != null) {
            // Boolean.TRUE.equals makes a null status value count as unsuccessful, just like
            // false.
            if (dollarRateResponse != null && Boolean.TRUE.equals(dollarRateResponse.getStatus().getStatus())) {
                exchangeRateUrl = dollarRateResponse.getDollarRate().getDollarRateUrl();
                currencyCard.setVisibility(View.VISIBLE);
                // The date is formatted into a string resource as text.
                dateText.setText(getString(R.string.bind_dollar_price_today, String.valueOf(dollarRateResponse.getDollarRate().getDate())));
                setupDollarRates(dollarRateResponse.getDollarRate().getRateList());
            }
            if (dollarRateResponse != null && dollarRateResponse.getDollarRate() != null) {
                checkAppVersion(dollarRateResponse.getDollarRate().getAndroidVersionCode());
            }
        }
    }

    private void handleFailure(FailedResponse failedResponse) {
        // The refresh spinner stops before the lifecycle check, so it stops even when the fragment
        // is detached.
        swipeRefresh.setRefreshing(false);
        if (getActivity() == null || !isAdded()) {
            return;
        }
        swipeRefresh.isRefreshing();
        // FAILED shows an apology toast, NO_INTERNET and NO_CONNECTION show a network toast, and
        // any other status shows nothing.
        switch (failedResponse.getRequestStatus()) {
            case FAILED:
                ToastUtils.makeToast(requireContext(), getString(R.string.pologize), Toast.LENGTH_SHORT, true).show();
                break;
            case NO_INTERNET:
            case NO_CONNECTION:
                if (activity != null && isAdded()) {
                    swipeRefresh.setRefreshing(false);
                    ToastUtils.makeToast(requireContext(), getString(R.string.ntproblem), Toast.LENGTH_SHORT, true).show();
                    break;
                } else {
                    return;
                }
        }
    }

    private void handleSpecialClients(SpecialClientResponse clientResponse) {
        // Requires status code 200 and a non-null list; any other response leaves the currently
        // shown list as it is.
        if (clientResponse != null && clientResponse.getStatus().getCode() == 200) {
            if (clientResponse.getSpecialClientList() != null) {
                setupSpecialClients(clientResponse.getSpecialClientList());
            }
        }
    }

    private void setupSearchListener() {
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action starts a search and is consumed by returning true;
            // other actions return false, so the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    private void performSearch() {
        // Restores the hint before the search screen opens.
        setHintText();
        searchTracker.logSearchDo();
        startSearch(searchEditText.getText().toString());
    }

    private void startSearch(String word) {
        // Empty text still opens the search screen, with an empty search word.
        String searchQuery = "";
        if (!word.isEmpty()) {
            searchQuery = word;
            openNewSearch(searchQuery);
        } else {
            openNewSearch(searchQuery);
        }
    }

    private void setupAdsList(HomeAdsModel model) {
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
        // instead of scrolling on its own; each call installs a new adapter.
        advertRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        advertRecycler.setNestedScrollingEnabled(false);
        AdvertListAdapter listAdapter = new AdvertListAdapter(model.getAdverts(), activity, activity);
        advertRecycler.setAdapter(listAdapter);
    }

    private void setupCategories(List<CategoriesModel.CategoriesData> categoriesData) {
        // Three columns per row.
        categoryGridView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        categoriesAdapter = new CategoriesAdapter(getActivity(), categoriesData);
        categoryGridView.setAdapter(categoriesAdapter);
        // Runs after the adapter is assigned because dismissLoadingDialog requires
        // categoriesAdapter to be non-null.
        dismissLoadingDialog();
    }

    private void setupDollarRates(List<Rate> rateArrayList) {
        dollarRateAdapter = new DollarRatesAdapter(activity, rateArrayList);
        // Vertical linear layout, which is LinearLayoutManager's default orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        dollarRateRecycler.setLayoutManager(layoutManager);
        dollarRateRecycler.setAdapter(dollarRateAdapter);
    }

    private void setupRefresh() {
        if (activity != null && isAdded()) {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            // The first load passes false, so no spinner is shown; only a user swipe passes true.
            fetchHomeAds(false);
        }

        // A pull reloads both view models through refreshHomeData.
        swipeRefresh.setOnRefreshListener(() -> refreshHomeData());
    }

    private void setupSpecialClients(List<SpecialClient> specialClientList) {
        specialClientAdapter = new SpecialClientAdapter(activity, specialClientList);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        specialClientRecycler.setLayoutManager(manager);
        // Started before setAdapter is safe because the first tick runs 1200 ms later. Each call
        // to setupSpecialClients replaces any earlier loop on the same main-thread handler.
        startAutoScroll(manager);
        specialClientRecycler.setAdapter(specialClientAdapter);
    }

    private void setHintText() {
        searchEditText.setHint(getString(R.string.search_for_home));
    }

    private void refreshHomeData() {
        if (activity == null || !isAdded()) {
            return;
        }
        // Refreshes the activity-scoped data; fetchHomeAds(true) then shows the spinner until
        // showHomeAds or handleFailure stops it.
        dataViewModel.refresh(requireContext());
        fetchHomeAds(true);
    }

    private void setupReviews() {
        // A one-element array lets the completion lambda store the result in a variable that stays
        // effectively final.
        final ReviewInfo[] reviewInfo = new ReviewInfo[1];
        ReviewManager manager = ReviewManagerFactory.create(requireContext());
        // Requested each time the view is created; the result is handled asynchronously when the
        // task completes.
        manager.requestReviewFlow().addOnCompleteListener(task -> handleReviewInfo(reviewInfo, manager, task));
    }

    private void handleReviewInfo(ReviewInfo[] reviewInfo, ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewInfo[0] = task.getResult();
            // Launches the review flow on the attached activity with the info just obtained.
            manager.launchReviewFlow(this.activity, reviewInfo[0]);
        } else {
            // A failed request shows only a short toast; no retry is made.
            Toast.makeText(activity, "error while accessing review info", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggleCategories() {
        // When false, the container is hidden, the icon switches to expand and the flag becomes
        // true; when true, the reverse happens. The keyboard is hidden in both cases.
        if (!categoriesExpanded) {
            autoCompleteToggle.setImageResource(R.drawable.ic_expand);
            categoriesExpanded = true;
            autoCompleteContainer.setVisibility(View.GONE);

        } else {
            autoCompleteToggle.setImageResource(R.drawable.ic_collaps);
            categoriesExpanded = false;
            autoCompleteContainer.setVisibility(View.VISIBLE);

        }
        KeyboardHelper.INSTANCE.hideKeyboard(getActivity());
    }

    private void setupAutoComplete() {
        // The watcher is added before the child fragment exists, but its first search runs 1200 ms
        // after a change, by which time the fragment is assigned.
        setupSearchWatcher();
        autoCompleteFragment = new SearchAutoCompleteFragment();
        FragmentTransaction fragmentTransaction =
                getChildFragmentManager().beginTransaction();
        // Added through the child fragment manager, so the autocomplete fragment follows this
        // fragment's lifecycle.
        fragmentTransaction.add(R.id.auto_complete_container, autoCompleteFragment);
        fragmentTransaction.commit();
        setupSearchListener();
    }

    private void setupSearchWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            // One Timer per watcher; each text change replaces it, so only the text left after a
            // 1200 ms pause is searched. For example, typing "a" and then "b" within 1200 ms
            // cancels the "a" task, and only "ab" is searched.
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Waits until typing pauses before asking for suggestions
                timer.cancel();
                // A cancelled java.util.Timer cannot accept new tasks, so a fresh one is made on
                // every change.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's own background thread; the check skips
                        // the search once the fragment has no activity.
                        if (getActivity() != null) {
                            // The callback's flag decides whether the suggestion container and its
                            // toggle are shown.
                            autoCompleteFragment.search(getActivity(), charSequence.toString(), -1, isShow -> updateAutoComplete(isShow));
                        }
                    }
                }, 1200);
            }

            private void updateAutoComplete(boolean isShow) {
                // No suggestions hide both the container and the toggle. With suggestions, both
                // are shown, the icon is reset to collapse and the flag is cleared to match the
                // visible state.
                if (!isShow) {
                    autoCompleteContainer.setVisibility(View.GONE);
                    autoCompleteToggle.setVisibility(View.GONE);
                } else {
                    autoCompleteContainer.setVisibility(View.VISIBLE);
                    autoCompleteToggle.setVisibility(View.VISIBLE);
                    autoCompleteToggle.setImageResource(R.drawable.ic_collaps);
                    categoriesExpanded = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Scrolls the special clients list back and forth, one step every 1.2 seconds.
     */
    private void startAutoScroll(LinearLayoutManager layoutManager) {
        final Handler handler = autoScrollHandler;
        handler.removeCallbacksAndMessages(null);
        // Holds its own direction and target position across ticks. With 5 items and items 0 to 1
        // visible, the first tick moves forward to last visible + 1 = 2, a later tick reaches 4,
        // and since 4 equals count - 1 the direction flips, so the next target is first visible -
        // 1.
        Runnable runnable = new Runnable() {
            boolean forward = true;
            private int position = 0;

            @Override
            public void run() {
                // A target at or beyond the item count, or an empty adapter, stops the loop
                // because nothing is reposted.
                if (position < specialClientAdapter.getItemCount()) {
                    if (position == specialClientAdapter.getItemCount() - 1) {
                        forward = false;
                    } else if (position == 0) {
                        forward = true;
                    }
                    position = forward ? layoutManager.findLastVisibleItemPosition() + 1 : layoutManager.findFirstVisibleItemPosition() - 1;
                    specialClientRecycler.smoothScrollToPosition(position);
                    // Reposts itself only after scrolling, so exactly one step is pending at a
                    // time.
                    handler.postDelayed(this, 1200L);
                }
            }
        };

        handler.postDelayed(runnable, 1200L);
    }

    private void fetchHomeAds(boolean swipe) {
        if (swipe) {
            // Only a user swipe shows the spinner; the initial load runs without it.
            swipeRefresh.setRefreshing(true);
        }
        homeAdsViewModel.loadHomeAds(activity);
    }

    private void showHomeAds(HomeAdsModel homeAdsModel) {
        // Stops the spinner if a swipe started it.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Swipe-to-refresh is disabled after any home-ads value arrives, so later pulls no longer
        // trigger a reload.
        swipeRefresh.setEnabled(false);
        // Banners and adverts are bound only while the fragment is attached, but the error text is
        // hidden and the scroll view shown in either case.
        if (isAdded()) {
            bindBanners(homeAdsModel);
            setupAdsList(homeAdsModel);
        }

        errorMessageText.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    private void bindBanners(HomeAdsModel homeAdsModel) {
        // One banner per fixed slot; entries past index 2 are ignored, and a slot the server sent
        // no banner for is left empty (no image and no ad loaded).
        List<Banner> banners = homeAdsModel.getBannerList();
        if (banners.size() > 0) bindBanner(banners.get(0), firstBanner, firstAdView);
        if (banners.size() > 1) bindBanner(banners.get(1), secondBanner, secondAdView);
        if (banners.size() > 2) bindBanner(banners.get(2), thirdBanner, thirdAdView);
    }

    private void bindBanner(Banner banner, AppCompatImageView bannerView, AdView adsView) {

        // An empty or missing image URL is treated like the ad flag. Each slot shows exactly one of
        // the image and the ad view.
        if (banner.isDisplayGoogleAds() || banner.getImageUrl() == null || banner.getImageUrl().isEmpty()) {
            showGoogleAd(adsView, bannerView);
        } else {
            adsView.setVisibility(View.GONE);
            bannerView.setVisibility(View.VISIBLE);
            AppHelper.loadImage(bannerView, R.color.color_white, banner.getImageUrl());
            // Each image banner gets a click listener that forwards to onBannerClick.
            bannerView.setOnClickListener(v -> onBannerClick(v));
        }
    }

    private static void onBannerClick(View view) {

    }

    private void showGoogleAd(AdView adView, AppCompatImageView bannerView) {
        bannerView.setVisibility(View.GONE);
        adView.setVisibility(View.VISIBLE);
        // A new ad request is built and loaded each time a slot falls back to an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void openPendingAds(View view) {
        // Opens the pending-adverts screen from the pending note's click listener.
        Intent intent = new Intent(activity, PendingAdsActivity.class);
        startActivity(intent);
    }

    private void loadUserPendingAds() {
        // The default Realm is opened and then closed after the synchronous transaction; an empty
        // user id skips the lookup and leaves the note as it was.
        final Realm realm = Realm.getDefaultInstance();
        String userId = getPreferences().getString("user_id", "");
        if (!userId.isEmpty()) {
            realm.executeTransaction(realm1 -> loadUserPendingAdverts(userId, realm1));
        }
        realm.close();
    }

    private void loadUserPendingAdverts(String userId, Realm realm) {
        // Takes the first stored user whose userId matches.
        User user = (User) realm.where(User.class).equalTo("userId", userId).findFirst();
        // A missing user or a null list changes nothing, and no count is sent to the host.
        if (user != null && user.getPendingAdvertList() != null) {
            // With one or more pending adverts, the note shows the count, the host gets the same
            // count and the note opens the pending screen; with zero, the host is told 0 and the
            // note is hidden.
            if (user.getPendingAdvertList().size() > 0) {
                showPendingAdvertNote(user.getPendingAdvertList());
                homeListener.setPendingAdvertsCount(user.getPendingAdvertList().size());
                pendingAdvertText.setOnClickListener(v -> openPendingAds(v));
            } else {
                homeListener.setPendingAdvertsCount(user.getPendingAdvertList().size());
                pendingAdvertText.setVisibility(View.GONE);
            }
        }
    }

    private void showPendingAdvertNote(RealmList<PendingAdvert> advertRealmList) {
        pendingAdvertText.setVisibility(View.VISIBLE);
        // The count is formatted into the note's string resource as text.
        pendingAdvertText.setText(activity
                .getResources()
                .getString(R.string.pending_advert_note
                        , String.valueOf(advertRealmList.size())));

    }

    private void openNewSearch(String word) {
        Intent intent = new Intent(activity, NewSearchActivity.class);
        // The word goes under "search_word", which may be empty.
        intent.putExtra("search_word", word);
        startActivity(intent);
    }

    private void openAdvancedSearch() {
        Intent intent = new Intent(activity, AdvancedSearchActivity.class);
        // Passes the typed text and a marker that the search came from the home screen.
        intent.putExtra("what_search", searchEditText.getText().toString());
        intent.putExtra("from_screen", "from_home");
        startActivity(intent);
    }

    private void dismissLoadingDialog() {
        if (activity != null && !activity.isFinishing()) {
            // Also requires categoriesAdapter to be non-null, so the dialog closes only after
            // setupCategories has installed the adapter.
            if (loadingDialog != null && loadingDialog.isShowing() && categoriesAdapter != null) {
                loadingDialog.dismiss();
            }
        }
    }

}
