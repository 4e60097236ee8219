/*
 * Shows the user's short list of ads with pull-to-refresh and handles each card action: opening
 * details, the contact sheet, the gift web page, starting a chat, removing from the short list,
 * and the report or block dialog. initViews asks ShortListViewModel for the list and starts a
 * collector tied to the view lifecycle, whose results fill adsList and the adapter. Removal then
 * edits adsList in place instead of reloading. Chat start and removal each return LiveData that is
 * observed with viewLifecycleOwner. setupAdapters binds whatever adapter exists at that moment, so
 * the list is only bound if setupObservers has already built one.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.shortList

import app.adapter.AdCardAdapter
import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.ShortListBinding
import app.di.NetworkModule
import extensions.failureText
import utils.navigate
import extensions.resourceText
import utils.showError
import utils.showMessage
import utils.visibleIf
import app.navigation.HomeBottomNavigationDirections
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.InitChatViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.RemoveShortListViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.TrackContactViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shortlist.HiltShortListBase
import shortlist.ShortListFragmentDirections
import resource.Resource
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import app.helpers.getUserActionLabels

class ShortListFragment : HiltShortListBase<ShortListBinding>() {

    @Inject
    lateinit var preferencesUtils: PrefsManager
    /**
     * Every use goes through ?., so callbacks that arrive after the view is gone leave the list
     * untouched.
     */
    private var adapter: AdCardAdapter? = null
    private val shortListViewModel: ShortListViewModel by viewModels()
    private val initChatViewModel: InitChatViewModel by viewModels()
    private val removeShortListViewModel: RemoveShortListViewModel by viewModels()
    private val trackContactViewModel: TrackContactViewModel by viewModels()
    /**
     * Local copy of the last loaded ads. Removal changes it and resubmits it, so a removed ad
     * disappears without a new request.
     */
    private val adsList: MutableList<AdX> = mutableListOf()
    /**
     * At most one list collector runs from these calls, because shortListApi cancels the previous
     * job before it launches a new one.
     */
    private var shortListJob: Job? = null

    override fun onPause() {
        super.onPause()
        // While paused the collector is stopped, so no Success or Failure arrives to end a spinner
        // left running. Pull-to-refresh is switched off until onResume turns it back on.
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Always turns pull-to-refresh back on, including when onPause did not turn it off.
        binding.swipeRefresh.isEnabled = true
    }

    override fun createBinding() = ShortListBinding.inflate(layoutInflater)

    override fun initToolbar() {
        // Pull-to-refresh reruns initViews, so it requests the list again and starts another
        // collection of items.
        binding.swipeRefresh.setOnRefreshListener(::initViews)
    }

    override fun setupAdapters() {
        binding.setItems(adapter)
    }

    override fun initViews() {
        // The request is started first. shortListApi then restarts collection of items, with the
        // earlier collector cancelled.
        shortListViewModel.loadShortList()
        shortListApi()
    }

    override fun setupObservers() {
        // The function references are positional, so their order must match the AdCardAdapter
        // constructor's callback parameters. The adapter is created again each time this runs,
        // including after onDestroyView cleared it.
        adapter = AdCardAdapter(

            ::adsClick,
            ::adsContactClick,
            ::adsGiftClick,
            ::adsMessageClick,
            ::adsFavoriteClick,
            ::reportClick,
            preferencesUtils
        )

        bottomBarAndFabVisibility()
        toolbarAndAppBarVisibility()
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * advertId!! throws when the ad or its advertId is null, so a card must have an advert id to
     * open details.
     */
    private fun adsClick(ad: AdX?) {
        navigate(
            safe = findNavController(),
            currentDestination = R.id.shortListFragment,
            directions = ShortListFragmentDirections.advertDetailsAction(ad?.advertId!!)
        )
    }

    /**
     * The contact is tracked with ad.id, while the sheet and navigation use advertId. If advertId
     * is null, toString() passes the text "null".
     */
    private fun adsContactClick(ad: AdX?) {
        trackContactViewModel.trackContact(ad?.id)

        val profileSheet = ProfileSheet(
            ad?.userId,
            ad?.advertId.toString(),
            ad?.displayName,
            if (!ad?.adsContactNumber.isNullOrEmpty()) {
                ad?.adsContactNumber
            } else {
                ad?.profile?.phoneNumber
            },
            ad?.adsWhatsappNumber,
            ad?.adsContactEmail,
            ad?.userProfileImage,
            ad?.profile?.specialClient
        )

        navigate(
            safe = findNavController(),
            currentDestination = R.id.shortListFragment,
            directions = ShortListFragmentDirections.contactBottomSheetAction(
                profileSheet
            )
        )
    }

    private fun adsFavoriteClick(ad: AdX?, position: Int) {
        // Removal runs only when the ad now reports favorite == false. A null or true value does
        // nothing.
        if (ad?.favorite == false) {
            removeFromShortList(ad.advertId, position)
        }
    }

    /**
     * Opens the gift page only when the stored gift_url is neither null nor the literal text
     * "null"; otherwise a not-found message is shown. The preference is read again when the URL is
     * built.
     */
    private fun adsGiftClick() {
            // The stored path is appended to the base URL as-is, with no separator added.
            if (preferencesUtils.getString("gift_url").let { it != null && it != "null" }) {
                startActivity(Intent(requireContext(),  WebViewActivity::class.java).apply {
                    putExtra(
                        "url", NetworkModule.getBaseUrl(
                            preferencesUtils
                        ) + (preferencesUtils.getString("gift_url"))
                    )
                    putExtra("from",getString(R.string.send_gift_for_your_loved))
                })
            } else {
                binding.root.showMessage(
                    getString(R.string.msg_not_found_error)
                )
            }
    }

    private fun adsMessageClick(ad: AdX?) {
        // Guests are sent to login instead of starting a chat. For a logged-in user, a null
        // advertId becomes the text "null" in the request body.
        if (isLoggedIn(preferencesUtils)) {
            val chatBody= InitChatBody(
                toUserId = ad?.userId,
                advertId =  ad?.advertId.toString()
            )
            initiateChat(chatBody)

        } else {
            navigate(
                safe = findNavController(),
                currentDestination = R.id.shortListFragment,
                directions = ShortListFragmentDirections.toLoginNavigation()
            )
        }
    }

    /**
     * Nothing extra is done on cancel; the dialog's own button handling closes it.
     */
    private fun onReportDialogCancelled(di: DialogInterface, position: Int) {
    }
    private fun reportClick(ad: AdX?) {
        // The labels' order sets the indices that onReportDialogConfirmed switches on.
        val reportList: Array<String> = getUserActionLabels(resources)

        showReportDialog(reportList, ad?.userId, ad?.id)

    }

    private fun showReportDialog(reportList: Array<String>, userId: Int?, advertId: Int?) {
        // The selection callback writes this captured local, and the OK handler reads it. If
        // nothing is picked, OK acts on index 0.
        var checkedItem = 0

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.report))
            .setNegativeButton(resources.getString(R.string.cancel)) { di, i ->
                onReportDialogCancelled(di, i)
            }
            .setPositiveButton(resources.getString(R.string.ok)) { di, i ->
                onReportDialogConfirmed(checkedItem, userId, advertId, di, i)
            }
            .setSingleChoiceItems(reportList, checkedItem) { di, i ->
                onReportReasonSelected(di, i) { checkedValue ->
                    checkedItem = checkedValue
                }
            }.show()
    }

    private fun onReportDialogConfirmed(
        checkedItem: Int,
        userId: Int?,
        advertId: Int?,
        di: DialogInterface,
        position: Int
    ) {
        // Indices follow the order of getUserActionLabels: 0 report user, 1 block user, 2 report
        // advert, 3 block advert. The user actions require userId and the advert actions require
        // advertId; a null id throws here. Any other index does nothing.
        when (checkedItem) {
            0 -> {
                // The last argument is the action key handed to the report sheet, one per menu
                // entry.
                val directions = ShortListFragmentDirections.reportBottomSheetAction(
                    resources.getString(R.string.report_user),
                    userId!!,
                    "report_user"
                )
                navigate(findNavController(), currentDestination = R.id.shortListFragment, directions)

            }

            1 -> {
                val directions = ShortListFragmentDirections.reportBottomSheetAction(
                    resources.getString(R.string.block_user),
                    userId!!,
                    "block_user"
                )
                navigate(findNavController(), currentDestination = R.id.shortListFragment, directions)
            }

            2 -> {
                val directions = ShortListFragmentDirections.reportBottomSheetAction(
                    resources.getString(R.string.report_advert),
                    advertId!!,
                    "report_advert"
                )
                navigate(findNavController(), currentDestination = R.id.shortListFragment, directions)
            }

            3 -> {
                val directions = ShortListFragmentDirections.reportBottomSheetAction(
                    resources.getString(R.string.block_advert),
                    advertId!!,
                    "block_advert"
                )
                navigate(findNavController(), currentDestination = R.id.shortListFragment, directions)
            }
        }
    }

    /**
     * Forwards the tapped index to the callback, which updates the checked item that
     * showReportDialog captured.
     */
    private fun onReportReasonSelected(
        di: DialogInterface,
        position: Int,
        setChecked: (Int) -> Unit
    ) {
        setChecked(position)
    }
    /**
     * initChat, chatUuid and advertId are all force-unwrapped. This is only reached after a status
     * of 1, but any of these being null there still throws.
     */
    private fun navigateToChat(chat: ResponseInitChat) {
        navigate(
            safe = findNavController(),
            currentDestination = R.id.shortListFragment,
            directions = ShortListFragmentDirections.chatMessageAction(
                chat.initChat?.chatUuid!!,
                chat.initChat!!.advertId!!
            )
        )
    }

    private fun initiateChat(chatBody: InitChatBody) {
        // Each call starts a new request and adds a new observer. Tying it to viewLifecycleOwner
        // removes that observer when the view is destroyed.
        initChatViewModel.initChat(chatBody).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    // Every terminal branch below dismisses this dialog. The else branch leaves it
                    // as it is.
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Success -> {
                    dismissLoading()
                    val chat = it.data
                    // Only status 1 counts as success. Any other status, or null data, shows the
                    // server message, which may be null.
                    if (chat != null && chat.status?.status == 1) {
                        navigateToChat(chat)

                    } else {
                        binding.root.showMessage(it.data?.status?.message)
                    }
                }

                is Resource.Failure -> {
                    dismissLoading()
                    binding.root.showMessage(resources.failureText(it.message, it.code))

                }

                is Resource.Failure2 -> {
                    dismissLoading()
                    binding.root.showError(resources.resourceText(it.message))
                }

                else -> {}
            }
        }
    }

    private fun shortListApi() {
        shortListJob?.cancel()
        // Launched in the view's lifecycleScope, so the collector is cancelled with the view even
        // if the job is never cancelled here.
        shortListJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each resume and stops below RESUMED. Anything emitted again
            // after a resume replaces the contents of adsList.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                shortListViewModel.items.collect {
                    when (it) {
                        is Resource.Loading -> {
                            // The spinner stays on until a Success, Failure or Failure2 arrives.
                            binding.swipeRefresh.isRefreshing = true
                        }

                        is Resource.Success -> {
                            binding.swipeRefresh.isRefreshing = false
                            // Any status other than 1, including a null status or null data, shows
                            // the empty-state text with the server message.
                            binding.noResultTextView.visibleIf(
                                it.data?.shortList?.status != 1
                            )
                            binding.noResultTextView.text = it.data?.shortList?.message
                            // A null ads list leaves adsList empty, so the adapter receives an
                            // empty list.
                            adsList.clear()
                            it.data?.shortList?.ads?.let { it1 -> adsList.addAll(it1) }

                            // Submit the loaded ads without duplicates
                            adapter?.submitList(adsList.toSet().toList())
                            binding.recyclerView.setHasFixedSize(true)
                        }

                        is Resource.Failure -> {
                            binding.swipeRefresh.isRefreshing = false
                            // The earlier list stays in the adapter, and the failure text appears
                            // in the empty-state view above it.
                            binding.noResultTextView.visibleIf(true)
                            binding.noResultTextView.text =
                                resources.failureText(it.message, it.code)
                        }

                        is Resource.Failure2 -> {
                            binding.swipeRefresh.isRefreshing = false
                            // Unlike Failure, this leaves the empty-state view as it is and shows
                            // an error instead.
                            binding.root.showError(resources.resourceText(it.message))
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun removeFromShortList(advertId: Int?, position: Int) {
        // A new observer is added per removal. The position argument is not used; entries are
        // matched by advertId.
        removeShortListViewModel.removeShortList(advertId).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Success -> {
                    dismissLoading()
                    // Only status 1 removes the ad locally. Any other status shows the server
                    // message and leaves the list as it was.
                    if (it.data?.data?.status == 1) {
                        binding.root.showMessage(it.data?.data?.message.toString())
                        // Every entry with that advertId is removed. For example, a list with ads
                        // 5, 7 and 5 becomes just 7 after removing 5.
                        adsList.removeAll { ad -> ad.advertId == advertId }
                        adapter?.submitList(adsList.toSet().toList())
                        // The adapter's count changes only once the diff of the submitted list
                        // is done, so the empty state follows adsList.
                        binding.noResultTextView.visibleIf(
                            adsList.isEmpty()
                        )
                        // The text may still hold a server message or failure text from the list
                        // load, so it is reset before the empty state can show.
                        binding.noResultTextView.setText(R.string.no_results)
                    } else {
                        // A null message is passed through to showMessage as it is.
                        binding.root.showMessage(it.data?.data?.message)
                    }

                }

                is Resource.Failure -> {
                    // The list is left unchanged on failure, so the card stays visible.
                    dismissLoading()
                    binding.root.showMessage(
                        resources.failureText(
                            it.message,
                            it.code
                        )
                    )
                }

                is Resource.Failure2 -> {
                    dismissLoading()
                    binding.root.showError(resources.resourceText(it.message))
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // The binding is not touched after super here, so only the adapter reference needs
        // clearing.
        super.onDestroyView()
        // The adapter holds references to this fragment's callbacks. It is rebuilt in
        // setupObservers when the next view is created.
        adapter = null
    }

}
