/*
 * Shows a paged list of adverts for the shop whose query is held in the activity-scoped
 * ShopPageViewModel, and routes each item action raised by AdAdapter to navigation or a network
 * request. Paging data flows from advertShopPageViewModel.loadAds into the adapter, while a
 * load-state listener drives the empty-results text, the retry button, list visibility and the
 * swipe-refresh spinner. Actions that need an account call isUserLoggedIn first and send the user
 * to login otherwise. Starting a chat and adding to or removing from the shortlist each get a
 * LiveData from their own view model and react to its Resource states. Every navigation goes
 * through navigateSafe with R.id.shopPageFragment passed alongside the action.
 */
package app.shoppage

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.adapter.AdAdapter
import app.dialogs.AlertDialogBuilder
import resource.Resource
import extensions.errorMessage
import extensions.failureMessage
import utils.navigateSafe
import utils.setVisible
import utils.showErrorSnackbar
import utils.showSnackbar
import app.databinding.AdvertShopPageBinding
import app.di.NetworkModule
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import app.helpers.getAdvertActionLabels
import logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AddShortListViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.InitChatViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.RemoveShortListViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.TrackContactViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.ShopPageViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.advert.AdvertShopPageViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AdvertShopPageFragment : Hilt_AdvertShopPageFragment<AdvertShopPageBinding>() {

    /**
     * Injected by Hilt; it is read for login checks, passed into AdAdapter, and read again for the
     * gift path and base URL.
     */
    @Inject
    lateinit var preferencesUtils: PrefsManager

    private val advertShopPageViewModel: AdvertShopPageViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so the query set by the surrounding
     * shop page is the one used to load adverts here.
     */
    private val shopPageViewModel: ShopPageViewModel by activityViewModels()
    private val initChatViewModel: InitChatViewModel by viewModels()
    private val addShortListViewModel: AddShortListViewModel by viewModels()
    private val removeShortListViewModel: RemoveShortListViewModel by viewModels()
    private val trackContactViewModel: TrackContactViewModel by viewModels()

    /**
     * Nullable because it is created in initAdapter and cleared in onDestroyView; every use goes
     * through ?. so calls made while it is null do nothing.
     */
    private var adapter: AdAdapter? = null

    override fun createBinding(): AdvertShopPageBinding {
        return AdvertShopPageBinding.inflate(layoutInflater)

    }

    override fun bindViews() {
        // Gives the layout binding whatever the adapter field holds at the moment this runs.
        binding.setShopPage(adapter)
    }


    override fun initViewModelObserver() {
        // Collection runs in the view's lifecycle scope and, through flowWithLifecycle, only while
        // the view is at least RESUMED; after a pause and resume the same flow is collected again.
        viewLifecycleOwner.lifecycleScope.launch {
            advertShopPageViewModel.loadAds(shopPageViewModel.query)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    // The lifecycle overload of submitData does not suspend, so each new
                    // PagingData replaces the previous one without blocking this collector.
                    adapter?.submitData(viewLifecycleOwner.lifecycle, it)
                }
        }
    }

    override fun initAdapter() {
        // Method references bind each item action to a handler below; their order must match
        // AdAdapter's constructor parameters.
        adapter = AdAdapter(::landingAdsClick, ::landingAdsContactClick, ::landingAdsGiftClick, ::landingAdsMessageClick, ::specialAdsFavoriteClick, ::reportClick, preferencesUtils)
        // The listener belongs to this adapter instance, so it is attached right after creation.
        observeLoadState()
    }

    private fun observeLoadState() {
        adapter?.addLoadStateListener { loadState ->
            val isNotLoading = loadState.append is LoadState.NotLoading
            // Empty text appears only when append has finished and the adapter holds no items,
            // e.g. a first page returning zero adverts.
            binding.tvNoResults.setVisible(isNotLoading && adapter?.itemCount == 0)
            // Retry is hidden on every state change and shown again below only for error cases.
            binding.retryBtn.setVisible(false)
            if (isNotLoading) {
                if (adapter?.itemCount == 0) {
                }
            }
            // The list is hidden while the source refresh is Loading or Error and shown once it is
            // NotLoading.
            binding.advertShopPageRv.setVisible(loadState.source.refresh is LoadState.NotLoading)
            // The spinner stays on while either the source append or the source refresh is
            // Loading.
            setRefreshing(loadState.source.append is LoadState.Loading || loadState.source.refresh is LoadState.Loading)
            // Picks the first error in the order refresh, prepend, append, so a failed refresh
            // decides the message over a failed page load.
            val errorState = (loadState.refresh as? LoadState.Error) ?: (loadState.prepend as? LoadState.Error) ?: (loadState.append as? LoadState.Error)
            errorState?.error?.let { error ->
                when (error) {
                    is NullPointerException -> {
                        // This branch shows the no-results text with no retry button.
                        binding.tvNoResults.setVisible(true)
                        binding.tvNoResults.text = getString(R.string.no_results)
                    }

                    is IOException -> {
                        // Network failures get their own message and the retry button.
                        binding.tvNoResults.setVisible(true)
                        binding.tvNoResults.text = getString(R.string.msg_network_error)
                        binding.retryBtn.setVisible(true)
                    }

                    else -> {
                        binding.tvNoResults.setVisible(true)
                        binding.retryBtn.setVisible(true)
                        // Any other error shows its localizedMessage, which may be null and leave
                        // the text empty.
                        binding.tvNoResults.text = errorState.error.localizedMessage
                    }
                }

            }
        }
    }

    private fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun setupListeners() {
        binding.retryBtn.setOnClickListener {
            // retry re-attempts only loads that failed, while refresh below reloads the list from
            // its first page.
            adapter?.retry()
        }
        binding.swipeRefresh.setOnRefreshListener {
            adapter?.refresh()
        }
    }

    /**
     * Navigate to login
     */
    private fun navigateToLogin() {
        val action = ShopPageFragmentDirections.actionShopPageFragmentToLoginNavigation()
        findNavController().navigateSafe(R.id.shopPageFragment, action)
    }

    /**
     * Start chat
     */
    private fun landingAdsMessageClick(ad: AdX?) {
        // Only logged-in users start a chat; anyone else is sent to login.
        if (isUserLoggedIn(preferencesUtils)) {
            // A null ad or id becomes the text "null" here, because toString on a nullable value
            // does not throw.
            val body = InitChatBody(ad?.userId, ad?.id.toString())
            requestInitChat(body)
        } else {
            navigateToLogin()
        }
    }

    /**
     * Init chat request
     */
    private fun requestInitChat(body: InitChatBody) {
        // Each tap creates a new LiveData and observer bound to viewLifecycleOwner, so observation
        // stops when the view is destroyed.
        val request = initChatViewModel.initChat(body)
        request.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    // Only Loading shows the dialog; every other branch calls hideProgress before
                    // acting.
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Failure -> {
                    hideProgress()
                    binding.root.showSnackbar(resources.failureMessage(result.code, result.message))
                }

                is Resource.Failure2 -> {
                    hideProgress()
                    binding.root.showErrorSnackbar(resources.errorMessage(result.error))
                }

                is Resource.Success -> {
                    hideProgress()
                    val data = result.data
                    // A status of 1 opens the chat; any other value, or a missing status, shows
                    // the server message instead.
                    if (data?.status?.status == 1) {
                        navigateToChat(data)

                    } else {
                        binding.root.showSnackbar(data?.status?.message)
                    }
                }
            }

        }
    }

    /**
     * Navigate to chat
     */
    private fun navigateToChat(data: ResponseInitChat) {
        // Expects the response to carry both chatUuid and advertId.
        val action = ShopPageFragmentDirections.actionShopPageFragmentToChatMessageFragment(data.initChat?.chatUuid!!, data.initChat?.advertId!!)
        findNavController().navigateSafe(R.id.shopPageFragment, action)
    }

    /**
     * Show profile sheet
     */
    private fun landingAdsContactClick(ad: AdX?) {
        Logger.log(ad?.adsTitle.toString())
        // The contact is tracked on every tap, before the sheet opens and without a login check.
        trackContactViewModel.trackContact(ad?.id)
        // Carries the ad's contact fields to the bottom sheet; the display name falls back to the
        // profile's when the ad's own is null or empty, e.g. "" on the ad and "Shop" on the
        // profile gives "Shop".
        val profileSheet = ProfileSheet(
            userId = ad?.userId,
            advertId = ad?.id.toString(),
            profileImage = ad?.userProfileImage,
            displayName = if (ad?.displayName.isNullOrEmpty()) ad?.profile?.displayName else ad?.displayName,
            adsContactNumber = ad?.adsContactNumber,
            adsEmail = ad?.adsContactEmail,
            adsWhatsappNumber = ad?.adsWhatsappNumber,
            specialClient = ad?.profile?.specialClient
        )
        val action = ShopPageFragmentDirections.actionShopPageFragmentToContactBottomSheet(profileSheet)
        findNavController().navigateSafe(R.id.shopPageFragment, action)
    }

    /**
     * Navigate to ad detail
     */
    private fun landingAdsClick(ads: AdX?) {
        // Expects the tapped ad and its id to be non-null.
        val action = ShopPageFragmentDirections.actionShopPageFragmentToAdvertDetailsFragment(ads?.id!!)
        findNavController().navigateSafe(R.id.shopPageFragment, action)
    }

    /**
     * Open gift url
     */
    private fun landingAdsGiftClick() {
        val url = preferencesUtils.getString("gift_url")
        // A missing value and the literal text "null" both count as no gift link and show a
        // not-found snackbar.
        if (url != null && url != "null") {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // The full address is the base URL from NetworkModule followed by the stored gift
            // path.
            intent.putExtra("url", NetworkModule.getBaseUrl(preferencesUtils) + preferencesUtils.getString("gift_url"))
            intent.putExtra("from", getString(R.string.send_gift_for_your_loved))
            startActivity(intent)
        } else binding.root.showSnackbar(getString(R.string.msg_not_found_error))
    }

    /**
     * On favorite click
     */
    private fun specialAdsFavoriteClick(ad: AdX?, position: Int) {
        if (isUserLoggedIn(preferencesUtils)) {
            // Branches on isFavorite as the adapter hands it over: true sends an add request,
            // while false, null or a null ad sends a remove request with the id.
            if (ad != null && ad.isFavorite == true) {
                addToShortList(AddShortListBody(ad.id), position)
            } else {
                removeFromShortList(ad?.id, position)
            }
        } else {
            navigateToLogin()
        }
    }

    /**
     * On report
     */
    private fun reportClick(ad: AdX?) {

        if (isUserLoggedIn(preferencesUtils)) {
            // These labels fill the dialog; their order must match indices 0 to 3 in
            // onReportOptionSelected.
            val title = resources.getAdvertActionLabels()
            showReportDialog(title, ad?.userId, ad?.id)
        } else {
            navigateToLogin()
        }
    }

    /**
     * Add to short list
     */
    private fun addToShortList(body: AddShortListBody, position: Int) {
        val request = addShortListViewModel.addShortList(body)
        request.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {

                }

                is Resource.Failure -> {
                    binding.root.showSnackbar(resources.failureMessage(result.code, result.message))
                }

                is Resource.Failure2 -> {
                    binding.root.showErrorSnackbar(resources.errorMessage(result.error))
                }

                is Resource.Success -> {
                    val data = result.data
                    if (data?.data?.status == 1) {
                        binding.root.showSnackbar(data.data?.message.toString())
                        // On success only the row at position is redrawn; on a non-1 status the
                        // row is left unchanged.
                        adapter?.notifyItemChanged(position)
                    } else {
                        binding.root.showSnackbar(data?.data?.message.toString())
                    }
                }
            }

        }
    }

    /**
     * Remove from fav list
     */
    private fun removeFromShortList(advertId: Int?, position: Int) {
        val request = removeShortListViewModel.removeShortList(advertId)
        request.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {

                }

                is Resource.Failure -> {
                    binding.root.showSnackbar(resources.failureMessage(result.code, result.message))
                }

                is Resource.Failure2 -> {
                    binding.root.showErrorSnackbar(resources.errorMessage(result.error))
                }

                is Resource.Success -> {
                    val data = result.data
                    if (data?.data?.status == 1) {
                        binding.root.showSnackbar(data.data?.message.toString())
                        // Same rule as adding: only a status of 1 refreshes the row at position.
                        adapter?.notifyItemChanged(position)
                    } else {
                        binding.root.showSnackbar(data?.data?.message)
                    }
                }
            }

        }
    }

    /**
     * Show report dialog
     */
    private fun showReportDialog(reportList: Array<String>, userId: Int?, advertId: Int?) {
        // Starts at 0 so pressing OK without choosing reports the first option; the choice
        // listener updates this local and the OK handler reads its latest value.
        var checkedItem = 0
        AlertDialogBuilder(requireContext()).setTitle(getString(R.string.report)).setNegativeButton(getString(R.string.cancel)) { _, _ ->
        }.setPositiveButton(getString(R.string.ok)) { _, _ ->
            onReportOptionSelected(checkedItem, userId, advertId)
        }.setSingleChoiceItems(reportList, checkedItem) { _, which ->
            checkedItem = which
        }.show()
    }

    /**
     * On report option selected
     */
    private fun onReportOptionSelected(checkedItem: Int, userId: Int?, advertId: Int?) {

        val title: String
        val id: Int
        val reportText: String

        // Indices 0 and 1 report or block the user and need userId; 2 and 3 report or block the
        // advert and need advertId; any other index returns without navigating.
        when (checkedItem) {
            0 -> {
                title = getString(R.string.report_user)
                id = userId!!
                reportText = "report_user"
            }

            1 -> {
                title = getString(R.string.block_user)
                id = userId!!
                reportText = "block_user"
            }

            2 -> {
                title = getString(R.string.report_advert)
                id = advertId!!
                reportText = "report_advert"
            }

            3 -> {
                title = getString(R.string.block_advert)
                id = advertId!!
                reportText = "block_advert"
            }

            else -> {
                return
            }
        }

        // Passes the localized title, the chosen id and the reportText key to the report bottom
        // sheet.
        val action = ShopPageFragmentDirections.actionShopPageFragmentToReportBottomSheet(
            title, id, reportText
        )
        findNavController().navigateSafe(R.id.shopPageFragment, action)
    }

    override fun onPause() {
        super.onPause()
        // If a refresh spinner is showing when the fragment pauses, swiping is disabled; onResume
        // re-enables it whatever the state.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isEnabled = false
        }

    }

    override fun onResume() {
        super.onResume()
        binding.swipeRefresh.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter together with the view; until initAdapter runs again, every ?. use of
        // it does nothing.
        adapter = null
    }
}
