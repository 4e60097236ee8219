package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import advertdetails.navigation.AdvertDetailsFragmentArgs
import advertdetails.navigation.AdvertDetailsFragmentBase
import advertdetails.navigation.AdvertDetailsFragmentDirections
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.adapter.AdvertCommentAdapter
import app.adapter.AdvertImagesBannerAdapter
import app.adapter.AdvertSpecificationsAdapter
import app.analytics.EventTracker
import app.di.NetworkModule
import app.databinding.AdvertDetailsFragmentBinding
import extensions.getErrorMessage
import extensions.getFailureMessage
import utils.hide
import utils.hideKeyboard
import utils.navigateSafe
import utils.setFavoriteIcon
import utils.showErrorSnackbar
import utils.showSnackbar
import utils.visible
import app.helpers.InputLayoutValidator
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import app.helpers.buildPaymentMethodsUrl
import app.helpers.getAdvertActionLabels
import app.helpers.getUserActionLabels
import resource.Resource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request.AddCommentBody
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.AdvertDetails
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.ResponseAdvertDetails
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows one advert by args.adIdArgs. Data is requested once in onCreate; the view collects the
 * results only while RESUMED, so each view recreation rebinds from the view models.
 */
class AdvertDetailsFragment : AdvertDetailsFragmentBase<AdvertDetailsFragmentBinding>() {
    internal val advertDetailsViewModel: AdvertDetailsViewModel by viewModels()
    internal val priceViewModel: PriceViewModel by viewModels()
    private val trackContactViewModel: TrackContactViewModel by viewModels()
    internal val advertCommentViewModel: AdvertCommentViewModel by viewModels()
    private val initChatViewModel: InitChatViewModel by viewModels()
    private val addShortListViewModel: AddShortListViewModel by viewModels()
    private val deleteCommentViewModel: DeleteCommentViewModel by viewModels()
    private val removeShortListViewModel: RemoveShortListViewModel by viewModels()
    private val addCommentViewModel: AddCommentViewModel by viewModels()
    private val analyticsTracker by lazy { EventTracker(requireContext()) }

    private var advert: AdvertDetails? = null
    private var galleryAdapter: AdvertImagesBannerAdapter? = null
    private var similarAdvertsAdapter: AdvertSpecificationsAdapter? = null
    internal var chatHandler: AdvertCommentAdapter? = null
    private var isFavorite = false
    internal var daysCount = 0
    private var isPriceCollectorStarted = false

    @Inject
    lateinit var preferencesUtils: PrefsManager

    private val args: AdvertDetailsFragmentArgs by navArgs()

