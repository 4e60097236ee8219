/*
 * Serves as the legacy home screen: it immediately starts the newer home activity and finishes,
 * while the rest of its setup wires a drawer, a bottom bar and a fragment container to an
 * OfflineViewModel. The view model's LiveData for categories, dollar-rate settings and profile
 * feed observers here; these cache values in preferences and rebuild the drawer's
 * CategoriesAdapter. Bottom-bar taps share one gate: no "auth_token" sends the user to
 * LoginActivity, and a token whose "verified" value is not exactly "true" opens a phone-activation
 * dialog. Login results come back through onActivityResult, keyed by request code. Back on the
 * home fragment runs the Play in-app review flow, then an exit dialog that ends the process.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import app.analytics.EventTracker;
import app.cars.CarsListingFragment;
import app.cars.EmployeeListingFragment;
import app.cars.RealEstateListingsFragment;
import app.cars.SaydtyListingsFragment;
import app.category.CategoryAdsFragment;
import app.category.HomeFragment2;
import app.category.ProfileFragment2;
import app.databinding.ActivityMainBinding;
import helper.ActionHandler;
import app.helpers.AppHelper;
import app.helpers.PrefsHelper;
import app.sidemenu.CategoriesAdapter;
import app.ui.BaseFragment;
import app.ui.ToolbarActivity;
import app.viewmodel.OfflineViewModel;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.model.CategoriesModel;
import interactive.ksi.com.alsoug.model.Profile;
import interactive.ksi.com.alsoug.model.ProfileResponse;
import interactive.ksi.com.alsoug.model.Statistics;
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.DollarRate;
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.ResponseDollarRate;
import interactive.ksi.com.alsoug.ui.activity.LoginActivity;
import interactive.ksi.com.alsoug.ui.activity.SearchAutoCompleteActivity;
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity;

import java.util.List;

import logging.Logger;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import callbacks.HostCallback;
import images.ImageLoader;
import app.dialogs.AlertDialogBuilder;

/**
 * Hosts fragments in R.id.home_fl and receives pending-advert counts through HostCallback.
 */
public class MainActivity extends ToolbarActivity implements HostCallback {

    public DrawerLayout drawerLayout;
    private RecyclerView recyclerView;
    /**
     * Filled only by setCategories; an empty or null list makes the add-advert tab do nothing.
     */
    public List<CategoriesModel.CategoriesData> categories;
    public OfflineViewModel viewModel;
    /**
     * Both values come from the last saved profile and are handed to every CategoriesAdapter built
     * here, so an adapter built before the profile arrives gets the empty defaults.
     */
    private String profileImage = "";
    private String cvPercentage = "";
    private ActivityMainBinding binding;

    private BroadcastReceiver chatReceiver;
    private AppCompatImageView searchIcon;
    private EventTracker analytics;

