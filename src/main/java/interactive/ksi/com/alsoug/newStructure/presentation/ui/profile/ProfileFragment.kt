/*
 * Shows the profile tab, a list of menu entries whose make-up depends on whether the user is
 * signed in, and runs whatever each entry triggers. For a signed-in user, initViews asks
 * ProfileViewModel to load the profile and collects its result; a success binds the header, stores
 * account fields in PrefsManager and fills the list with counts from the returned statistics. Taps
 * are sent by ProfileAdapter to profileOnCLick, which navigates, opens web pages or store intents,
 * switches language or starts logout. Logout goes through LogoutViewModel and, once the server
 * reports success, wipes preferences except language and push token, then recreates the activity.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.profile

import app.adapter.ProfileAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.ProfileBinding
import app.di.NetworkModule
import app.dialogs.AlertDialogBuilder
import app.helpers.LoadingDialog
import app.helpers.NetworkChecker
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.model.main_models.User
import interactive.ksi.com.alsoug.newStructure.data.entity.logout.request.LogoutBody
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Statistics
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList.ProfileItemType
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList.ProfileList
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.nav.profile.HiltProfileFragment
import app.nav.profile.ProfileDirections
import com.facebook.login.LoginManager
import resource.Resource
import utils.NavigationUtils
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter

class ProfileFragment : HiltProfileFragment<ProfileBinding>() {

    /**
     * Created in setupObservers and set back to null in onDestroyView, so every use goes through a
     * safe call; a submitList made while it is null is silently skipped.
     */
    private var profileAdapter: ProfileAdapter? = null
    /**
     * Both view models are scoped to this fragment, so they are dropped when the fragment is, not
     * when only its view is destroyed.
     */
    private val profileViewModel: ProfileViewModel by viewModels()
    private val logoutViewModel: LogoutViewModel by viewModels()

    /**
     * Shared key-value store read and written across this class; the keys "language_key",
     * "user_id", "verified", "is_special_client" and "client_mini_page_slug" link saveProfileData
     * to the checks in buildProfileList, hasPendingAdverts, profileOnCLick and handleMyCvClick.
     */
    @Inject
    lateinit var preferencesUtils: PrefsManager

    /**
     * Checked at the start of every tap in profileOnCLick.
     */
    @Inject
    lateinit var networkUtils: NetworkChecker
    /* ================= FRAGMENT ================= */



    override fun createBinding() = ProfileBinding.inflate(layoutInflater)

    override fun initToolbar() {
    }

    /**
     * Besides setting up the bottom bar, this builds the adapter with profileOnCLick as its tap
     * callback; setupAdapters and initViews both depend on that adapter existing.
     */
    override fun setupObservers() {
        showBottomBarAndFab()
        profileAdapter = ProfileAdapter(::profileOnCLick)
        // The safe call leaves the recycler untouched if the binding has no such view.
        binding.listRecycler?.setHasFixedSize(true)
    }

    /**
     * A signed-in user triggers the network load and starts collecting its result; a guest gets
     * the guest list straight away with no request made.
     */
    override fun initViews() {
        if (isLoggedIn(preferencesUtils)) {
            // The request is started before collection begins, so the first state the collector
            // sees depends on what the view model's flow holds or replays.
            profileViewModel.loadProfile()
            initProfileApi()
        } else {
            // buildProfileList checks the signed-in state again, so in this branch it always
            // returns the guest list.
            profileAdapter?.submitList(buildProfileList(null))
        }
    }

    override fun setupAdapters() {
        // The adapter is handed to the binding, which attaches it to the list.
        binding.setProfileState(profileAdapter)
    }

    /* ================= API CALL ================= */
    private fun initProfileApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches RESUMED and stops when it leaves it,
            // so the profile is collected again after every return to this screen. Leaving the
            // lifecycle scope also cancels it when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // Each emitted Resource is dispatched on its type: Loading shows the dialog and
                // the other three hide it before updating the screen.
                profileViewModel.profile.collect {
                    when (it) {

                        is Resource.Success -> {
                            hideLoading()
                            // Header binding and saving account fields only happen when a profile
                            // object is present; the list is still rebuilt below even if it is
                            // missing.
                            it.data?.profile?.let { profile ->
                                binding.setProfileData(profile)
                                // Saving here is what later lets the shop, CV and pending-alert
                                // checks read current account flags without another request.
                                saveProfileData(profile)
                            }

                            // Statistics may be null, in which case every count in the list shows
                            // 0.
                            profileAdapter?.submitList(
                                buildProfileList(statistics = it.data?.statistics)
                            )
                        }

                        is Resource.Loading -> {
                            LoadingDialog.showLoading(requireContext())
                        }

                        is Resource.Failure -> {
                            hideLoading()
                            // On this failure type the list is rebuilt with zero counts so the
                            // menu stays usable, and the message is built from both text and code.
                            profileAdapter?.submitList(buildProfileList(statistics = null))
                            val message = ResourceTextHelper.getFailureMessage(resources, it.message, it.code)
                            ViewBindingAdapter.showSnackbar(binding.root, message)
                        }

                        is Resource.Failure2 -> {
                            hideLoading()
                            // Unlike Failure, this path does not rebuild the list, so whatever
                            // list was shown before stays on screen.
                            val message = ResourceTextHelper.getMessage(resources, it.message)
                            ViewBindingAdapter.showErrorSnackbar(binding.root, message)
                        }
                    }
                }
            }
        }
    }


    /* ================= LIST BUILDER ================= */
    private fun buildProfileList(
        statistics: Statistics?
    ): List<ProfileList> {

        // Decides between the signed-in list of 21 entries and the guest list of 10; both end with
        // language and version rows.
        return if (isLoggedIn(preferencesUtils)) {
            // Each count comes from statistics with a fallback of 0; for example a null myAdsCount
            // becomes "0" and is inserted into the my-ads description text.
            listOf(
                ProfileList(ProfileItemType.MY_PROFILE, R.string.my_profile, getString(R.string.my_account_description), R.drawable.ic_my_profile),
                ProfileList(ProfileItemType.MY_SHOP, R.string.my_shop, getString(R.string.business_profile_description), R.drawable.ic_shop),
                ProfileList(ProfileItemType.MY_ADS, R.string.my_ads, getString(R.string.bind_my_ads_description, (statistics?.myAdsCount ?: 0).toString()), R.drawable.ic_my_ads),
                ProfileList(ProfileItemType.MY_FAVORITE_ADS, R.string.my_favorite_ads, getString(R.string.bind_favorite_ads_description, (statistics?.myFavoritesCount ?: 0).toString()), R.drawable.ic_favorite_unselected),
                ProfileList(ProfileItemType.MY_CV, R.string.my_cv, getString(R.string.cv_description), R.drawable.ic_my_cv),
                ProfileList(ProfileItemType.MY_COMMENT_ADS, R.string.comment_my_ads, getString(R.string.bind_comments_description, (statistics?.myCommentsCount ?: 0).toString()), R.drawable.ic_comment),
                ProfileList(ProfileItemType.ALERT, R.string.my_alert, getString(R.string.bind_Alerts_description, (statistics?.myAlertsCount ?: 0).toString()), R.drawable.ic_bill, hasPendingAdverts()),
                ProfileList(ProfileItemType.MY_REVIEW, R.string.my_rates, getString(R.string.bind_Rating_description, (statistics?.myRatingCount ?: 0).toString()), R.drawable.ic_star),
                ProfileList(ProfileItemType.MY_ADS_PACKAGE, R.string.my_ad_package, getString(R.string.bind_ads_package_description, (statistics?.myPackagesCount ?: 0).toString()), R.drawable.ic_my_ads_packages),
                ProfileList(ProfileItemType.JOBS, R.string.jobs, null, R.drawable.ic_jobs),
                ProfileList(ProfileItemType.MY_WALLET, R.string.wallet, getString(R.string.cashi_history_description), R.drawable.ic_history),
                ProfileList(ProfileItemType.ABOUT, R.string.about_soug, null, R.drawable.ic_error),
                ProfileList(ProfileItemType.HELP, R.string.help, null, R.drawable.ic_help),
                ProfileList(ProfileItemType.TERMS, R.string.terms_of_conditions, null, R.drawable.ic_terms),
                ProfileList(ProfileItemType.PRIVACY, R.string.privacy_and_policy, null, R.drawable.ic_privacy),
                ProfileList(ProfileItemType.CONTACT_US, R.string.contact_us, null, R.drawable.ic_call),
                ProfileList(ProfileItemType.RATE_US, R.string.rate_app, null, R.drawable.ic_rate_us),
                ProfileList(ProfileItemType.SHARE, R.string.share_app, null, R.drawable.ic_share),
                ProfileList(
                    ProfileItemType.LANGUAGE,
                    R.string.language,
                    getString(
                        if (preferencesUtils.getString("language_key", getString(R.string.ar)) == getString(R.string.ar)) R.string.english else R.string.arabic
                    ),
                    R.drawable.ic_language
                ),
                ProfileList(ProfileItemType.LOG_OUT, R.string.log_out, null, R.drawable.ic_logout),
                ProfileList(ProfileItemType.VERSION, R.string.version_number, "7.14", null)
            )
        } else {
            // Guests get only the login entry plus the general pages, language and version, and
            // none of the account entries that profileOnCLick would send to account screens.
            listOf(
                ProfileList(ProfileItemType.LOGIN, R.string.login_label, null, R.drawable.ic_login),
                ProfileList(ProfileItemType.ABOUT, R.string.about_soug, null, R.drawable.ic_error),
                ProfileList(ProfileItemType.HELP, R.string.help, null, R.drawable.ic_help),
                ProfileList(ProfileItemType.TERMS, R.string.terms_of_conditions, null, R.drawable.ic_terms),
                ProfileList(ProfileItemType.PRIVACY, R.string.privacy_and_policy, null, R.drawable.ic_privacy),
                ProfileList(ProfileItemType.CONTACT_US, R.string.contact_us, null, R.drawable.ic_call),
                ProfileList(ProfileItemType.RATE_US, R.string.rate_app, null, R.drawable.ic_rate_us),
                ProfileList(ProfileItemType.SHARE, R.string.share_app, null, R.drawable.ic_share),
                ProfileList(
                    ProfileItemType.LANGUAGE,
                    R.string.language,
                    getString(if (preferencesUtils.getString("language_key", getString(R.string.ar)) == getString(R.string.ar)) R.string.english else R.string.arabic),
                    R.drawable.ic_language
                ),
                ProfileList(ProfileItemType.VERSION, R.string.version_number, "7.14", null)
            )
        }
    }
    /**
     * Looks up the stored user record in Realm and reports whether its pending advert list has at
     * least one entry; the result sets the extra flag on the alert row.
     */
    private fun hasPendingAdverts(): Boolean {
        var value = false

        // When no id is stored the default "guest" is used, so the Realm query still runs and most
        // likely finds no matching user, giving false.
        val userId = preferencesUtils.getString("user_id", "guest")
        // Each call opens its own Realm instance, which is closed below whatever the branch taken.
        val realm = Realm.getDefaultInstance()

        if (!userId.isNullOrEmpty()) {
            // The query runs inside a transaction block even though it only reads; value is
            // captured from inside the lambda.
            realm.executeTransaction {
                val user = it
                    .where(User::class.java)
                    .equalTo("userId", userId)
                    .findFirst()

                // A missing user or a null list both count as size 0, so the result is false.
                value = (user?.pendingAdvertList?.size ?: 0) > 0
            }
        }
        realm.close()
        return value
    }
    /**
     * Every tap is blocked with a network error snackbar when offline, including taps on entries
     * such as language that need no network.
     */
    private fun profileOnCLick(item: ProfileList) {

        if (!networkUtils.isNetworkAvailable()) {

            ViewBindingAdapter.showSnackbar(binding.root, getString(R.string.msg_network_error))
            return
        }

        // Among the entries buildProfileList creates, only VERSION falls through to the empty else
        // branch.
        when (item.type) {


            // Three-way choice for the shop entry driven by values saved from the profile: a
            // stored slug that is present but empty goes to the start screen, otherwise a special
            // client goes to the preview, otherwise to the pay screen.
            ProfileItemType.MY_SHOP -> {
                val miniPageSlug = preferencesUtils.getNullableString("client_mini_page_slug")
                // A null slug, meaning the key was never stored, does not match here and falls
                // through to the special-client check.
                if (miniPageSlug!=null &&  miniPageSlug.isEmpty()){
                    NavigationUtils.navigate(
                        findNavController(),
                        R.id.profile_bottom_navigation,
                        ProfileDirections.actionToClientStart()
                    )
                }
                 else if (preferencesUtils.getBoolean("is_special_client")) {
                    NavigationUtils.navigate(
                        findNavController(),
                        R.id.profile_bottom_navigation,
                        ProfileDirections.actionToClientPreview()
                    )
                }
                else {
                    NavigationUtils.navigate(
                        findNavController(),
                        R.id.profile_bottom_navigation,
                        ProfileDirections.actionToClientPay()
                    )
                }

            }
            ProfileItemType.MY_ADS_PACKAGE -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,
                    ProfileDirections.actionToMyPackages()
                )
            }
            ProfileItemType.MY_ADS -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,
                    ProfileDirections.actionToMyAds()
                )
            }
            // Toggles between the two stored language values, defaulting to Arabic when nothing is
            // saved; for example a stored Arabic value is replaced by the English one.
            ProfileItemType.LANGUAGE -> {
                val currentLanguage = preferencesUtils.getNullableString(
                    "language_key"
                ) ?: getString(R.string.ar)
                val toSave = if ( currentLanguage == getString(R.string.ar)) R.string.en else R.string.ar
                preferencesUtils.putString(
                    "language_key",
                    getString(toSave)
                )
                // The activity is recreated so the new language takes effect, and the zero
                // transition values stop the restart from being animated.
                activity?.recreate()
                activity?.overridePendingTransition(0, 0)

            }
            ProfileItemType.MY_FAVORITE_ADS -> {
                NavigationUtils.navigate(
                findNavController(),
                R.id.profile_bottom_navigation,
                ProfileDirections.actionToShortList()
            )
            }
            ProfileItemType.MY_PROFILE -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,
                    ProfileDirections.actionToMyProfile()
                )
            }
            ProfileItemType.MY_CV -> {
                // The CV entry first checks phone verification; see handleMyCvClick.
                handleMyCvClick()

            }
            ProfileItemType.JOBS -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,
                    ProfileDirections.actionToJobs()
                )
            }
            ProfileItemType.ALERT -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,
                    ProfileDirections.actionToAlertFragment()
                )
            }
            ProfileItemType.MY_REVIEW -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,
                    ProfileDirections.actionToReviews()
                )

            }
            ProfileItemType.MY_COMMENT_ADS -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,
                    ProfileDirections.actionToProfileComments()
                )
            }
            ProfileItemType.MY_WALLET -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,
                    ProfileDirections.actionToMyWalletHistory()
                )
            }



            // Logout is not started directly; the user must confirm it in a dialog first.
            ProfileItemType.LOG_OUT ->  showLogoutDialog()

            ProfileItemType.LOGIN -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,

                    ProfileDirections.actionToLoginNavigation()
                )
            }
            ProfileItemType.ABOUT -> {
                // About, terms, privacy and help all open WebViewActivity with a page path
                // appended to the base URL from NetworkModule and a title passed as "from".
                val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
                    putExtra("url", NetworkModule.getBaseUrl(preferencesUtils) + "about")
                    putExtra("from", getString(R.string.about_soug))
                }
                startActivity(intent)
            }
            ProfileItemType.TERMS -> {
                val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
                    putExtra(
                        "url",
                        NetworkModule.getBaseUrl(preferencesUtils) + "اتفاقية-الاستخدام"
                    )
                    putExtra("from", getString(R.string.terms_amp_conditions))
                }
                startActivity(intent)

            }
            ProfileItemType.PRIVACY -> {

                val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
                    putExtra(
                        "url",
                        NetworkModule.getBaseUrl(preferencesUtils) + "الخصوصية-والامان"
                    )
                    putExtra("from", getString(R.string.privacy_and_policy))
                }
                startActivity(intent)

            }
            ProfileItemType.HELP -> {

                val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
                    putExtra(
                        "url",
                        NetworkModule.getBaseUrl(preferencesUtils) + "المساعدة-و-الدعم-للتطبيق"
                    )
                    putExtra("from", getString(R.string.help))
                }
                startActivity(intent)

            }
            ProfileItemType.SHARE -> {
                // Sends a plain-text share of the app name and its store web link built from the
                // package name, shown through a chooser.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.app_name) + " \n http://play.google.com/store/apps/details?id=" + requireContext().packageName + " "
                )
                shareIntent.type = "text/plain"
                startActivity(Intent.createChooser(shareIntent, "Choose app"))

            }
            ProfileItemType.RATE_US -> {
                // Tries the store app first through the market scheme; the flags open it in a
                // separate task that is not kept in history.
                val uri: Uri = Uri.parse("market://details?id=" + requireContext().packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    requireContext().startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    requireContext().startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().packageName)
                        )
                    )
                }

            }

            ProfileItemType.CONTACT_US -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.profile_bottom_navigation,

                    ProfileDirections.actionToContactUs()
                )
            }

            else -> {}
        }
    }

    /* ================= LOGOUT ================= */
    private fun showLogoutDialog() {
        // The cancel button only dismisses the dialog; the OK button starts the logout request.
        AlertDialogBuilder(requireContext())
            .title(getString(R.string.log_out))
            .message(getString(R.string.want_logout))
            .negativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .positiveButton(getString(R.string.ok)) { dialog, _ ->
               logout()
            }
            .show()
    }


    /**
     * A new LiveData is requested and observed on every call, tied to the view lifecycle so the
     * observer is removed with the view.
     */
    private fun logout() {

        logoutViewModel.logout(
            logoutBody()
        ).observe(viewLifecycleOwner) {
            when (it) {

                is Resource.Success -> {
                    hideLoading()
                    // Only status 1 counts as a completed logout; any other status leaves the
                    // session untouched and just shows the server message.
                    if (it.data?.status == 1) {
                        // The server message is shown after recreate has been requested, using the
                        // binding that still belongs to the current view.
                        clearPreferencesAndRecreate()
                        ViewBindingAdapter.showSnackbar(
                            binding.root,
                            it.data?.message
                        )
                    } else {
                        ViewBindingAdapter.showSnackbar(
                            binding.root,
                            it.data?.message
                        )
                    }
                }

                is Resource.Loading ->
                    LoadingDialog.showLoading(
                        requireContext()
                    )

                is Resource.Failure -> {
                    hideLoading()
                    ViewBindingAdapter.showSnackbar(
                        binding.root,
                        ResourceTextHelper.getFailureMessage(resources ,it.message, it.code)
                    )
                }

                is Resource.Failure2 -> {
                    hideLoading()
                    ViewBindingAdapter.showErrorSnackbar(
                        binding.root,
                        ResourceTextHelper.getMessage(resources,it.message)
                    )
                }
            }
        }
    }

    /**
     * Logs an analytics event, then clears all preferences while carrying over language and push
     * token so the app keeps its language and notification token after logout.
     */
    private fun clearPreferencesAndRecreate() {
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle().apply {
            putString("test", "logout")
        }
        analytics.logEvent("TEST_LOGOUT", bundle)
        // Both values are read before clearAll, because reading them afterwards would return
        // nothing.
        val lang = preferencesUtils.getNullableString("language_key")
        val token = preferencesUtils.getNullableString("firebasetoken")

        preferencesUtils.clearAll()

        preferencesUtils.putString("language_key", lang)
        preferencesUtils.putString("firebasetoken", token)
        // The first-time flag is set again after clearing, so the app treats the next start as a
        // first run.
        preferencesUtils.putBoolean("is_first_time", true)
        // Also ends any Facebook login session, so the next login does not silently reuse it.
        LoginManager.getInstance().logOut()
        // Recreating the activity rebuilds this fragment, which now sees a signed-out state and
        // shows the guest list.
        activity?.recreate()
    }

    /**
     * The user id may be null when it was never stored; it is passed on as is.
     */
    private fun logoutBody() = LogoutBody(
        userId = preferencesUtils.getNullableString("user_id")
    )

    /* ================= CLEANUP ================= */

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the adapter here means a view rebuilt later gets a new one from
        // setupObservers.
        profileAdapter = null
    }
    /**
     * Stores the fields that other taps rely on: the special-client flag and slug for the shop
     * entry, the verified flag for the CV entry, and the user id for the pending-advert lookup.
     */
    private fun saveProfileData(data: Data) {
        // A null flag is stored as false, since only an explicit true counts.
        preferencesUtils.putBoolean("is_special_client",  if (data.specialClient == true)true else false)
        preferencesUtils.putString("phone_number", data.phoneNumber)
        preferencesUtils.putString("whatsapp_number", data.whatsappNumber)
        preferencesUtils.putString("email", data.email)
        preferencesUtils.putBoolean("verified",  if (data.verified == true) true else false)
        preferencesUtils.putString("client_mini_page_name", data.displayName.toString())
        preferencesUtils.putString("user_id", data.userId.toString())
        preferencesUtils.putString("client_mini_page_address", data.address.toString())
        preferencesUtils.putString("client_mini_page_detail", data.bio.toString())
        preferencesUtils.putString("client_mini_page_slug",  data.advertiserSlug.toString())
    }
    /**
     * Reads the verified flag saved by saveProfileData; unverified users get a prompt whose OK
     * button navigates to the action built by actionWithParams, while verified users go straight
     * to TabWazayfActivity.
     */
    private fun handleMyCvClick() {

        // If the profile was never loaded, this reads whatever getBoolean returns for a missing
        // key.
        val isVerified = preferencesUtils.getBoolean("verified")
        if (!isVerified) {
            AlertDialogBuilder(requireContext())
                .title(getString(R.string.verification_code))
                .message(getString(R.string.active_your_phone_message))
                .negativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .positiveButton(getString(R.string.ok)) { _, _ ->
                    NavigationUtils.navigate(
                        findNavController(),
                        R.id.profile_bottom_navigation,
                        ProfileDirections.actionWithParams(true, false)
                    )
                }
                .show()

        } else {
            startActivity(Intent(requireContext(), TabWazayfActivity::class.java))
        }


    }

}