    /**
     * The adapters and the advert are dropped with the view. Until the next Success rebinds them,
     * any action that reads advert does nothing or falls back to its null branch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // A loading dialog still open from a pending request is closed here so it does not outlive
        // the view.
        dismissLoading()
        galleryAdapter = null
        similarAdvertsAdapter = null
        chatHandler = null
        advert = null
        isPriceCollectorStarted = false
    }

    internal fun handleCommentReport(comment: AdvertComment?) {
        if (isLoggedIn(preferencesUtils)) {
            val reportList = resources.getUserActionLabels()
            showReportDialog(reportList, comment?.userId)
        } else {
            navigateToLogin()
        }
    }

    internal fun confirmDeleteComment(comment: AdvertComment?) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.delete))
            .setMessage(getString(R.string.are_your_sure))
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                deleteComment(comment, dialog)
            }
            .show()
    }

    private fun deleteComment(comment: AdvertComment?, dialog: DialogInterface) {
        analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_REMOVE_COMMENT")
        removeComment(comment?.id)
        dialog.dismiss()
    }

    internal fun bindAdvertDetails(data: ResponseAdvertDetails) {
        galleryAdapter?.submitList(data.advertDetails?.images)
        similarAdvertsAdapter?.submitList(data.customFields)
        advert = data.advertDetails
        binding.advertDetailsResponse = data
        isFavorite = data.advertDetails?.isShortList == true
        // A stored "user_id" must be numeric; toInt throws otherwise. A null id on both sides
        // counts as equal and also hides the buttons.
        val userId = preferencesUtils.getString("user_id")?.toInt()
        if (userId == data.advertDetails?.userId) {
            binding.messageBtn.hide()
            binding.reportDialog.hide()
        }
        showGiftButton(data)
        // The owner of an advert not yet featured gets the featuring price.
        // Asked once per view: the detail is delivered again on each resume.
        if (!isPriceCollectorStarted && userId == data.advertDetails?.userId && data.advertDetails?.adsFeatured == 0) priceViewModel.price(data.advertDetails.categoryId)
    }

    private fun showGiftButton(data: ResponseAdvertDetails) {
        // adsSold == 0 is false when advertDetails is null. After the first inflate viewStub is
        // null, so later Success events do not inflate again.
        if (data.advertDetails?.adsSold == 0 && preferencesUtils.getBoolean("show_gift_btn")) {
            binding.giftStub.viewStub?.inflate()
            binding.giftStub.root?.setOnClickListener { openGiftUrl(binding) }
        }
    }

    private fun handleBuyPackageClick() {
        analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_ADVERTISER")
        val userId = preferencesUtils.getString("user_id")
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The days sent to payment come from daysCount, the last valid count used for the price.
        intent.putExtra("url", buildPaymentMethodsUrl(
            requireContext(),
            userId,
            args.adIdArgs.toString(),
            daysCount.toString()
        ))
        intent.putExtra("from", getString(R.string.buy_package))
        startActivity(intent)
    }

    internal fun handleSlideChange(position: Int) {
        // Slides only open the gallery while adsSold == 0; with no advert loaded nothing happens.
        if (advert?.adsSold == 0) {
            findNavController().navigateSafe(
                R.id.advertDetailsFragment,
                AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToGallerySliderFragment(advert, position)
            )
        }
    }

    private fun contactSeller() {
        trackContactViewModel.trackContact(args.adIdArgs)
        // The contact is tracked before the null check, so it is sent even when the advert has not
        // loaded.
        val advertDetails = advert ?: return
        val profile = ProfileSheet(
            advertDetails.userId,
            advertDetails.id.toString(),
            advertDetails.nameOfAnnouncer,
            advertDetails.adsContactNumber,
            advertDetails.adsWhatsappNumber,
            advertDetails.adsContactEmail,
            advertDetails.userProfileImage,
            advertDetails.specialClient
        )
        analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_CONTACT")
        navigateToProfileSheet(profile)
    }

    /**
     * Runs on every basePrice emission. It resets the count to 1 and installs the click, text and
     * focus listeners again.
     */
    internal fun bindPriceSection(basePrice: Float?) {
        val priceSection = binding.priceSection
        priceSection.root.visible(true)
        priceSection.secondLabel.text = getString(R.string.bind_sdg_currency, basePrice.toString())
        priceSection.daysCount.setText("1")
        priceSection.daysCount.isEnabled = true
        // This is always 1, parsed from the text set just above.
        daysCount = priceSection.daysCount.text.toString().toInt()
        priceSection.statusIcon.setOnClickListener {
            daysCount++
            priceSection.secondLabel.text =
                getString(R.string.bind_sdg_currency, (daysCount * (basePrice ?: 0f)).toString())
            priceSection.daysCount.setText(daysCount.toString())
        }
        priceSection.iconView.setOnClickListener {
            // The day count never goes below 1 through the minus button.
            if (daysCount > 1) {
                daysCount--
                priceSection.secondLabel.text =
                    getString(R.string.bind_sdg_currency, (daysCount * (basePrice ?: 0f)).toString())
                priceSection.daysCount.setText(daysCount.toString())
            }
        }
        priceSection.daysCount.doAfterTextChanged { text ->
            val days = text.toString().toIntOrNull()
            // Empty, non-numeric, zero or negative input is ignored, and daysCount keeps its last
            // valid value. Button taps also pass through here because setText fires this watcher.
            if (days != null && days > 0) {
                daysCount = days
                priceSection.secondLabel.text =
                    getString(R.string.bind_sdg_currency, (daysCount * (basePrice ?: 0f)).toString())
            }
        }
        priceSection.daysCount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.root.hideKeyboard()
            }
        }
    }

    internal fun getBasePriceAPi() {
        // Collected for the view's lifetime, not restarted on resume, so a resume does not bind
        // the same price again and reset the day count.
        viewLifecycleOwner.lifecycleScope.launch {
            priceViewModel.basePrice.collect { price ->
                if (price is Resource.Success) bindPriceSection(price.data.price?.basePrice)
            }
        }
    }

    private fun advertCommentApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                advertCommentViewModel.comments.collect { comments ->
                    if (comments is Resource.Success) chatHandler?.submitList(comments.data.data)
                }
            }
        }
    }

    private fun advertDetailsApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                advertDetailsViewModel.state.collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // The dialog is dismissed even when Success carries no data, so it
                            // cannot stay up on an empty response.
                            dismissLoading()
                            resource.data?.let { response ->
                                bindAdvertDetails(response)
                                logViewItem(response.advertDetails)
                            }
                            // The price section is only built once detail has arrived, and its
                            // collector is launched once per view.
                            if (!isPriceCollectorStarted) {
                                isPriceCollectorStarted = true
                                getBasePriceAPi()
                            }
                        }
                        is Resource.Loading -> LoadingDialog.show(requireContext())
                        else -> dismissLoading()
                    }
                }
            }
        }
    }

    override fun initViews() {
        // initAdapters must run first: setupImageAdapter assigns galleryAdapter to the pager and
        // would otherwise attach null.
        initAdapters()
        setupImageAdapter()
        setupRecyclerViews()
    }

    internal fun logViewItem(details: AdvertDetails?) {
        val bundle = Bundle()
        // A missing value is logged as the text "null", not left out of the bundle.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, details?.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, details?.adsTitle.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, details?.categoryName.toString())
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    private fun onAddComment() {
        if (isLoggedIn(preferencesUtils)) {
            val isValid = InputLayoutValidator.validateRequiredField(
                binding.addCommentInputLayout
            )
            if (isValid) {
                submitComment(buildAddCommentBody())
            } else {
                binding.root.showSnackbar(getString(R.string.add_comment_firstly))
            }
        } else {
            navigateToLogin()
        }
    }

    private fun shareAdvert() {
        if (!advert?.link?.toString().isNullOrEmpty()) {
            analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_SHARE")
            val share = Intent()
            share.action = Intent.ACTION_SEND
            // Shared text is the title and the link separated by " \n "; a missing part prints as
            // "null".
            share.putExtra(Intent.EXTRA_TEXT, advert?.adsTitle + " \n " + advert?.link)
            share.type = "text/plain"
            startActivity(Intent.createChooser(share, null))
        }
    }

    internal fun openSlideDetail(pos: Int) {
        analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_SLIDE")
        findNavController().navigateSafe(
            R.id.advertDetailsFragment,
            AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToImageSliderFragment(advert, pos)
        )
    }

    private fun handleReportClick() {
        if (isLoggedIn(preferencesUtils)) {
            showReportDialog(resources.getAdvertActionLabels())
        } else {
            navigateToLogin()
        }
    }

    /**
     * Indices must match the order of the label arrays: 0 report user, 1 block user, 2 report
     * advert, 3 block advert. User actions pass userId (the advert's owner, or a comment's author)
     * and advert actions pass advert.id, and the !! throws if that id is not loaded.
     */
    private fun onReportConfirm(checkedItem: Int, userId: Int?) {
        when (checkedItem) {
            0 -> findNavController().navigateSafe(
                R.id.advertDetailsFragment,
                AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToReportBottomSheet(
                    resources.getString(R.string.report_user), userId!!, "report_user"
                )
            )
            1 -> findNavController().navigateSafe(
                R.id.advertDetailsFragment,
                AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToReportBottomSheet(
                    resources.getString(R.string.block_user), userId!!, "block_user"
                )
            )
            2 -> findNavController().navigateSafe(
                R.id.advertDetailsFragment,
                AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToReportBottomSheet(
                    resources.getString(R.string.report_advert), advert?.id!!, "report_advert"
                )
            )
            3 -> findNavController().navigateSafe(
                R.id.advertDetailsFragment,
                AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToReportBottomSheet(
                    resources.getString(R.string.block_advert), advert?.id!!, "block_advert"
                )
            )
        }
    }

    private fun showReportDialog(reportList: Array<String>, userId: Int? = advert?.userId) {
        // This starts at 0 to match the preselected row, so OK without a tap picks the first
        // action.
        var checkedItem = 0
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.report))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                onReportConfirm(checkedItem, userId)
            }
            .setSingleChoiceItems(reportList, checkedItem) { _, which ->
                checkedItem = which
            }
            .show()
    }

    private fun viewUser() {
        if (advert?.specialClient == true) {
            navigateToSpecialAnnouncer()
        } else {
            navigateToUserAdverts()
        }
    }

    private fun setFavorite() {
        analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_FAV")
        if (isLoggedIn(preferencesUtils)) {
            if (isFavorite) {
                removeShortListViewModel.removeShortList(args.adIdArgs)
                removeFromShortList(args.adIdArgs)
            } else {
                addToShortList(AddShortListBody(args.adIdArgs))
            }
        } else {
            navigateToLogin()
        }
    }

    private fun openChat(advertBinding: AdvertDetailsFragmentBinding) {
        if (isLoggedIn(preferencesUtils)) {
            val userId = preferencesUtils.getString("user_id")
            // The ids are compared as strings. A missing advert gives "null", which never matches
            // a stored numeric id.
            if (userId == advert?.userId.toString()) {
                advertBinding.root.showSnackbar(getString(R.string.can_not_send_to_your_self))
            } else {
                analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_CHAT")
                startChat(buildInitChatBody())
            }
        } else {
            navigateToLogin()
        }
    }

    private fun openRateDialog() {
        // Rating needs a loaded advert because the seller id is passed with !!.
        if (advert != null) {
            if (isLoggedIn(preferencesUtils)) {
                analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_RATE")
                findNavController().navigateSafe(
                    R.id.advertDetailsFragment,
                    AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToRatingBottomSheet(
                        advert?.userId!!
                    )
                )
            } else {
                navigateToLogin()
            }
        }
    }

    private fun openGiftUrl(advertBinding: AdvertDetailsFragmentBinding) {
        // The stored value is a path appended to the base URL, not a full URL.
        if (preferencesUtils.getString("gift_url").let { it != null && it != "null" }) {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra(
                "url",
                NetworkModule.getBaseUrl(preferencesUtils) + preferencesUtils.getString("gift_url")
            )
            intent.putExtra("from", getString(R.string.send_gift_for_your_loved))
            startActivity(intent)
        } else {
            advertBinding.root.showSnackbar(getString(R.string.msg_not_found_error))
        }
    }

    private fun toPrivacy() {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", NetworkModule.getBaseUrl(preferencesUtils) + "الخصوصية-والامان")
        intent.putExtra("from", getString(R.string.privacy_and_policy))
        startActivity(intent)
    }

    private fun navigateToProfileSheet(profile: ProfileSheet) {
        findNavController().navigateSafe(
            R.id.advertDetailsFragment,
            AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToContactBottomSheet(profile)
        )
    }

    private fun navigateToUserAdverts() {
        // A missing user id yields a URL ending in "null".
        val url = NetworkModule.getUserAdvertsUrl(preferencesUtils) + advert?.userId.toString()
        findNavController().navigateSafe(
            R.id.advertDetailsFragment,
            AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToLandingPageFragment(url)
        )
    }

    private fun navigateToSpecialAnnouncer() {
        val userAdvert = NetworkModule.getUserAdvertsUrl(preferencesUtils) + advert?.userId.toString()
        findNavController().navigateSafe(
            R.id.advertDetailsFragment,
            AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToShopPageFragment(
                userAdvert, advert?.nameOfAnnouncer
            )
        )
    }

    private fun navigateToChat(chat: ResponseInitChat) {
        // These throw if the response reports code 1 but has no chat, chat id or advert id.
        val intChatId = chat.initChat?.chatUuid!!
        val advertId = chat.initChat?.advertId!!
        findNavController().navigateSafe(
            R.id.advertDetailsFragment,
            AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToChatMessageFragment(intChatId, advertId)
        )
    }

    private fun navigateToLogin() {
        findNavController().navigateSafe(
            R.id.advertDetailsFragment,
            AdvertDetailsFragmentDirections.actionAdvertDetailsFragmentToLoginNavigation()
        )
    }

    private fun removeFromShortList(id: Int) {
        removeShortListViewModel.removeShortList(id).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val response = resource.data
                    // Status code 1 is the only success; any other code shows the server's
                    // message.
                    if (response?.data?.code == 1) {
                        binding.root.showSnackbar(response.data?.message.toString())
                        // isFavorite changes only after the server confirms, so the icon and the
                        // next toggle follow server state.
                        isFavorite = false
                        binding.favoriteBtn.setFavoriteIcon(isFavorite)
                    } else {
                        binding.root.showSnackbar(response?.data?.message)
                    }
                }
                is Resource.Loading -> Unit
                is Resource.Failure -> binding.root.showSnackbar(
                    resources.getErrorMessage(resource.code, resource.message)
                )
                is Resource.Failure2 -> binding.root.showErrorSnackbar(
                    resources.getFailureMessage(resource.exception)
                )
            }
        }
    }

    private fun removeComment(id: Int?) {
        deleteCommentViewModel.deleteComment(id).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Only delete and chat show the blocking dialog; comment add and shortlist
                    // changes run without one.
                    dismissLoading()
                    val response = resource.data
                    if (response?.status?.code == 1) {
                        binding.root.showSnackbar(response.status?.message)
                        // Comments are refetched after a delete rather than edited locally, so the
                        // list matches the server.
                        advertCommentViewModel.loadAdvertComment(args.adIdArgs)
                    } else {
                        binding.root.showSnackbar(response?.status?.message)
                    }
                }
                is Resource.Loading -> LoadingDialog.show(requireContext())
                is Resource.Failure -> {
                    dismissLoading()
                    binding.root.showSnackbar(resources.getErrorMessage(resource.code, resource.message))
                }
                is Resource.Failure2 -> {
                    dismissLoading()
                    binding.root.showErrorSnackbar(resources.getFailureMessage(resource.exception))
                }
            }
        }
    }

    private fun startChat(intiChatBody: InitChatBody) {
        initChatViewModel.initChat(intiChatBody).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    dismissLoading()
                    val response = resource.data
                    if (response?.status?.code == 1) {
                        navigateToChat(response)
                    } else {
                        binding.root.showSnackbar(response?.status?.message)
                    }
                }
                is Resource.Loading -> LoadingDialog.show(requireContext())
                is Resource.Failure -> {
                    dismissLoading()
                    binding.root.showSnackbar(resources.getErrorMessage(resource.code, resource.message))
                }
                is Resource.Failure2 -> {
                    dismissLoading()
                    binding.root.showErrorSnackbar(resources.getFailureMessage(resource.exception))
                }
            }
        }
    }

    private fun submitComment(commentBody: AddCommentBody) {
        addCommentViewModel.addComment(commentBody).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val response = resource.data
                    if (response?.status?.code == 1) {
                        binding.root.showSnackbar(response.status?.message)
                        // The list is reloaded from the server so the new comment appears with its
                        // server fields.
                        advertCommentViewModel.loadAdvertComment(args.adIdArgs)
                        analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_ADD_COMMENT")
                        // The input is cleared only on success, so text from a failed post stays
                        // for a retry.
                        binding.addCommentInputLayout.editText?.text?.clear()
                    } else {
                        binding.root.showSnackbar(response?.status?.message)
                    }
                }
                is Resource.Loading -> Unit
                is Resource.Failure -> binding.root.showSnackbar(
                    resources.getErrorMessage(resource.code, resource.message)
                )
                is Resource.Failure2 -> binding.root.showErrorSnackbar(
                    resources.getFailureMessage(resource.exception)
                )
            }
        }
    }

    private fun addToShortList(shortListBody: AddShortListBody) {
        addShortListViewModel.addShortList(shortListBody).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val response = resource.data
                    if (response?.data?.code == 1) {
                        binding.root.showSnackbar(response.data?.message.toString())
                        // Same rule as removal: the flag flips only on a confirmed add.
                        isFavorite = true
                        binding.favoriteBtn.setFavoriteIcon(isFavorite)
                    } else {
                        binding.root.showSnackbar(response?.data?.message)
                    }
                }
                is Resource.Loading -> Unit
                is Resource.Failure -> binding.root.showSnackbar(
                    resources.getErrorMessage(resource.code, resource.message)
                )
                is Resource.Failure2 -> binding.root.showErrorSnackbar(
                    resources.getFailureMessage(resource.exception)
                )
            }
        }
    }

    private fun setupImageAdapter() {
        binding.imagePager.adapter = galleryAdapter
    }

    private fun buildInitChatBody(): InitChatBody {
        // The advert id is sent as a string while userId is passed as is; with no advert both
        // become null and "null".
        return InitChatBody(advert?.userId, advert?.id.toString())
    }

    private fun buildAddCommentBody(): AddCommentBody {
        // A blank field arrives here only after validateRequiredField has passed, so the text is
        // sent as typed.
        return AddCommentBody(
            binding.addCommentInputLayout.editText?.text.toString(),
            args.adIdArgs
        )
    }

    /**
     * Each read inflates a fresh binding, so callers must read it once and keep the result.
     */
    override fun createBinding(): AdvertDetailsFragmentBinding =
        AdvertDetailsFragmentBinding.inflate(layoutInflater)

    private fun initAdapters() {
        galleryAdapter = AdvertImagesBannerAdapter { position: Int ->
            openSlideDetail(position)
        }
        similarAdvertsAdapter = AdvertSpecificationsAdapter()
        // The last argument is the current user id. When it is absent the adapter receives the
        // text "null".
        chatHandler =
            AdvertCommentAdapter({ comment: AdvertComment? ->
                handleCommentReport(
                    comment
                )
            }, { comment: AdvertComment? ->
                confirmDeleteComment(
                    comment
                )
            }, { position: Int ->
                handleSlideChange(
                    position
                )
            }, preferencesUtils.getString("user_id").toString())
    }

    private fun setupRecyclerViews() {
        // The lists do not change size with their content, so adapter changes skip a relayout of
        // the list.
        binding.commentsList.setHasFixedSize(true)
        binding.similarList.setHasFixedSize(true)
    }

    internal fun refreshAdvert() {
        advertDetailsViewModel.loadAdvertDetails(args.adIdArgs)
        advertCommentViewModel.loadAdvertComment(args.adIdArgs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the loads here rather than in view setup keeps a back-stack return from
        // refetching. The flows collected in callApis replay the held result to the new view.
        refreshAdvert()
    }

    override fun initToolbar() {
        with(binding) {
            shareIcon.setOnClickListener { shareAdvert() }
            contactCard.setOnClickListener { contactSeller() }
            favoriteBtn.setOnClickListener { setFavorite() }
            postCommentText.setOnClickListener { onAddComment() }
            moreIcon.setOnClickListener { toPrivacy() }
            // binding stays null until the stub is inflated, so this listener attaches only if the
            // gift view already exists when listeners are set up.
            giftStub.binding?.root?.setOnClickListener { openGiftUrl(this) }
            messageBtn.setOnClickListener { openChat(this) }
            advertiserRatingLayout.setOnClickListener { openRateDialog() }
            priceSection.submitButton.setOnClickListener { handleBuyPackageClick() }
            sellerNameText.setOnClickListener { viewUser() }
            avatarImage.setOnClickListener { viewUser() }
            reportDialog.setOnClickListener { handleReportClick() }
        }
        // The callback is tied to this fragment's lifecycle, so it stops intercepting back once
        // the fragment is destroyed. It pops first and logs after.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            findNavController().popBackStack()
            analyticsTracker.logAdvertDetailsView(args.adIdArgs.toString(), "ADVERT_DETAILS_BACK")
        }
    }

    override fun setupAdapters() {
        // Adapters reach the lists through data binding, so they must exist before this runs.
        binding.specificationsAdapter = similarAdvertsAdapter
        binding.commentsAdapter = chatHandler
    }

    override fun setupObservers() {
        advertDetailsApi()
        advertCommentApi()
    }
}
