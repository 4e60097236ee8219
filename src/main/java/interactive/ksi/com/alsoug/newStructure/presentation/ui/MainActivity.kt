/*
 * Hosts the app's main screen: a navigation host with a bottom navigation bar, a search button, a
 * home image and an add-advert button. onCreate first handles launch extras and inflates the
 * binding, then starts the external SDKs, Remote Config, bottom navigation, category loading,
 * analytics, the update check, the notification permission request, the review prompt, the click
 * listeners, a local broadcast receiver and the FCM token fetch. PrefsManager is the shared store:
 * Remote Config and FCM callbacks write to it, and tab gating and the profile badge read from it.
 * The receiver registered in onCreate is unregistered in onDestroy, and onResume refreshes the
 * profile badge from Realm.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui

import bindingadapters.ViewBindingAdapter
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.crashlytics.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remoteconfig.remoteConfig
import remoteconfig.remoteConfigSettings
import app.databinding.MainBinding
import directions.NavGraphDirections
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.model.main_models.User
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data
import interactive.ksi.com.alsoug.newStructure.presentation.ui.chatMessage.ChatMessageViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.home.OfflineDataViewModel
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.analytics.EventTracker
import app.helpers.AppHelper
import utils.ExtrasHandler
import app.helpers.LocaleHelper
import app.helpers.PrefsManager
import app.viewmodel.OfflineViewModel

class MainActivity : BaseHiltActivity() {

    /**
     * Acts only on the "update_message_list" action and appends the parcelable "message" extra to
     * the chat view model; an intent without that extra is ignored.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Extract data included in the Intent
            if (intent.action == "update_message_list") {
                // On API 33 and above the typed getParcelableExtra overload is used; older
                // releases only have the untyped one.
                val messageData: Data? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("message", Data::class.java)
                } else {
                    intent.getParcelableExtra("message")
                }
                messageData?.let { chatMessageViewModel.appendReceivedMessage(it) }
            }
        }
    }

    /**
     * The view model is created lazily, so the first broadcast that arrives after registration in
     * onCreate is what creates it.
     */
    private val chatMessageViewModel: ChatMessageViewModel by viewModels()
    lateinit var binding: MainBinding

    /**
     * This is lazy because the fragment exists only after setContentView; if it were read earlier,
     * findFragmentById would return null and the non-null cast would throw.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private val categoriesViewModel by viewModels<OfflineViewModel>()
    private val offlineDataViewModel by viewModels<OfflineDataViewModel>()

    @Inject
    lateinit var preferencesUtils: PrefsManager

    private val remoteConfig: FirebaseRemoteConfig by lazy { Firebase.remoteConfig }
    private val analytics: EventTracker by lazy { EventTracker(this) }

    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    private val inAppReviewManager by lazy { ReviewManagerFactory.create(this) }
    /**
     * Passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private val REQUEST_CODE_APP_UPDATE = 999

    private fun setupClickListeners() {
        with(binding) {
            navImage.setOnClickListener { navigateToHome(binding, it) }
            addAdvFab.setOnClickListener { openAddAdvert(it) }
            searchBtn.setOnClickListener { navigateToSearch(binding, it) }
        }
    }

    private fun navigateToHome(binding: MainBinding, view: View) {
        val navController = binding.navHostFragment.findNavController()
        // A global action works from whichever destination is currently shown.
        navController.navigate(NavGraphDirections.actionGlobalHomeBottomNavigation())
    }

    private fun openAddAdvert(view: View) {
        analytics.logNavigation("Add Advert", "Add Advert")
        startActivity(Intent(this, AddAdvertsOldActivity::class.java))
    }

    private fun navigateToSearch(binding: MainBinding, view: View) {
        val navController = binding.navHostFragment.findNavController()
        navController.navigate(NavGraphDirections.actionGlobalSearchFragment())
    }

    /**
     * It is registered as a property initializer so that registration happens before the activity
     * reaches STARTED, which the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> handlePermissionResult(granted) }

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // Extras are handled before the layout is set, and they are null when the activity was
        // launched without any.
        ExtrasHandler.handle(extras)
        // binding must be assigned here, before any helper below touches binding or
        // navHostFragment.
        binding = DataBindingUtil.setContentView(this, R.layout.design_activity_main)

        initExternalSdk()
        configureRemoteConfig()
        setupBottomNavigation()
        observeCategories()
        refreshData()
        configureAnalytics()
        checkAppUpdate()
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) requestNotificationPermission(Manifest.permission.POST_NOTIFICATIONS)
        checkFirstTime()
        setupClickListeners()
        // Paired with unregisterReceiver in onDestroy so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, IntentFilter("update_message_list"))
        fetchFcmToken()
    }

    override fun onResume() {
        super.onResume()
        updateProfileBadge()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the immediate update is cancelled or fails, the check runs again, so the user is
        // prompted again while an update is still available.
        if (requestCode == REQUEST_CODE_APP_UPDATE && resultCode != RESULT_OK) {
            checkAppUpdate()
        }
    }

    override fun onBackPressed() {
        // The nav host's child fragment manager has no back stack entries at the start
        // destination, so back there asks to confirm before finishing instead of leaving at once.
        val isAtStartDestination = navHostFragment.childFragmentManager.backStackEntryCount < 1
        if (!isAtStartDestination) {
            super.onBackPressed()
        } else {
            MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.close))
                .setMessage(getString(R.string.confirm_exit_app))
                .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setPositiveButton(getString(R.string.ok)) { _, _ -> finish() }
                .show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navHostFragment.findNavController().navigateUp()
    }

    override fun attachBaseContext(newBase: Context?) {
        // The locale is applied to the base context before any resources are resolved.
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
    }

    // endregion

    // region Configuration helpers

    private fun initExternalSdk() {
        // These calls run on the IO dispatcher and are not awaited, so the rest of onCreate
        // continues before they finish.
        lifecycleScope.launch(Dispatchers.IO) {
            com.facebook.FacebookSdk.sdkInitialize(this@MainActivity)
            com.google.firebase.FirebaseApp.initializeApp(this@MainActivity)
            MobileAds.initialize(this@MainActivity)
        }
    }

    private fun configureRemoteConfig() {
        // An empty builder block leaves every Remote Config setting at its default.
        val configuration = remoteConfigSettings { }
        remoteConfig.setConfigSettingsAsync(configuration)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_params)
        // The listener is bound to this activity, so it is dropped if the activity stops before
        // the fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, ::onRemoteConfigFetched)
    }

    private fun onRemoteConfigFetched(task: Task<Boolean>) {
        val updated = if (task.isSuccessful) task.result else false
        // The flag is copied whether or not the fetch succeeded, so after a failure the stored
        // value is whatever Remote Config already holds, defaults or earlier activated values.
        preferencesUtils.putBoolean("show_gift_btn", remoteConfig.getBoolean("show_gifts"))
    }

    private fun setupBottomNavigation() {
        // Keep the original icon colors in the bottom navigation
        binding.bottomNavigation.itemIconTintList = null
        // The custom listeners set next take the place of the item-selected listeners that
        // setupWithNavController installs, so tab clicks go through handleBottomNavSelected.
        binding.bottomNavigation.setupWithNavController(navHostFragment.navController)
        setupBottomNavSelectListener()
        setupBottomNavReselectListener()
    }

    private fun observeCategories() {
        // With no categories, offline data is loaded; otherwise "new_database_version" is copied
        // to "current_database_version", for example a stored "5" becomes the current version.
        categoriesViewModel.categories.observe(this) { result ->
            if (result == null || result.data == null || result.data.size == 0) {
                categoriesViewModel.loadOfflineData(this)
            } else {
                val tempVersion = preferencesUtils.getStringOrNull("new_database_version")
                preferencesUtils.putString("current_database_version", tempVersion)
            }
        }
    }

    private fun refreshData() {
        // The observer was registered just before this call, so the result of the cache load
        // reaches it.
        categoriesViewModel.loadCategoriesFromCache()
        offlineDataViewModel.offlineData()
    }

    private fun configureAnalytics() {
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
    }

    // endregion

    // region App update & permissions

    private fun checkAppUpdate() {
        // Only an available update that allows the IMMEDIATE type starts the flow; any other state
        // does nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // If starting the flow throws, the error is logged to Timber and Crashlytics and
                // the activity keeps running.
                runCatching {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        REQUEST_CODE_APP_UPDATE
                    )
                }.onFailure {
                    Timber.e(it)
                    FirebaseCrashlytics.getInstance().log(it.localizedMessage.toString())
                }
            }
        }
    }

    private fun requestNotificationPermission(permission: String) {
        // When a rationale is due, only a snackbar is shown and the system request is not launched
        // on this call.
        if (shouldShowRequestPermissionRationale(permission)) {
            ViewBindingAdapter.showSnackbar(
                binding.root,
                getString(R.string.permtion_notification_dialog_reason)
            )
        } else {
            permissionLauncher.launch(permission)
        }
    }

    private fun handlePermissionResult(granted: Boolean) {
        // A granted permission needs no action; a denial only shows a snackbar.
        if (!granted) {
            ViewBindingAdapter.showSnackbar(
                binding.root,
                getString(R.string.permstion_need)
            )
        }
    }

    private fun checkFirstTime() {
        // Nothing in this activity resets "is_first_time", so the review request repeats on every
        // onCreate while that flag stays true.
        val isFirstTime = preferencesUtils.getBoolean("is_first_time")
        if (isFirstTime) {
            requestInAppReview()
        }
    }

    private fun requestInAppReview() {
        // Review works in two steps: requestReviewFlow yields the ReviewInfo that launchReviewFlow
        // needs, and a failed request is only logged.
        inAppReviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                inAppReviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener { flowTask ->
                    // Handle completion if needed
                }
            } else {
                FirebaseCrashlytics.getInstance().log(task.exception.toString())
            }
        }
    }

    // endregion

    // region Navigation helpers

    private fun setupBottomNavSelectListener() {
        binding.bottomNavigation.setOnItemSelectedListener { menuItem -> handleBottomNavSelected(menuItem) }
    }

    private fun handleBottomNavSelected(menuItem: MenuItem): Boolean {
        // The Cashi tab is gated: with no auth token it goes to login, when not verified it shows
        // the verification dialog, and otherwise it opens Cashi. In every case execution falls
        // through to the logging and navigation below.
        if (menuItem.itemId == R.id.cashi_bottom_navigation) {
            when {
                !hasAuthToken() -> navHostFragment
                    .findNavController()
                    .navigate(R.id.login_navigation)

                !isVerified() -> showPhoneVerificationDialog()
                else -> {
                    AppHelper.openCashi(this)
                    analytics.logNavigation("CASHI", "cashi_home")
                }
            }
        }

        analytics.logNavigation(getTabTitle(menuItem.itemId), getTabTitle(menuItem.itemId))
        // The returned Boolean tells the bottom navigation whether to mark the item as selected.
        return navigateToMenuItem(menuItem, navHostFragment.navController)
    }

    private fun setupBottomNavReselectListener() {
        binding.bottomNavigation.setOnItemReselectedListener { menuItem -> handleBottomNavReselected(menuItem) }
    }

    private fun handleBottomNavReselected(menuItem: MenuItem) {
        // On reselect, the global action runs only when the current destination is not the tab's
        // root, e.g. reselecting Chat from a screen opened inside Chat returns to the chat root.
        // Other items, such as Cashi, are only logged.
        val navController = navHostFragment.navController
        val currentDestination = navController.currentDestination?.id
        when (menuItem.itemId) {
            R.id.chat_bottom_navigation -> {
                if (currentDestination != R.id.chat_bottom_navigation) {
                    navController.navigate(R.id.action_global_chat_bottom_navigation)
                }
            }

            R.id.home_bottom_navigation -> {
                if (currentDestination != R.id.home_bottom_navigation) {
                    navController.navigate(R.id.action_global_home_bottom_navigation)
                }
            }

            R.id.profile_bottom_navigation -> {
                if (currentDestination != R.id.profile_bottom_navigation) {
                    navController.navigate(R.id.action_global_profile_bottom_navigation)
                }
            }
        }

        analytics.logNavigation(getTabTitle(menuItem.itemId), getTabTitle(menuItem.itemId))
    }

    private fun navigateToMenuItem(item: MenuItem, navController: NavController): Boolean {
        // launchSingleTop keeps a repeated tap from stacking a second copy of the destination.
        val builder = NavOptions.Builder()
        val navOptions = builder.setLaunchSingleTop(true)
        // Items without the secondary category bit in their order pop back to the home destination
        // and keep it, so back from any such tab returns to home.
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            navOptions.setPopUpTo(R.id.home_bottom_navigation, false)
        }

        val options = navOptions.build()
        // navigate throws IllegalArgumentException when the item id is not a destination in the
        // graph; returning false then leaves the selection unchanged.
        return try {
            navController.navigate(item.itemId, null, options)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Any id not listed is logged as "Home".
     */
    private fun getTabTitle(menuId: Int): String = when (menuId) {
        R.id.chat_bottom_navigation -> "Chat"
        R.id.home_bottom_navigation -> "Home"
        R.id.cashi_bottom_navigation -> "Cashi"
        R.id.profile_bottom_navigation -> "My Profile"
        else -> "Home"
    }

    private fun isVerified(): Boolean = preferencesUtils.getBoolean("verified")

    private fun hasAuthToken(): Boolean = preferencesUtils.getStringOrNull("auth_token") != null

    private fun showPhoneVerificationDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.verification_code))
            .setMessage(getString(R.string.active_your_phone_message))
            .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                navHostFragment.findNavController().navigate(
                    NavGraphDirections.actionGlobalVerificationFragment(true, false)
                )
            }
            .show()
    }

    // endregion

    // region Profile badge & FCM

    private fun fetchFcmToken() {
        // The token is stored under "firebasetoken". On failure the exception is recorded and the
        // callback returns before task.result is read, because reading the result of a failed task
        // throws.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w(task.exception, "Fetching FCM registration token failed")
                FirebaseCrashlytics.getInstance().recordException(task.exception!!)
                return@addOnCompleteListener
            }
            val token = task.result
            preferencesUtils.putString("firebasetoken", token)
        }
    }

    private fun updateProfileBadge() {
        // When no id is stored, "guest" is used, so the Realm query still runs with that value.
        val userId = preferencesUtils.getString("user_id", "guest")
        // use closes the Realm instance once the transaction has finished.
        Realm.getDefaultInstance().use { realm ->
            if (!userId.isNullOrEmpty()) {
                realm.executeTransaction { r ->
                    refreshProfileBadge(userId, r)
                }
            }
        }
    }

    private fun refreshProfileBadge(userId: String, realm: Realm) {
        val user = realm.where(User::class.java).equalTo("userId", userId).findFirst()
        val badgeDrawable = binding.bottomNavigation.getOrCreateBadge(R.id.profile_bottom_navigation)
        // The badge shows only when a matching user has at least one pending advert, e.g. 2
        // pending shows it, while an empty list or a missing user hides it.
        badgeDrawable.isVisible = user?.pendingAdvertList?.size?.let { it > 0 } ?: false
    }

    // endregion
}