    /**
     * Shows the phone-activation dialogs used by the verification checks throughout this activity.
     */
    private final ActionHandler actionHandler = new ActionHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hands over to the new-structure home screen and finishes this one right away.
        startActivity(new Intent(this,
                interactive.ksi.com.alsoug.newStructure.presentation.ui.MainActivity.class));
        // finish() only marks the activity to close; the statements below still run within this
        // call.
        finish();
        // The view model must exist before the observers below are attached, and initViews must
        // run before setupDrawerToggle, which needs drawerLayout and toolbar.
        viewModel = new ViewModelProvider(this).get(OfflineViewModel.class);
        analytics = new EventTracker(this);
        MobileAds.initialize(this);
        disableWallet();
        // LiveData observers deliver only once the lifecycle reaches STARTED, so their callbacks
        // run after this method has already set up recyclerView and the bottom bar.
        viewModel.loadCategoriesFromCache();
        viewModel.loadDollarRate(this);
        viewModel.loadSpecialClients(this);
        viewModel.checkForAppUpdate(this);
        loadCategories();
        loadProfile();
        loadDollarRate();
        initViews();
        setupDrawerToggle();
        setBottomNavListeners();
    }

    /**
     * Reads the flag and writes it straight back, storing false when nothing was stored.
     */
    private void disableWallet() {
        boolean disableWallet = getPreferences().getBoolean("disable_wallet", false);
        getPreferences().putBoolean("disable_wallet", disableWallet);
    }

    // Runs the prompt flow before leaving; the exit confirmation follows either way.
    private void checkWalletStatus() {
        ReviewManager wallet = ReviewManagerFactory.create(this);
        wallet.requestReviewFlow().addOnCompleteListener(task -> handleWalletResult(wallet, task));
    }

    public Toolbar toolbar;

    public String uri;
    public String categoryNotification;

    public CategoriesAdapter categoriesAdapter;

    /**
     * Copies the server-supplied advert, contact, payment and gift settings into preferences,
     * including the database version later compared with the local one.
     */
    private void saveRateSettings(DollarRate r) {
        getPreferences().putString("external_advert_end_page", r.getExternalAdvertEndPage());
        getPreferences().putString("external_advert_cars", r.getExternalAdvertCars());
        getPreferences().putString("external_advert_real_estate", r.getExternalAdvertRealEstate());
        getPreferences().putString("external_advert_saydty", r.getExternalAdvertSaydty());
        getPreferences().putString("external_advert_generic", r.getExternalAdvertGeneric());
        getPreferences().putString("alsoug_team", r.getContactUsNumber());
        getPreferences().putString("new_database_version", r.getDatabaseVersion());

        getPreferences().putString("online_payment_url", r.getOnlinePaymentUrl());
        getPreferences().putString("gift_url", r.getGiftsUrl());

        // The version check runs only when categories are already loaded and non-empty; when the
        // rate arrives first, onCategoriesLoaded copies the stored version instead of comparing.
        if (viewModel.categories.getValue() != null && viewModel.categories.getValue().getData() != null
                && viewModel.categories.getValue().getData().size() > 0)
            checkDatabaseVersion(r.getDatabaseVersion());
    }


    private void initViews() {
        drawerLayout = findViewById(R.id.drawer);
        recyclerView = findViewById(R.id.recycler_view);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The menu icon is only drawn here; its clicks reach onMenuClicked through the toolbar's
        // navigation listener set in setupDrawerToggle.
        AppCompatImageView menuIcon = toolbar.findViewById(R.id.toolbar_iv);
        searchIcon = toolbar.findViewById(R.id.ic_search);
        searchIcon.setVisibility(View.VISIBLE);

        searchIcon.setOnClickListener(this::onSearchClicked);
        ImageLoader.load(menuIcon, R.drawable.ic_zole);
        binding.bottomBar.addAdsText.setText(getString(R.string.home_page_add_advert));
        binding.bottomBar.alarmText.setText(R.string.cashi);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        registerChatReceiver();
        htmlCode = getIntent().getStringExtra("html_code");

        Intent intent = getIntent();
        // A non-empty "from_wheree" extra shows the activation dialog, but only to a logged-in
        // user who is not yet verified.
        if (intent.getStringExtra("from_wheree") != null && intent.getStringExtra("from_wheree").length() > 0) {
            if (getPreferences().getString("auth_token", null) != null) {
                if (!getPreferences().getString("verified", "").equals("true")) {
                    actionHandler.showActivePhoneDialog();
                }
            }
        }
        uri = intent.getStringExtra("uri");
        categoryNotification = intent.getStringExtra("categoryNotification");

        // Any uri opens home first; a uri containing "profile/view-cv" is cleared and the profile
        // fragment is shown on top of home.
        if (uri != null) {
            AppHelper.showFragment(this, HomeFragment2.newInstance(), R.id.home_fl, true);

            if (uri.contains("profile/view-cv")) {
                uri = null;
                AppHelper.showFragment(this, ProfileFragment2.newInstance(), R.id.home_fl, true);
            }
        }
        // Only the presence of the "deepurl" extra matters; its value is not read.
        if (intent.hasExtra("deepurl"))
            openDeepLinkAdvert();

    }

    /**
     * A broadcast with action "chat_alsoug" reveals the unread-message dot, which onChatTabClicked
     * hides again; the receiver is released in onDestroy.
     */
    private void registerChatReceiver() {
        IntentFilter intentFilter = new IntentFilter("chat_alsoug");
        chatReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                binding.bottomBar.unreadMsgIcon.setVisibility(View.VISIBLE);
            }
        };
        registerReceiver(chatReceiver, intentFilter);
    }

    private void setBottomNavListeners() {
        binding.bottomBar.homeLayout.setOnClickListener(this::onHomeTabClicked);
        binding.bottomBar.postLayout.setOnClickListener(this::onAddAdvertClicked);
        binding.bottomBar.cashiLayout.setOnClickListener(this::onCashiTabClicked);
        binding.bottomBar.chatListLayout.setOnClickListener(this::onChatTabClicked);
        binding.bottomBar.profileLayout.setOnClickListener(this::onProfileTabClicked);
    }

    /**
     * The first toggle disables the drawer indicator, and the second listens to the drawer and
     * syncs its state.
     */
    private void setupDrawerToggle() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setToolbarNavigationClickListener(this::onMenuClicked);

        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        // Set last so toolbar navigation taps always go to onMenuClicked, which opens or closes
        // the drawer itself.
        toolbar.setNavigationOnClickListener(this::onMenuClicked);
    }

    /**
     * If requesting the review info fails, the exit dialog appears straight away; on success it
     * appears once the launched flow completes.
     */
    private void handleWalletResult(ReviewManager wallet, Task<ReviewInfo> task) {
        if (task.isSuccessful()) showWalletPayment(wallet, task.getResult());
        else showExitDialog(this, getString(R.string.confirm_exit_app));
    }

    private void onSearchClicked(View view) {
        Intent intent = new Intent(this, SearchAutoCompleteActivity.class);
        startActivity(intent);
    }

    /**
     * When home is already showing it is scrolled to the top instead of being replaced.
     */
    private void onHomeTabClicked(View view) {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.home_fl);
        if (f instanceof HomeFragment2)
            ((HomeFragment2) f).scrollView.scrollTo(0, 0);
        else showFragment(HomeFragment2.newInstance());
        binding.bottomBar.searchIcon.setImageResource(R.drawable.ic_chat_vector);
        binding.bottomBar.searchIcon.setColorFilter(Color.BLACK);
        binding.bottomBar.homeIcon.setImageResource(R.drawable.ic_home);
        // Home is the only icon tinted green; the others are reset to black or to their default
        // drawables.
        binding.bottomBar.homeIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_green));
        binding.bottomBar.profileIcon.setImageResource(R.drawable.ic_profile_vector);
        binding.bottomBar.profileIcon.setColorFilter(Color.BLACK);
        binding.bottomBar.postIcon.setImageResource(R.drawable.ic_add_advert_vector);
        binding.bottomBar.alarmIcon.setImageResource(R.drawable.ic_cashi);
        // Logs the fragment shown at tap time, which is the previous screen when a new fragment
        // was just requested.
        if (f != null) analytics.logNavigation(f.toString(), "Home");
    }

    /**
     * Logged-out users go straight to the add-advert screen; only a logged-in but unverified user
     * is stopped, with the ads variant of the activation dialog.
     */
    private void onAddAdvertClicked(View view) {
        if (categories != null && categories.size() > 0) {
            Intent intent;
            if (getPreferences().getString("auth_token", null) != null) {
                if (!getPreferences().getString("verified", "").equals("true")) {
                    actionHandler.showActivePhoneAdsDialog();
                } else {
                    intent = new Intent(MainActivity.this, AddAdvertsOldActivity.class);
                    startActivity(intent);
                }
            } else {
                intent = new Intent(MainActivity.this, AddAdvertsOldActivity.class);
                startActivity(intent);
            }
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.home_fl);
            if (f != null) analytics.logNavigation(f.toString(), "Add Advert");
        }
    }

    private void onCashiTabClicked(View view) {
        Logger.debug("work");
        // Payment needs both a token and verification; a logged-out user gets a confirm dialog
        // whose OK starts login with request code 1100 and "from" set to "online_service".
        if (getPreferences().getString("auth_token", null) != null) {
            if (!getPreferences().getString("verified", "").equals("true")) {
                actionHandler.showActivePhoneDialog();
                return;
            }
            binding.bottomBar.alarmIcon.setImageResource(R.drawable.ic_cashi);
            binding.bottomBar.searchIcon.setImageResource(R.drawable.ic_chat_vector);
            binding.bottomBar.searchIcon.setColorFilter(Color.BLACK);
            binding.bottomBar.homeIcon.setImageResource(R.drawable.ic_home);
            binding.bottomBar.homeIcon.setColorFilter(Color.BLACK);
            binding.bottomBar.profileIcon.setImageResource(R.drawable.ic_profile_vector);
            binding.bottomBar.profileIcon.setColorFilter(Color.BLACK);
            binding.bottomBar.postIcon.setImageResource(R.drawable.ic_add_advert_vector);
            // The bottom-bar icons are reset before payment opens; no fragment changes.
            AppHelper.openOnlinePayment(this);
            analytics.logNavigation("CASHI", "cashi_home");
        } else {
            showLoginDialog(this, getResources().getString(R.string.login_label),
                    getResources().getString(R.string.dialog_login_firest), "online_service");
        }
    }


    /**
     * A logged-out tap starts login with request code 200, and a successful result then opens the
     * chat list from onActivityResult.
     */
    private void onChatTabClicked(View view) {
        if (getPreferences().getString("auth_token", null) != null) {
            if (!getPreferences().getString("verified", "").equals("true")) {
                actionHandler.showActivePhoneDialog();
            } else {
                // Clearing "new_msg" and hiding the dot marks messages as seen before the list
                // opens.
                PrefsHelper.SessionPrefs.getInstance(this).remove("new_msg");
                binding.bottomBar.unreadMsgIcon.setVisibility(View.GONE);
                startActivity(new Intent(this, ChatListActivity.class));
            }

        } else startLoginForResult(this, getString(R.string.login_label),
                getString(R.string.dialog_login_firest), "chat", 200);
        // The navigation log runs on every path, including the login and activation branches.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.home_fl);
        if (f != null) analytics.logNavigation(f.toString(), "Chat");
    }

    /**
     * The profile needs only a token, with no verification check; without one, login starts with
     * request code 300, whose success result does nothing further.
     */
    private void onProfileTabClicked(View view) {
        if (getPreferences().getString("auth_token", null) != null) {
            showFragment(ProfileFragment2.newInstance());
            binding.bottomBar.searchIcon.setImageResource(R.drawable.ic_chat_vector);
            binding.bottomBar.searchIcon.setColorFilter(Color.BLACK);
            binding.bottomBar.homeIcon.setImageResource(R.drawable.ic_home);
            binding.bottomBar.homeIcon.setColorFilter(Color.BLACK);
            binding.bottomBar.profileIcon.setImageResource(R.drawable.ic_profile_vector);
            binding.bottomBar.profileIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_green));
            binding.bottomBar.postIcon.setImageResource(R.drawable.ic_add_advert_vector);
            binding.bottomBar.alarmIcon.setImageResource(R.drawable.ic_cashi);
        } else
            startLoginForResult(this, getString(R.string.login_label),
                    getString(R.string.dialog_login_firest), "profile", 300);
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.home_fl);
        if (f != null) analytics.logNavigation(f.toString(), "Profile");
    }

    /**
     * Only opening the drawer is logged, with the fragment currently shown.
     */
    private void onMenuClicked(View view) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(GravityCompat.START);
        else {
            drawerLayout.openDrawer(GravityCompat.START);
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.home_fl);
            if (f != null) analytics.logOpenMenu(f.toString());
        }
    }

    /**
     * Attached to completion of the launched review flow, so it runs whatever that flow's outcome
     * was and always ends in the exit dialog.
     */
    private void onWalletFailed(Task<Void> task) {
        showExitDialog(this, getString(R.string.confirm_exit_app));
    }

    /**
     * A null response leaves the previously saved settings as they were.
     */
    private void onDollarRateLoaded(ResponseDollarRate mResponseDollarRate) {
        if (mResponseDollarRate != null) {
            saveRateSettings(mResponseDollarRate.getDollarRate());
        }
    }

    private void loadDollarRate() {
        viewModel.dollarRate.observe(this, this::onDollarRateLoaded);
    }

    private void loadCategories() {
        viewModel.categories.observe(this, this::onCategoriesLoaded);
    }

    /**
     * A non-empty list marks the pending database version as current, opens the first fragment and
     * fills the drawer; an empty or missing list asks the view model for offline data instead.
     */
    private void onCategoriesLoaded(CategoriesModel model) {
        if (model != null && model.getData() != null && model.getData().size() != 0) {
            // Example: with "new_database_version" at "4", "current_database_version" becomes "4",
            // so a later rate response reporting "4" will not trigger an offline reload.
            getPreferences().putString("current_database_version", getPreferences().getString("new_database_version", ""));
            openInitialFragment();
            setCategories(model.getData());
        } else viewModel.loadOfflineData(this);
    }

    private void loadProfile() {
        viewModel.profile.observe(this, this::saveProfile);
    }

    /**
     * Caches the profile and its statistics in preferences, keeping the image and CV percentage
     * for future adapters.
     */
    private void saveProfile(ProfileResponse response) {
        Profile model = response.getProfile();
        profileImage = model.getProfileImage();
        cvPercentage = model.getCvPercentage();

        getPreferences().putString("profile_image", profileImage);
        getPreferences().putString("first_name_key", model.getFirstName());
        getPreferences().putString("last_name_key", model.getLastName());
        getPreferences().putString("user_id", model.getUserId());
        getPreferences().putString("phone_number", model.getPhoneNumber());
        getPreferences().putString("email", model.getEmail());
        getPreferences().putString("client_mini_page_name", model.getDisplayName());
        getPreferences().putString("client_mini_page_slug", model.getAdvertiserSlug());
        getPreferences().putString("client_mini_page_detail", model.getBio());
        getPreferences().putString("client_mini_page_address", model.getCompanyAddress());
        getPreferences().putString("client_mini_page_logo", model.getLogo());
        getPreferences().putBoolean("is_special_client", model.isSpecialClient());
        // Each count is written only when present, so a missing count keeps the value saved
        // earlier.
        if (response.getStatistics() != null) {
            Statistics data = response.getStatistics();
            if (data.getMyAdsCount() != null)
                getPreferences().putString("my_ads_count", data.getMyAdsCount());
            if (data.getMyJobAdsCount() != null)
                getPreferences().putString("my_job_ads_count", data.getMyJobAdsCount());
            if (data.getMyCommentsCount() != null)
                getPreferences().putString("my_comments_count", data.getMyCommentsCount());
            if (data.getMyAppliedJobsCount() != null)
                getPreferences().putString("my_applied_jobs_count", data.getMyAppliedJobsCount());
        }
        // Re-attaches the existing adapter, which still holds the image and percentage from when
        // it was built.
        if (categoriesAdapter != null) recyclerView.setAdapter(categoriesAdapter);
    }

    /**
     * Mirrors the add-advert tab without the category check: an unverified logged-in user sees the
     * dialog and nothing starts.
     */
    private void openDeepLinkAdvert() {
        Intent intent;
        if (getPreferences().getString("auth_token", null) != null) {
            if (!getPreferences().getString("verified", "").equals("true")) {
                actionHandler.showActivePhoneAdsDialog();
                return;
            } else {
                intent = new Intent(MainActivity.this, AddAdvertsOldActivity.class);
            }
        } else {
            intent = new Intent(MainActivity.this, AddAdvertsOldActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Any difference from the stored current version reloads offline data; example: server "5"
     * against stored "4" reloads, while "4" against "4" does nothing.
     */
    private void checkDatabaseVersion(String strDatabaseVersion) {
        if (!strDatabaseVersion.equals(getPreferences().getString("current_database_version", ""))) {
            viewModel.loadOfflineData(this);
        }
    }

    /**
     * Without a notification flag, home is shown; notifications choose the fragment from the
     * "open_fragment" extra.
     */
    private void openInitialFragment() {
        BaseFragment mBaseFragment;
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.getBoolean("is_notification", false)) {
                String openFragment = getIntent().getExtras().getString("open_fragment", "");
                // Each listing fragment is chosen by either of the two labels paired in its cases;
                // "home" or an empty value gives home, and "Alert" leaves the container unchanged.
                switch (openFragment) {
                    case "عقارات":
                    case "Real Estate":
                        mBaseFragment = RealEstateListingsFragment.newInstance();
                        break;
                    case "السيارات":
                    case "Cars":
                        mBaseFragment = CarsListingFragment.newInstance();
                        break;
                    case "سيدتي":
                    case "Womens' World":
                        mBaseFragment = SaydtyListingsFragment.newInstance();
                        break;
                    case "وظائف":
                    case "Jobs":
                        mBaseFragment = EmployeeListingFragment.newInstance();
                        break;
                    case "home":
                    case "":
                        mBaseFragment = HomeFragment2.newInstance();
                        break;
                    case "Alert":
                        return;
                    default:
                        // Any other value is treated as a category slug and passed to
                        // CategoryAdsFragment as "selected_category_slug".
                        Bundle mBundle = new Bundle();
                        mBundle.putString("selected_category_slug", getIntent().getExtras().getString("open_fragment", ""));
                        Fragment categoryFragment = CategoryAdsFragment.newInstance();
                        categoryFragment.setArguments(mBundle);
                        AppHelper.showFragment(MainActivity.this, categoryFragment, R.id.home_fl, true);
                        return;
                }
            } else mBaseFragment = HomeFragment2.newInstance();
        } else mBaseFragment = HomeFragment2.newInstance();
        AppHelper.showFragment(MainActivity.this, mBaseFragment, R.id.home_fl, true);
    }


    /**
     * OK starts login with request code 1100 and the destination in "from"; onActivityResult then
     * reads "to_where" from the result to decide where to go.
     */
    public void showLoginDialog(final Activity host, String title,
                                CharSequence message, final String to_where
    ) {
        final AlertDialogBuilder dialog = new AlertDialogBuilder(host);
        dialog.setMessage(message);
        dialog.setPositiveButton(getResources().getString(R.string.ok), (dialog1, which) -> {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", to_where);
            startActivityForResult(intent, 1100);
        });
        dialog.setNegativeButton(getString(R.string.cancel), (dialog12, which) -> {
        });
        dialog.show();
    }

    /**
     * Unlike showLoginDialog, this starts login at once and passes the integer 1000 as "from" with
     * the destination in "to_page"; the caller's request code picks the branch in
     * onActivityResult.
     */
    public void startLoginForResult(final Activity host, String title,
                                    CharSequence message, final String to_where, int reqCode
    ) {
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        intent.putExtra("from", 1000);
        intent.putExtra("to_page", to_where);
        startActivityForResult(intent, reqCode);
    }


    /**
     * OK closes every activity of this task, removes the task and kills the process; any exception
     * during this is ignored.
     */
    public void showExitDialog(final Activity host, CharSequence message) {
        final AlertDialogBuilder dialog = new AlertDialogBuilder(host);
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.ok, (dialog1, which) -> {
            try {
                finishAffinity();
                finishAndRemoveTask();
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception ignored) {
            }
        });
        dialog.setNegativeButton(R.string.cancel, (dialog12, which) -> {

        });
        dialog.show();
    }


    public void showFragment(Fragment mBaseFragment) {
        // The search icon is hidden only while the profile fragment is requested.
        if (mBaseFragment instanceof ProfileFragment2) searchIcon.setVisibility(View.GONE);
        else searchIcon.setVisibility(View.VISIBLE);
        AppHelper.showFragment(MainActivity.this, mBaseFragment, R.id.home_fl, true);
    }

    /**
     * Replaces the drawer adapter with one built from the new list and the cached profile values.
     */
    public void setCategories(List<CategoriesModel.CategoriesData> categories) {
        this.categories = categories;
        categoriesAdapter = new CategoriesAdapter(this, categories, profileImage, cvPercentage);
        recyclerView.setAdapter(categoriesAdapter);
    }

    private static void noOp() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info("onActivityResult() for code <" + requestCode + ">");
        categoriesAdapter = new CategoriesAdapter(this, categories, profileImage, cvPercentage);
        recyclerView.setAdapter(categoriesAdapter);
        // Only RESULT_OK continues; the request code selects the follow-up, with 300 (profile
        // login) and 100 ending here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 300) return;
            if (requestCode == 1100) {
                if (data == null) return;
                // A login result without "to_where" only re-checks verification; example: a fresh
                // login whose token is not verified shows the activation dialog.
                if (null == data.getStringExtra("to_where")) {
                    if (getPreferences().getString("auth_token", null) != null) {
                        if (!getPreferences().getString("verified", "").equals("true")) {
                            actionHandler.showActivePhoneDialog();
                        }
                    }
                    return;
                }

                Intent intent;
                String key = data.getStringExtra("to_where");
                // "cv", "favorite" and "my_ads" open their screens; "login" only re-checks
                // verification, and any other key, such as "online_service", stops here.
                switch (key) {
                    case "cv":
                        intent = new Intent(this, TabWazayfActivity.class);
                        break;
                    case "favorite":
                        intent = new Intent(this, MyFavouriteAdsList.class);
                        break;
                    case "my_ads":
                        intent = new Intent(MainActivity.this,
                                MyAdsListActivity.class);
                        break;
                    case "login":
                        if (getPreferences().getString("auth_token", null) != null) {
                            if (!getPreferences().getString("verified", "").equals("true")) {
                                actionHandler.showActivePhoneDialog();
                            }
                        }
                        return;
                    default:
                        return;
                }
                startActivity(intent);


            } else if (requestCode == 100) return;
            else if (requestCode == 1600) {
                categoriesAdapter = new CategoriesAdapter(this, categories, profileImage, cvPercentage);
                recyclerView.setAdapter(categoriesAdapter);
                return;
            } else if (requestCode == 200) {
                // Chat opens only if the login left a token and the account is verified.
                if (getPreferences().getString("auth_token", null) == null) return;
                if (!getPreferences().getString("verified", "").equals("true")) {
                    actionHandler.showActivePhoneDialog();
                    return;
                }
                Intent intent = new Intent(this, ChatListActivity.class);
                startActivity(intent);
            } else if (requestCode == 1800) new Handler(Looper.getMainLooper()).post(MainActivity::noOp);
        }
    }

    /**
     * Shows the count on the bottom bar; example: 3 displays "3", while 0 or any negative value
     * hides the label.
     */
    @Override
    public void setPendingAdvertsCount(int counter) {
        if (counter > 0) {
            binding.bottomBar.pendingAdsText.setText(String.valueOf(counter));
            binding.bottomBar.pendingAdsText.setVisibility(View.VISIBLE);
        } else binding.bottomBar.pendingAdsText.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; on home it runs the review-then-exit sequence, and
        // elsewhere it returns to home.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else {
            if (getSupportFragmentManager().findFragmentById(R.id.home_fl) instanceof HomeFragment2) {
                checkWalletStatus();
            } else {
                showFragment(HomeFragment2.newInstance());
                binding.bottomBar.searchIcon.setImageResource(R.drawable.ic_chat_vector);
                binding.bottomBar.searchIcon.setColorFilter(Color.BLACK);
                binding.bottomBar.homeIcon.setImageResource(R.drawable.ic_home);
                // Unlike the home tab, this path leaves the home icon tinted black.
                binding.bottomBar.homeIcon.setColorFilter(Color.BLACK);
                binding.bottomBar.profileIcon.setImageResource(R.drawable.ic_profile_vector);
                binding.bottomBar.profileIcon.setColorFilter(Color.BLACK);
                binding.bottomBar.postIcon.setImageResource(R.drawable.ic_add_advert_vector);
                binding.bottomBar.alarmIcon.setImageResource(R.drawable.ic_cashi);
            }
        }
    }

    public static String searchQuery = "";
    public String htmlCode = "", title = "", userName = "", userEmail = "", sortOrder = "latest";
    public String cityName = "", locationName = "", keyword = "", adType = "", sectionName = "", tagName = "";
    public boolean loginPending = false;

    /**
     * Shows the review UI with the info obtained in checkWalletStatus.
     */
    private void showWalletPayment(ReviewManager wallet, ReviewInfo info) {
        wallet.launchReviewFlow(this, info).addOnCompleteListener(this::onWalletFailed);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering can throw if the receiver was never registered, and that exception is
        // ignored.
        try {
            unregisterReceiver(chatReceiver);
        } catch (Exception ignored) {
        }
    }
}
