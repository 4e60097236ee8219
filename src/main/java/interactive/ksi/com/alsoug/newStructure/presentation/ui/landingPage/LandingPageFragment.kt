/*
 * Shows a paged list of adverts for a search URL passed in through navigation arguments, and turns
 * each advert action into navigation, a network call or a dialog. initViews stores the URL in
 * LandingPageViewModel, builds an AdAdapter wired to this fragment's click handlers and attaches a
 * load-state listener. setupObservers then feeds the view model's paging flow into that adapter
 * while the view is resumed, and the listener switches between list, empty, error and refreshing
 * views. Chat start and shortlist changes each observe a LiveData from their own view model and
 * report results through snackbars. Actions that need an account send the user to login when
 * hasLogin fails.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.landingPage

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import app.adapter.AdAdapter
import app.databinding.LandingPageFragmentBinding
import app.di.NetworkModule
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import app.helpers.getAdvertActionLabels
import resource.Resource
import utils.NavigationUtils
import extensions.errorMessage
import utils.setVisible
import utils.showError
import utils.showSnackbar
import extensions.textFromResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AddShortListViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.InitChatViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.RemoveShortListViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.TrackContactViewModel
import kotlinx.coroutines.launch
import landingpage.HiltBindingFragment
import landingpage.LandingPageFragmentArgs
import landingpage.LandingPageFragmentDirections
import java.io.IOException
import javax.inject.Inject

class LandingPageFragment : HiltBindingFragment<LandingPageFragmentBinding>() {

    /**
     * Created in initViews and cleared in onDestroyView, so the fragment holds no adapter between
     * views. The other members reach it with ?., so a call that arrives after the view is gone
     * does nothing.
     */
    private var pagingAdapter: AdAdapter? = null
    private val landingViewModel: LandingPageViewModel by viewModels()
    private val initChatViewModel: InitChatViewModel by viewModels()
    private val addShortListViewModel: AddShortListViewModel by viewModels()
    private val removeShortListViewModel: RemoveShortListViewModel by viewModels()
    private val trackContactViewModel: TrackContactViewModel by viewModels()

    @Inject
    lateinit var preferencesUtils: PrefsManager
    /**
     * Filled by the observePreSelected observer with each non-null value. Until the first one
     * arrives, onFilterClick checks isInitialized and does nothing.
     */
    lateinit var preSelectedData: PreSelectedData
    private val navArgs: LandingPageFragmentArgs by navArgs()

    override fun onDestroyView() {
        pagingAdapter = null
        super.onDestroyView()
    }

    override fun createBinding() = LandingPageFragmentBinding.inflate(layoutInflater)

    /**
     * A refresh still running at pause leaves the swipe gesture disabled until onResume turns it
     * back on.
     */
    override fun onPause() {
        super.onPause()
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        binding.refreshLayout.isEnabled = true
    }

    override fun setupAdapters() {
        binding.bindLandingPage(pagingAdapter)
    }

    override fun initToolbar() {
        with(binding) {
            filterBtn.setOnClickListener(::onFilterClick)
            addAlertBtn.setOnClickListener(::onAddAlertClick)
            retryBtn.setOnClickListener(::onRetryClick)
            refreshLayout.setOnRefreshListener(::onRefresh)
        }
    }

    override fun initViews() {
        // navArgs must carry a non-null urlArgs. The URL is stored on the view model before the
        // adapter is built.
        landingViewModel.searchUrl = navArgs.urlArgs!!
        pagingAdapter = AdAdapter(
            onClick = ::landingAdsClick,
            contactClick = ::landingAdsContactClick,
            giftClick = ::landingAdsGiftClick,
            messageClick = ::landingAdsMessageClick,
            favoriteClick = ::specialAdsFavoriteClick,
            reportClick = ::reportClick,
            prefs = preferencesUtils
        )
        // Must run after the adapter is created, because the load-state listener is attached
        // through pagingAdapter?. and would not be attached to a null adapter.
        observePagingState()
        configureRecyclerView()
    }

    override fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.apply {
            launch {
                // flowWithLifecycle collects only while the view lifecycle is at least RESUMED and
                // restarts collection when it returns there. Each PagingData emitted is handed to
                // submitData.
                landingViewModel.ads
                    .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                    .collect { pagingData ->
                        pagingAdapter?.submitData(pagingData)
                    }
            }
        }
    }

    private fun configureRecyclerView() {
        binding.specialAdsRv.setHasFixedSize(true)
    }

    private fun setRefreshingState(isRefreshing: Boolean) {
        binding.refreshLayout.isRefreshing = isRefreshing
    }

    private fun onRefresh() {
        pagingAdapter?.refresh()
    }

    private fun onFilterClick(view: View) {
        if (this::preSelectedData.isInitialized) {
            NavigationUtils.navigate(
                findNavController(),
                R.id.landingPageFragment,
                LandingPageFragmentDirections.actionLandingPageFragmentToFilterBottomSheet(
                    preSelectedData
                )
            )
        }
    }

    private fun onAddAlertClick(view: View) {
        if (hasLogin(preferencesUtils))
            NavigationUtils.navigate(
                findNavController(),
                R.id.landingPageFragment,
                LandingPageFragmentDirections.actionLandingPageFragmentToAddAlertFragment()
            )
        else
            navigateToLogin()
    }

    private fun onRetryClick(view: View) {
        pagingAdapter?.retry()
    }

    private fun observePagingState() {
        pagingAdapter?.addLoadStateListener { loadState ->
            // Check refresh state first
            val refreshState = loadState.refresh
            // Empty means refresh has finished without error and the adapter holds no rows. For
            // example, refresh NotLoading with itemCount 0 shows the no-results text, image,
            // try-again text and add-alert button, and hides the filter and retry buttons.
            val isEmpty = refreshState is LoadState.NotLoading && pagingAdapter?.itemCount == 0
            binding.apply {
                // ----------------- Empty State Logic -----------------
                tvNoResults.setVisible(isEmpty)
                if (isEmpty) tvNoResults.text = getString(R.string.no_results)
                tryAgainTv.setVisible(isEmpty)
                retryBtn.setVisible(false)
                addAlertBtn.setVisible(isEmpty)
                ivNoResults.setVisible(isEmpty)
                filterBtn.setVisible(!isEmpty)

                if (loadState.refresh is LoadState.NotLoading) {
                    pagingAdapter?.itemCount
                }

                // ----------------- Recycler Logic -----------------
                specialAdsRv.setVisible(loadState.source.refresh is LoadState.NotLoading)

                // ----------------- Refresh Layout -----------------
                setRefreshingState(
                    loadState.source.refresh is LoadState.Loading ||
                            loadState.source.prepend is LoadState.Loading
                )


                // ----------------- Error Handling -----------------
                val error = when {
                    // The first error found is used, checked in the order prepend, append,
                    // refresh. An append error with a successful refresh therefore still reaches
                    // the branches below.
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                error?.let {
                    // These branches run after the empty-state settings above and override them. A
                    // refresh error is never NotLoading, so isEmpty is false and the filter button
                    // stays visible unless the NullPointerException branch hides it.
                    when (val e = it.error) {
                        is NullPointerException -> {
                            tvNoResults.setVisible(true)
                            tvNoResults.text = getString(R.string.no_results)
                            tryAgainTv.setVisible(true)
                            filterBtn.setVisible(false)
                            addAlertBtn.setVisible(true)
                            ivNoResults.setVisible(true)
                        }

                        is IOException -> {
                            tvNoResults.setVisible(true)
                            tryAgainTv.setVisible(false)
                            tvNoResults.text = getString(R.string.msg_network_error)
                        }

                        else -> {
                            // Any other error shows its own localized message and is the only case
                            // that shows the retry button, which calls pagingAdapter.retry.
                            tvNoResults.setVisible(true)
                            retryBtn.setVisible(true)
                            tvNoResults.text = it.error.localizedMessage
                        }
                    }
                }
            }
        }
        // Registered here rather than in setupObservers, so the filter data starts arriving as
        // soon as the adapter is set up.
        landingViewModel.observePreSelected().observe(viewLifecycleOwner) { data ->
            data?.let { preSelectedData = it }
        }
    }

    private fun navigateToLogin() {
        NavigationUtils.navigate(
            findNavController(),
            R.id.landingPageFragment,
            LandingPageFragmentDirections.actionLandingPageFragmentToLoginNavigation()
        )
    }

    /**
     * Expects the response to hold initChat with non-null chatUuid and advertId.
     */
    private fun openChatScreen(response: ResponseInitChat) {
        NavigationUtils.navigate(
            findNavController(),
            R.id.landingPageFragment,
            LandingPageFragmentDirections.actionLandingPageFragmentToChatMessageFragment(
                response.initChat?.chatUuid!!,
                response.initChat?.advertId!!
            )
        )
    }

    private fun showReportDialog(reportList: Array<String>, userId: Int?, advertId: Int?) {
        // Starts at 0, so pressing OK without touching the list reports with the first option. The
        // single-choice callback updates this captured variable and the positive button reads it.
        var checkedItem = 0
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.report))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                onReportConfirm(checkedItem, userId, advertId)
            }
            .setSingleChoiceItems(reportList, checkedItem) { _, which ->
                checkedItem = which
            }
            .show()
    }

    private fun onReportConfirm(checkedItem: Int, userId: Int?, advertId: Int?) {
        val nav = findNavController()
        val id = R.id.landingPageFragment

        // Index 0 reports the user, 1 blocks the user, 2 reports the advert and 3 blocks the
        // advert. The first two pass userId and the last two pass advertId, each of which must be
        // non-null. Any other index navigates nowhere.
        val destination = when (checkedItem) {
            0 -> LandingPageFragmentDirections.actionLandingPageFragmentToReportBottomSheet(
                resources.getString(R.string.report_user),
                userId!!,
                "report_user"
            )

            1 -> LandingPageFragmentDirections.actionLandingPageFragmentToReportBottomSheet(
                resources.getString(R.string.block_user),
                userId!!,
                "block_user"
            )

            2 -> LandingPageFragmentDirections.actionLandingPageFragmentToReportBottomSheet(
                resources.getString(R.string.report_advert),
                advertId!!,
                "report_advert"
            )

            3 -> LandingPageFragmentDirections.actionLandingPageFragmentToReportBottomSheet(
                resources.getString(R.string.block_advert),
                advertId!!,
                "block_advert"
            )

            else -> null
        }
        destination?.let {
            NavigationUtils.navigate(nav, id, it)
        }
    }

    private fun initiateChat(body: InitChatBody) {
        // Each call observes a new LiveData from InitChatViewModel. Loading shows the loading
        // dialog, and each of the three result states hides it again before showing its outcome.
        initChatViewModel.initChat(body).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Dismiss previous loading dialog
                    hideLoading()
                    // Success from the network still needs the server status to be 1 before the
                    // chat opens. Otherwise the server's message is shown.
                    val isSuccess = resource.data?.status?.status == 1
                    if (isSuccess) {
                        openChatScreen(resource.data)
                    } else {
                        binding.root.showSnackbar(resource.data?.status?.message)
                    }
                }

                is Resource.Failure -> {
                    // Dismiss loading if it was shown
                    hideLoading()
                    binding.root.showSnackbar(
                        resources.errorMessage(
                            resource.exception,
                            resource.message
                        )
                    )
                }

                is Resource.Failure2 -> {
                    hideLoading()
                    binding.root.showError(
                        resources.textFromResource(resource.messageRes)
                    )
                }

                is Resource.Loading -> LoadingDialog.showLoading(
                    requireContext()
                )
            }
        }
    }


    private fun addToShortList(body: AddShortListBody, position: Int) {
        // No loading UI is shown. A status of 1 shows the server message and rebinds the row at
        // position so it reflects the new shortlist state. Any other status shows only the
        // message.
        addShortListViewModel.addShortList(body).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val isSuccess = resource.data?.data?.status == 1
                    if (isSuccess) {
                        binding.root.showSnackbar(resource.data?.data?.message.toString())
                        pagingAdapter?.notifyItemChanged(position)
                    } else {
                        binding.root.showSnackbar(resource.data?.data?.message.toString())
                    }
                }

                is Resource.Failure -> {
                    binding.root.showSnackbar(
                        resources.errorMessage(
                            resource.exception,
                            resource.message
                        )
                    )
                }

                is Resource.Failure2 -> {
                    binding.root.showError(
                        resources.textFromResource(resource.messageRes)
                    )
                }

                is Resource.Loading -> {
                    // Nothing to show while loading
                }
            }
        }
    }

    private fun removeFromShortList(advertId: Int?, position: Int) {
        // advertId is passed on even when null. The result handling matches addToShortList.
        removeShortListViewModel.removeShortList(advertId).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val isSuccess = resource.data?.data?.status == 1
                    if (isSuccess) {
                        binding.root.showSnackbar(resource.data?.data?.message.toString())
                        pagingAdapter?.notifyItemChanged(position)
                    } else {
                        binding.root.showSnackbar(resource.data?.data?.message)
                    }
                }

                is Resource.Failure -> {
                    binding.root.showSnackbar(
                        resources.errorMessage(
                            resource.exception,
                            resource.message
                        )
                    )
                }

                is Resource.Failure2 -> {
                    binding.root.showError(
                        resources.textFromResource(resource.messageRes)
                    )
                }

                is Resource.Loading -> {
                    // Nothing to show while loading
                }
            }
        }
    }


    /**
     * Which call runs depends on the ad's current isFavorite value: true sends an add request,
     * while false or a null ad sends a remove request. Users who are not logged in go to login.
     */
    private fun specialAdsFavoriteClick(ad: AdX?, position: Int) {
        if (hasLogin(preferencesUtils)) {
            if (ad?.isFavorite == true) {
                addToShortList(AddShortListBody(ad.id), position)
            } else {
                removeFromShortList(ad?.id, position)
            }
        } else {
            navigateToLogin()
        }
    }


    private fun reportClick(ad: AdX?) {
        if (hasLogin(preferencesUtils)) {
            // The labels fill the dialog, and the index chosen there is interpreted by
            // onReportConfirm.
            val reportList: Array<String> = resources.getAdvertActionLabels()
            showReportDialog(reportList, ad?.userId, ad?.id)
        } else {
            navigateToLogin()
        }
    }


    private fun landingAdsMessageClick(ad: AdX?) {
        if (hasLogin(preferencesUtils)) {
            // The advert id is sent as text, so a null ad produces the string "null".
            val body = InitChatBody(ad?.userId, ad?.id.toString())
            initiateChat(body)
        } else {
            navigateToLogin()
        }
    }

    private fun landingAdsGiftClick() {
        // The stored gift path must be neither null nor the literal text "null". If it is, a
        // not-found snackbar is shown instead of opening the web view.
        if (preferencesUtils.getString("gift_url").let { it != null && it != "null" }) {
            startActivity(
                Intent(requireContext(), WebViewActivity::class.java).apply {
                    putExtra(
                        "url", NetworkModule.getBaseUrl(preferencesUtils) + preferencesUtils.getString("gift_url")
                    )
                    putExtra("from", getString(R.string.send_gift_for_your_loved))
                }
            )
        } else {
            binding.root.showSnackbar(getString(R.string.msg_not_found_error))
        }
    }

    private fun landingAdsContactClick(ad: AdX?) {
        // The contact is tracked before the sheet opens, and tracking does not wait for any
        // result.
        trackContactViewModel.trackContact(ad?.id)
        val sheet = ProfileSheet(
            userId = ad?.userId,
            advertId = ad?.id.toString(),
            displayName = ad?.displayName,
            adsWhatsappNumber = if (ad?.adsWhatsappNumber?.isNotEmpty() == true) ad.adsWhatsappNumber else ad?.profile?.whatsappNumber,
            adsContactNumber = ad?.adsContactNumber,
            adsEmail = ad?.adsContactEmail,
            profileImage = ad?.userProfileImage,
            specialClient = ad?.profile?.specialClient,
        )
        NavigationUtils.navigate(
            findNavController(),
            R.id.landingPageFragment,
            LandingPageFragmentDirections.actionLandingPageFragmentToContactBottomSheet(sheet)
        )
    }

    private fun landingAdsClick(ad: AdX?) {
        NavigationUtils.navigate(
            findNavController(),
            R.id.landingPageFragment,
            LandingPageFragmentDirections.actionLandingPageFragmentToAdvertDetailsFragment(ad?.id!!)
        )
    }
}
