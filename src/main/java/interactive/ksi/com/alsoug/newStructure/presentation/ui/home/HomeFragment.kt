/*
 * Runs the home screen. It starts loads on several view models, collects their results while the
 * view is resumed, and feeds categories, dollar rates, special clients, ads and blog posts into
 * list adapters. The adapters are built in setupAdapters, handed to the binding in bindAdapters
 * and dropped in onDestroyView, so collectors and callbacks reach them through nullable
 * references. The dollar-rate and profile responses are also written to PrefsManager, and later
 * click handlers read those keys back. Ad-card, banner and category clicks end in a navigation
 * through the home bottom-navigation graph or in WebViewActivity, and actions that need an account
 * send logged-out users to the login flow.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.DollarRate
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.Blog
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.OldExternalAd
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Data
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet
import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AddShortListViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.InitChatViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.RemoveShortListViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.TrackContactViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.profile.ProfileViewModel
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity
import app.adapter.AdCardAdapter
import app.adapter.BlogAdapter
import app.adapter.CategoryAdapter
import app.adapter.DollarRateAdapter
import app.adapter.HomeSpecialClientsAdapter
import app.analytics.EventTracker
import app.databinding.FragmentHomeBinding
import app.dialogs.AlertDialogBuilder
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import app.helpers.getReportList
import home.BaseFragment
import app.navigation.HomeBottomNavigationDirections
import app.di.NetworkModule
import com.facebook.login.LoginManager
import resource.Resource
import extensions.getErrorMessage
import extensions.getNetworkErrorMessage
import utils.navigateSafe
import utils.setVisible
import utils.showErrorSnackbar
import utils.showSnackbar
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    private val dollarRateViewModel: DollarRateViewModel by viewModels()
    private val specialClientsViewModel: SpecialClientsViewModel by viewModels()
    private val mobileHomeViewModel: MobileHomeViewModel by viewModels()
    private val initChatViewModel: InitChatViewModel by viewModels()
    private val addShortListViewModel: AddShortListViewModel by viewModels()
    private val removeShortListViewModel: RemoveShortListViewModel by viewModels()
    /**
     * This one is scoped to the host activity rather than this fragment, so its offline data
     * survives this fragment's view being rebuilt and is shared with other screens of that
     * activity; nothing here starts its first load, only refreshAll does.
     */
    private val offlineDataViewModel: OfflineDataViewModel by activityViewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    private val trackContactViewModel: TrackContactViewModel by viewModels()

    /**
     * Adapters live only as long as the view: created in setupAdapters, cleared in onDestroyView,
     * and every use goes through ?. so a late result after the view is gone is dropped.
     */
    private var categoryAdapter: CategoryAdapter? = null
    private var specialClientsAdapter: HomeSpecialClientsAdapter? = null
    private var dollarRateAdapter: DollarRateAdapter? = null
    private var blogAdapter: BlogAdapter? = null
    private var adCardAdapter: AdCardAdapter? = null
    /**
     * Latest home payload, kept so that banner clicks in openAdByIndex can look up oldExternalAds
     * after the list has been shown.
     */
    private var mobileHome: ResponseMobileHome? = null

    /**
     * Shared key-value store: saveDollarRate and saveProfile write it, and openClientPage,
     * openGift, openDollarRateWebView and the login checks read it.
     */
    @Inject
    lateinit var preferencesUtils: PrefsManager

    override fun inflateBinding() = FragmentHomeBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Adapters must exist before anything submits lists to them or binds them, so they are
        // created first.
        setupAdapters()
        initBaseViews()
        setupRecyclers()
        setupRefresh()
    }

    override fun onResume() {
        super.onResume()
        // A spinner still showing on resume means a refresh was in progress; pull-to-refresh is
        // switched off so another swipe cannot start a second round of loads.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isEnabled = false
        }
    }

    override fun setupListeners() = with(binding) {
        // The "more ads" button opens the adverts path through the landing-page screen, the same
        // route redirectUrl uses for categories.
        showMoreAdsBtn.setOnClickListener { redirectUrl(NetworkModule.getAdvertsPath()) }
        showMoreBlogBtn.setOnClickListener { openBlogWebView() }
        actionButton.setOnClickListener { openClientPage() }
        iconImage.setOnClickListener { openDollarRateWebView() }
        footerText.setOnClickListener { openResellerPage() }

        // Each banner image maps to a fixed slot in the oldExternalAds list, so the order of these
        // three listeners must match the order the server sends banners in.
        binding.emptyStateView.imageView.setOnClickListener { openAdByIndex(0) }
        binding.headerView.imageView.setOnClickListener { openAdByIndex(1) }
        binding.footerView.imageView.setOnClickListener { openAdByIndex(2) }
    }

    override fun bindAdapters() {
        // The layout reads these through data binding, so a null adapter here leaves the matching
        // RecyclerView empty.
        binding.categoryAdapter = categoryAdapter
        binding.dollarRateAdapter = dollarRateAdapter
        binding.specialClientsAdapter = specialClientsAdapter
        binding.adsAdapter = adCardAdapter
        binding.blogAdapter = blogAdapter
    }

    private fun openAdDetail(item: AdX?) {
        // Opens the advert details screen for the tapped card's id.
        navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToAdvertDetailsFragment(item?.id!!))
    }

    override fun loadInitialData() {
        // The dollar-rate load is started before its collector below, and the first result is
        // delivered once the view reaches RESUMED.
        dollarRateViewModel.loadDollarRate()
        launchDollarRateApi()
        launchOfflineDataApi()
        launchMobileHomeApi()
        launchSpecialClientApi()
        // The profile is only fetched for a logged-in user; without it the client-page keys in
        // prefs keep whatever value they already had.
        if (isLoggedIn(preferencesUtils)) {

            profileViewModel.loadProfile()
            launchProfileApi()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Special clients and the home payload are requested here, not in loadInitialData;
        // refreshAll requests them again on a swipe.
        specialClientsViewModel.loadSpecialClients()
        mobileHomeViewModel.loadMobileHome()
    }

    private fun launchOfflineDataApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts the block each time the view reaches RESUMED and cancels it
            // when the view drops below that state, so collection stops while paused and starts
            // again on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                offlineDataViewModel.offlineData.collect { data ->
                    when (data) {
                        is Resource.Success -> categoryAdapter?.submitList(data.data?.data?.categories)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun launchProfileApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                profileViewModel.profile.collect { data ->
                    when (data) {
                        is Resource.Success -> {
                            // A success without a profile object writes nothing, so the stored
                            // client keys stay unchanged.
                            data.data?.profile?.let { saveProfile(it) }
                        }

                        else -> {}
                    }
                }
            }
        }
    }


    private fun launchSpecialClientApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                specialClientsViewModel.specialClients.collect { data ->
                    when (data) {
                        is Resource.Success -> {

                            // A null list from the response clears the adapter instead of keeping
                            // old items.
                            specialClientsAdapter?.submitList(data.data?.data)

                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun launchMobileHomeApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mobileHomeViewModel.mobileHome.collect { data ->
                    when (data) {
                        is Resource.Success -> {
                            // Loading and error states leave the ads and blog sections hidden or
                            // as they were, since only this branch makes them visible.
                            showMobileHome(data.data)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun showMobileHome(home: ResponseMobileHome?) {
        // Only the first ten ads are shown; for example, a payload with 25 ads gives 10 cards, and
        // the "more ads" button leads to the rest.
        adCardAdapter?.submitList(home?.ads?.take(10))
        binding.showMoreAdsBtn.setVisible(true)
        binding.adsTitleTv.setVisible(true)
        blogAdapter?.submitList(home?.blogs)
        binding.showMoreBlogBtn.setVisible(true)
        binding.blogTitleTv.setVisible(true)
        binding.specialAdsRv.setVisible(true)

        // The binding copy drives layout expressions, while the field copy is what banner clicks
        // read later.
        binding.mobileHome = home
        mobileHome = home
    }

    private fun launchDollarRateApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                dollarRateViewModel.dollarRate.collect { data ->
                    when (data) {
                        is Resource.Success -> {
                            // The rate list goes to the adapter, and the rest of the response is
                            // stored for the click handlers.
                            dollarRateAdapter?.submitList(data.data?.dollarRate?.rateList)
                            saveDollarRate(data.data?.dollarRate)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * String values are stored with toString(), so a missing field, or a null data object, is
     * written as the literal text "null" rather than left out; boolean flags fall back to false.
     * openGift depends on this by treating "null" as absent.
     */
    private fun saveDollarRate(data: DollarRate?) {
        val prefs = preferencesUtils
        prefs.putString("dollar_rate_url", data?.dollarRateUrl.toString())
        prefs.putString("gift_url", data?.giftsUrl.toString())
        prefs.putBoolean("disable_wallet", data?.disableWallet ?: false)
        prefs.putString("new_database_version", data?.databaseVersion.toString())
        prefs.putString("alsoug_team", data?.contactUsNumber.toString())
        prefs.putString("external_advert_generic", data?.externalAdvertGeneric.toString())
        prefs.putString("external_advert_saydty", data?.externalAdvertSaydty.toString())
        prefs.putString("external_advert_cars", data?.externalAdvertCars.toString())
        prefs.putString("external_advert_end_page", data?.externalAdvertEndPage.toString())
        prefs.putString("external_advert_location_search", data?.externalAdvertLocationSearch)
        prefs.putString("external_advert_real_estate", data?.externalAdvertRealEstate.toString())
        prefs.putString("online_payment_url", data?.onlinePaymentUrl.toString())
        prefs.putString("hot_line", data?.hotLineNumber.toString())
        prefs.putString("online_payment_url", data?.onlinePaymentUrl.toString())
        prefs.putBoolean(
            "display_negative_advert_error_messages",
            data?.displayNegativeAdvertErrorMessages ?: false
        )
        prefs.putBoolean("show_chat_Contact_key", data?.showChatContact ?: false)
    }

    private fun setupAdapters() {
        // Each adapter gets method references as click callbacks, which is how list rows reach the
        // navigation methods of this fragment.
        categoryAdapter = CategoryAdapter(::handleCategoryClick)

        specialClientsAdapter = HomeSpecialClientsAdapter(::openSpecialClient)

        dollarRateAdapter = DollarRateAdapter()

        blogAdapter = BlogAdapter(
            ::openBlog
        )


        // The argument order has to match the adapter's constructor: detail, contact, gift,
        // message, favorite toggle, report, then the prefs store.
        adCardAdapter = AdCardAdapter(
            ::openAdDetail,
            ::openContact,
            ::openGift,
            ::openMessage,
            ::toggleFavorite,
            ::reportAd,
            preferencesUtils
        )


    }

    // Dispatches the action of an external banner ad
    private fun trackAddressClick(data: OldExternalAd?) {
        // A null ad or an ad without an action returns at once, and an action string not listed
        // below falls through the when and does nothing.
        val slug = data?.action ?: return
        // For example, "open_category" with categorySlug "cars" opens the adverts path followed by
        // "/cars" through the landing page, while "open_link" leaves the app through an
        // ACTION_VIEW intent for targetUrl.
        when (slug) {
            "open_category" -> redirectUrl(NetworkModule.getAdvertsPath() + "/" + data.categorySlug)
            "open_post_advert" -> startActivity(Intent(context, AddAdvertsOldActivity::class.java))
            "open_alert" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToAlertFragment())
            "profile_update_my_profile" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToMyProfileFragment())
            "profile_applied_jobs" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToJobsFragment())
            "open_link" -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.targetUrl)))
            "profile_wallet" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToMyWalletHistoryFragment())
            "open_search" -> redirectUrl(data.targetUrl)
            "profile_rate_ads" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToReviewsFragment())
            "profile_my_ads" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToMyAdsFragment())
            "profile_client_mini_page" -> shopPage(data)
            "profile_my_ads_comment" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToProfileCommentsFragment())
            "profile_favorite_ads" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToShortList())
            "open_special_client_page" -> shopPage(data)
            "profile_my_jobs" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToJobsFragment())
            "open_web_view" -> {
                // Web-view targets pass the URL and a title string under the "url" and "from"
                // extras, the same keys the other WebViewActivity launches in this class use.
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", data.targetUrl)
                intent.putExtra("from", getString(R.string.banner))
                startActivity(intent)
            }

            "profile_package" -> navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToMyPackagesFragment())
            "profile_update_my_cv" -> startActivity(Intent(context, TabWazayfActivity::class.java))

        }


    }

    private fun shopPage(data: OldExternalAd) {
        // The shop URL is the ads URL with the client id appended as text, and a missing name
        // becomes an empty title.
        val url = NetworkModule.getAdsUrl(preferencesUtils) + data.specialClientId
        val action = HomeBottomNavigationDirections.actionHomeBottomNavigationToShopPageFragment(url, data.name.orEmpty())
        navigateHome(action)
    }

    private fun navigateHome(directions: NavDirections) {
        // Every navigation from this screen goes through here, passing the home graph id together
        // with the directions to navigateSafe.
        findNavController().navigateSafe(
            R.id.home_bottom_navigation,
            directions
        )
    }

    private fun redirectUrl(url: String?) {
        // A null URL is passed on as an empty string, since the navigation argument is non-null.
        val action = HomeBottomNavigationDirections.actionHomeBottomNavigationToLandingPageFragment(url.orEmpty())
        navigateHome(action)
    }

    private fun openContact(item: AdX?) {
        // The contact is tracked before the sheet opens, whether or not the user then uses any of
        // the contact options.
        trackContactViewModel.trackContact(item?.id)
        // The phone shown is the ad's own contact number when it is non-empty; otherwise the
        // poster's profile number is used, so an ad with "" as its contact number falls back to
        // the profile phone.
        val profileSheet = ProfileSheet(
            item?.userId,
            item?.id.toString(),
            item?.displayName,
            if (!item?.adsContactNumber.isNullOrEmpty()) item?.adsContactNumber else item?.profile?.phoneNumber,
            item?.adsWhatsappNumber,
            item?.adsContactEmail,
            item?.userProfileImage,
            item?.profile?.specialClient
        )
        navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToContactBottomSheet(profileSheet))
    }

    private fun toggleFavorite(item: AdX?, position: Int) {
        // Logged-out users go to login, and no favorite request is sent.
        if (isLoggedIn(preferencesUtils)) {
            // An item whose isFavorite is true goes to the add request and any other value, null
            // included, goes to the remove request; the position lets the result refresh just that
            // card.
            if (item?.isFavorite == true) {
                addShortList(AddShortListBody(item.id), position)
            } else {
                removeShortList(item?.id, position)
            }
        } else {
            showPendingLogin()
        }
    }

    private fun openMessage(item: AdX?) {
        if (isLoggedIn(preferencesUtils)) {
            // Chat needs an account; the ad id is sent as a string, so a null item gives the text
            // "null".
            observeInitChat(initChatBody(item?.userId, item?.id.toString()))
        } else {
            showPendingLogin()
        }
    }

    private fun initChatBody(userId: Int?, adsID: String): InitChatBody {
        return InitChatBody(userId, adsID)
    }

    private fun setupRecyclers() {
        with(binding) {
            // Nested scrolling is turned off for the two lists inside the page so the outer scroll
            // container moves them as part of the page.
            ViewCompat.setNestedScrollingEnabled(specialAdsRv, false)
            ViewCompat.setNestedScrollingEnabled(searchBlogRv, false)
            categoryRv.setHasFixedSize(true)
            specialAdsRv.setHasFixedSize(true)
            searchBlogRv.setHasFixedSize(true)
            specialAdsRv.setHasFixedSize(true)
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is turned off right after the loads are started, not when their results
            // arrive, so it only shows briefly.
            refreshAll()
            setRefreshing(false)
        }
    }

    private fun refreshAll() {
        // This is the only place the shared offline data is asked to reload from this screen; its
        // collector is set up in launchOfflineDataApi.
        offlineDataViewModel.offlineData()
        dollarRateViewModel.loadDollarRate()
        specialClientsViewModel.loadSpecialClients()
        mobileHomeViewModel.loadMobileHome()
        if (isLoggedIn(preferencesUtils)) {
            profileViewModel.loadProfile()
        }
    }

    private fun openBlogWebView() {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The blog page URL is the configured base URL followed by "blog".
        intent.putExtra("url", NetworkModule.getBaseUrl(preferencesUtils) + "blog")
        intent.putExtra("from", getString(R.string.blog))
        startActivity(intent)
    }

    private fun openClientPage() {
        if (isLoggedIn(preferencesUtils)) {
            // The slug comes from saveProfile; an empty slug opens the start screen, while a null
            // stored value ("null" after toString) or a real slug moves on to the special-client
            // check. For example, slug "" gives ClientStart, and slug "shop" with
            // is_special_client true gives ClientPreview.
            val slug = preferencesUtils.getString("client_mini_page_slug")
            if (slug != null && slug.isEmpty()) {
                navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToClientStartFragment())
            } else {
                if (preferencesUtils.getBoolean("is_special_client")) {
                    navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToClientPreviewFragment())
                } else {
                    navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToClientPayFragment())
                }
            }
        } else {
            showPendingLogin()
        }
    }

    private fun openDollarRateWebView() {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The URL is the one saveDollarRate stored, so it is only available after a successful
        // dollar-rate load.
        intent.putExtra("url", preferencesUtils.getString("dollar_rate_url"))
        intent.putExtra("from", getString(R.string.exchange_rate))
        startActivity(intent)
    }

    private fun openResellerPage() {
        navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToCompaniesAdvertiseFragment())
    }

    /**
     * An index missing from oldExternalAds passes null on. A null list passes null on, which
     * does nothing. Index 0 is the empty-state banner, 1 the header banner and 2 the footer
     * banner.
     */
    private fun openAdByIndex(index: Int) {
        // getOrNull keeps an out-of-range index from throwing.
        val adX = mobileHome?.oldExternalAds?.getOrNull(index)
        trackAddressClick(adX)
    }

    private fun handleCategoryClick(item: Category) {
        // Every category tap is logged with its slug before any navigation.
        EventTracker(requireContext()).logListingAction(item.categorySlug)
        // Slugs containing the fixed text also log a preference event to both EventTracker and
        // Firebase; the empty Bundle means the Firebase event carries no parameters.
        if (item.categorySlug.orEmpty().contains("سيدتي")) {
            EventTracker(requireContext()).logUserPreference("Zola")
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(requireContext()).logEvent("user_pref_zola", bundle)
        }
        // The category's uri is opened through the landing-page screen.
        redirectUrl(item.uri)
    }

    private fun openSpecialClient(clients: SpecialClients) {
        // Special-client rows open the same shop page as banner ads, built from the ads URL plus
        // the client id.
        navigateHome(
            HomeBottomNavigationDirections.actionHomeBottomNavigationToShopPageFragment(
                NetworkModule.getAdsUrl(preferencesUtils) + clients.id,
                clients.name.orEmpty()
            )
        )
    }

    private fun openBlog(item: Blog) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The blog URL is a fixed site root followed by the item's uri.
        intent.putExtra("url", "https://www.marketplace.example/" + item.uri)
        intent.putExtra("from", getString(R.string.blog))
        startActivity(intent)
    }

    private fun logoutAndRecreate() {
        // The language is read before clearAll so it can be written back; every other stored key,
        // tokens and profile data included, is wiped.
        val language = preferencesUtils.getString("language_key")
        preferencesUtils.clearAll()
        preferencesUtils.putString("language_key", language)
        preferencesUtils.putBoolean("is_first_time", true)
        // The Facebook login session is also ended, and recreating the activity rebuilds the
        // screens with the cleared prefs.
        LoginManager.getInstance().logOut()

        activity?.recreate()
    }

    private fun showPendingLogin() {
        navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToLoginNavigation())
    }

    private fun openGift() {
        // The gift path counts as missing when it was never stored or was stored as the text
        // "null", which is what saveDollarRate writes for a null giftsUrl.
        if (preferencesUtils.getString("gift_url").let { it != null && it != "null" }) {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra(
                "url",
                NetworkModule.getBaseUrl(preferencesUtils) + preferencesUtils.getString("gift_url")
            )
            intent.putExtra("from", getString(R.string.send_gift_for_your_loved))
            startActivity(intent)
        } else {
            binding.root.showSnackbar(getString(R.string.msg_not_found_error))
        }
    }

    private fun reportAd(item: AdX?) {
        if (isLoggedIn(preferencesUtils)) {
            // Reporting needs an account; the report labels come from resources and are passed
            // with the ad's user and advert ids.
            showReportDialog(getReportList(resources), item?.userId, item?.id)
        } else {
            showPendingLogin()
        }
    }

    private fun showReportDialog(reportList: Array<String>, userId: Int?, advertId: Int?) {
        // checkedItem is captured by both the single-choice and the positive-button lambdas, so
        // the OK button acts on the last row picked; it starts at 0, so confirming without a
        // choice picks the first entry.
        var checkedItem = 0

        AlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.report))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                when (checkedItem) {
                    // Indices 0 and 1 act on the user and 2 and 3 on the advert, so the order of
                    // entries from getReportList must match these cases; any other index does
                    // nothing.
                    0 -> {
                        // The report sheet gets a title, the target id and a type key that says
                        // which action to send.
                        val action = HomeBottomNavigationDirections.actionHomeBottomNavigationToReportBottomSheet(
                            resources.getString(R.string.report_user),
                            userId!!,
                            "report_user"
                        )
                        navigateHome(action)
                    }

                    1 -> {
                        val action = HomeBottomNavigationDirections.actionHomeBottomNavigationToReportBottomSheet(
                            resources.getString(R.string.block_user),
                            userId!!,
                            "block_user"
                        )
                        navigateHome(action)
                    }

                    2 -> {
                        val action = HomeBottomNavigationDirections.actionHomeBottomNavigationToReportBottomSheet(
                            resources.getString(R.string.report_advert),
                            advertId!!,
                            "report_advert"
                        )
                        navigateHome(action)
                    }

                    3 -> {
                        val action = HomeBottomNavigationDirections.actionHomeBottomNavigationToReportBottomSheet(
                            resources.getString(R.string.block_advert),
                            advertId!!,
                            "block_advert"
                        )
                        navigateHome(action)
                    }
                }
            }
            .setSingleChoiceItems(reportList, checkedItem) { _, which ->
                checkedItem = which
            }
            .show()
    }

    /**
     * Stores the fields that openClientPage and later screens read back; string fields go through
     * toString(), so a null value is stored as "null".
     */
    private fun saveProfile(data: Data) {

        // Save profile to prefs
        val prefs = preferencesUtils
        // Only an explicit true marks a special client; null is stored as false.
        prefs.putBoolean("is_special_client", data.specialClient == true)
        prefs.putString("client_mini_page_name", data.displayName.toString())
        prefs.putBoolean("verified", data.verified ?: false)
        prefs.putString("phone_number", data.phoneNumber)
        prefs.putString("whatsapp_number", data.whatsappNumber)
        prefs.putString("email", data.email)
        prefs.putString("user_id", data.userId.toString())
        prefs.putString("client_mini_page_address", data.address.toString())
        prefs.putString("client_mini_page_detail", data.bio.toString())
        prefs.putString("client_mini_page_slug", data.advertiserSlug.toString())
    }

    private fun openInitChat(item: ResponseInitChat) {
        // Both ids come from the init-chat response and are passed to the chat screen.
        val chatId = item.initChat?.chatUuid
        val advertId = item.initChat?.advertId
        navigateHome(HomeBottomNavigationDirections.actionHomeBottomNavigationToChatMessageFragment(chatId!!, advertId!!))
    }

    private fun setRefreshing(boolean: Boolean) {
        // Sets the swipe spinner state on the refresh layout.
        binding.refreshLayout.isRefreshing = boolean

    }


    private fun observeInitChat(requestBody: InitChatBody) {
        val body = requestBody
        // Each call makes and observes a new LiveData for this view's lifetime, so the observer
        // goes away with the view rather than piling up across rotations.
        val liveData = initChatViewModel.initChat(body)
        liveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val initChat = resource.data
                    hideLoading()

                    // Status code 1 means the server opened or found the chat; any other code
                    // shows the server's message and stays on this screen.
                    if (initChat?.status?.code == 1) {
                        openInitChat(initChat)

                    } else {
                        binding.root.showSnackbar(initChat?.status?.message)
                    }
                }

                is Resource.Loading -> {
                    // The loading dialog stays up until a success or failure branch calls
                    // hideLoading.
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Failure -> {
                    val error = resource.error
                    // A 401 response logs the user out and recreates the activity before the error
                    // message is shown.
                    if (resource.code == 401) {
                        logoutAndRecreate()
                    }
                    hideLoading()

                    binding.root.showSnackbar(
                        getErrorMessage(resources, error, resource.code)
                    )
                }

                is Resource.Failure2 -> {
                    val error = resource.message
                    hideLoading()

                    // Failure2 carries a plain message rather than an error body and code, so it
                    // goes through the network-error mapping instead.
                    binding.root.showErrorSnackbar(
                        getNetworkErrorMessage(resources, error)
                    )
                }

                else -> {}
            }
        }
    }

    private fun addShortList(model: AddShortListBody, position: Int) {
        // Same pattern as observeInitChat: a fresh LiveData observed for the view's lifetime, with
        // no loading dialog for this request.
        val liveData = addShortListViewModel.addShortList(model)

        liveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Only code 1 redraws the card at the saved position, while the server message
                    // is shown in every success case.
                    if (resource.data?.data?.code == 1) {
                        adCardAdapter?.notifyItemChanged(position)
                    }
                    binding.root.showSnackbar(resource.data?.data?.message.toString())
                }

                is Resource.Loading -> {

                }

                is Resource.Failure -> {
                    // A 401 logs out and recreates the activity, as in the chat flow.
                    if (resource.code == 401) {
                        logoutAndRecreate()
                    }
                    binding.root.showSnackbar(
                        getErrorMessage(resources, resource.error, resource.code)
                    )
                }

                is Resource.Failure2 -> {
                    binding.root.showErrorSnackbar(
                        getNetworkErrorMessage(resources, resource.message)
                    )
                }

                else -> {}
            }
        }
    }

    private fun removeShortList(id: Int?, position: Int) {
        // Mirrors addShortList, except that a Failure2 here also calls hideLoading.
        val liveData = removeShortListViewModel.removeShortList(id)

        liveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    if (resource.data?.data?.code == 1) {
                        // The row at the given position is redrawn only on code 1, so a failed
                        // removal leaves the card as it was drawn.
                        adCardAdapter?.notifyItemChanged(position)
                    }
                    binding.root.showSnackbar(resource.data?.data?.message.toString())
                }

                is Resource.Loading -> {

                }

                is Resource.Failure -> {
                    if (resource.code == 401) {
                        logoutAndRecreate()
                    }
                    binding.root.showSnackbar(
                        getErrorMessage(resources, resource.error, resource.code)
                    )
                }

                is Resource.Failure2 -> {
                    hideLoading()
                    binding.root.showErrorSnackbar(
                        getNetworkErrorMessage(resources, resource.message)
                    )
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so adapters and the cached home
        // payload are dropped here and rebuilt in setupViews and by the next load.
        categoryAdapter = null
        specialClientsAdapter = null
        dollarRateAdapter = null
        blogAdapter = null
        adCardAdapter = null
        mobileHome = null
    }

}
