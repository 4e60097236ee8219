/*
 * Shows a shop page for the URL passed as a navigation argument. The LiveData from
 * ShopPageViewModel drives a loading dialog and failure snackbars. On success the fragment binds
 * the advertiser details, keeps a copy of them for the header actions and publishes the page to
 * SharedShopPageViewModel. Three tab titles are set on a pager whose swiping is turned off. The
 * header buttons open a contact sheet, a share chooser, or a report dialog that requires login,
 * and the cached details and shared page are cleared when the view is destroyed.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.adapter.MainPagerAdapter
import app.dialogs.AlertDialogBuilder
import app.analytics.EventTracker
import app.databinding.ShopPageBinding
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import app.helpers.getUserActionLabels
import resource.Resource
import app.shoppage.ShopPageBaseFragment
import app.shoppage.ShopPageFragmentArgs
import app.shoppage.ShopPageFragmentDirections
import utils.NavigationUtils
import utils.ResourceTextHelper
import utils.showErrorSnackbar
import utils.showSnackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.AdvertiserDetails
import interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet.ProfileSheet
import javax.inject.Inject

class ShopPageFragment : ShopPageBaseFragment<ShopPageBinding>() {

    @Inject
    lateinit var preferencesUtils: PrefsManager

    /**
     * Stays null until a load succeeds with status 1. The click handlers read it with safe calls,
     * so before that point the contact sheet gets null fields and the report dialog passes a null
     * id.
     */
    private var advertiserDetails: AdvertiserDetails? = null

    /**
     * Both view models come from activityViewModels, so they outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val shopPageViewModel: ShopPageViewModel by activityViewModels()

    private val args: ShopPageFragmentArgs by navArgs()

    private val sharedViewModel: SharedShopPageViewModel by activityViewModels()
    private fun openProfileSheet(view: View) {
        // The contact number falls back to loginNumber when phoneNumber is null or empty. For
        // example, phoneNumber "" and loginNumber "B" give "B", while phoneNumber "A" gives "A".
        // specialClient is true only when the field equals 1.
        val profileInfo = ProfileSheet(
            userId = advertiserDetails?.userId,
            advertId = advertiserDetails?.userId.toString(),
            displayName = advertiserDetails?.profileImageTitle,
            adsContactNumber = if (advertiserDetails?.phoneNumber.isNullOrEmpty()) advertiserDetails?.loginNumber
            else advertiserDetails?.phoneNumber,
            adsWhatsappNumber = advertiserDetails?.whatsappNumber,
            adsEmail = advertiserDetails?.email,
            profileImage = advertiserDetails?.logo,
            specialClient = advertiserDetails?.specialClient == 1
        )
        val action = ShopPageFragmentDirections.actionShopPageFragmentToContactBottomSheet(profileInfo)
        NavigationUtils.navigate(findNavController(), R.id.shopPageFragment, action)
    }
    private fun shareShop(view: View) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is the advertiser name, then a newline and a space, then the shop
            // URL.
            putExtra(Intent.EXTRA_TEXT, "${args.advertiserNameArgs}\n " + args.urlArgs)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }
    private fun onReportClick(view: View) {
        // Logged-out users go to the login flow and never see the dialog.
        if (isLoggedIn(preferencesUtils)) {
            val items = getUserActionLabels(resources)
            showReportDialog(items, advertiserDetails?.userId)
        } else {
            navigateToLogin()
        }
    }

    private fun showReportDialog(reportList: Array<String>, userId: Int?) {
        // Starting at 0 preselects the first option, so pressing OK without a tap sends index 0.
        // The single-choice listener overwrites this captured var, and the OK lambda reads its
        // value at the moment OK is pressed.
        var checkedItem = 0 // Index of the selected report option

        AlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.report))
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                ignoreDialogClick(dialog, which)
            }
            .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                onReportDialogOk(checkedItem, userId, dialog, which)
            }
            .setSingleChoiceItems(reportList, checkedItem) { dialog, which ->
                checkedItem = which
            }
            .show()
    }

    private fun ignoreDialogClick(dialog: DialogInterface, which: Int) {}
    private fun onReportDialogOk(
        checkedItem: Int,
        userId: Int?,
        dialog: DialogInterface,
        which: Int
    ) {
        // Without an advertiser id, OK just closes the dialog and nothing is opened.
        if (userId == null) return
        // Index 0 opens the report sheet with the "report_user" type and index 1 with
        // "block_user", each with a matching title. Any other index does nothing, so the label
        // order from getUserActionLabels has to follow this mapping.
        when (checkedItem) {
            0 -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.shopPageFragment,
                    ShopPageFragmentDirections.actionShopPageFragmentToReportBottomSheet(
                        getString(R.string.report_user),
                        userId!!,
                        "report_user"
                    )
                )
            }

            1 -> {
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.shopPageFragment,
                    ShopPageFragmentDirections.actionShopPageFragmentToReportBottomSheet(
                        getString(R.string.block_user),
                        userId!!,
                        "block_user"
                    )
                )
            }
        }
    }

    private fun setupViewPager() {
        // The adapter uses childFragmentManager and the view's lifecycle, so its pages are tied to
        // this view. The offscreen limit of 3 keeps neighbouring pages loaded, and with input
        // disabled only tab taps change the page.
        binding.pager.adapter  = MainPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.pager.offscreenPageLimit = 3
        binding.pager.isUserInputEnabled = false
    }

    private fun observeShopPage() {
        // A success is shown only when data is present and status.status equals 1. Null data or
        // any other status shows the status message instead. Every branch except Loading hides the
        // dialog that Loading shows.
        shopPageViewModel.loadShopPage(args.urlArgs).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    hideLoading()
                    val shopPage = resource.data
                    if (shopPage != null &&
                        shopPage.status?.status == 1) {
                        sharedViewModel.setPageData(shopPage)
                        binding.setAdvertiser(shopPage.advertiserDetails)
                        advertiserDetails = shopPage.advertiserDetails
                    } else {
                        showSnackbar(binding.root, shopPage?.status?.message)
                    }
                }

                is Resource.Loading -> {
                    LoadingDialog.showLoading(requireContext())
                }

                is Resource.Failure -> {
                    hideLoading()
                    // Failure resolves its text from both the code and the message. Failure2 uses
                    // only the message and shows it in the error-styled snackbar.
                    val errorMessage = ResourceTextHelper.resolveErrorText(resources, resource.code, resource.message)
                    showSnackbar(binding.root, errorMessage)
                }

                is Resource.Failure2 -> {
                    hideLoading()
                    val errorMessage = ResourceTextHelper.resolveText(resources, resource.message)
                    showErrorSnackbar(binding.root, errorMessage)
                }
            }
        }
    }

    private fun setupTabs() {
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 is the shop info tab and 1 is the adverts tab. Every other position,
        // including 2, gets the rates title.
        val title = when (position) {
            0 -> getString(R.string.about_the_shop)
            1 -> getString(R.string.advert)
            else -> getString(R.string.my_rates)
        }
        tab.text = title
    }

    private fun navigateToLogin() {
        NavigationUtils.navigate(
            findNavController(),
            R.id.shopPageFragment,
            ShopPageFragmentDirections.actionShopPageFragmentToLoginNavigation()
        )
    }

    override fun createBinding(): ShopPageBinding = ShopPageBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here means observers of the shared page no longer hold this page once the view
        // is gone. The local copy is dropped as well.
        sharedViewModel.setPageData(null)
        advertiserDetails = null
    }

    override fun initToolbar() {
        binding.profileCard.setOnClickListener(::openProfileSheet)
        binding.shareButton.setOnClickListener(::shareShop)
        binding.reportButton.setOnClickListener(::onReportClick)
    }

    override fun setupAdapters() {

    }

    override fun initViews() {
        observeShopPage()
    }

    override fun setupObservers() {
        setupViewPager()
        setupTabs()
        hideBottomBarAndFab()
        showToolbarAndAppBar()
        // The query keeps the string form of the same URL that is passed to loadShopPage.
        shopPageViewModel.query = args.urlArgs.toString()
        EventTracker(requireContext()).logCmwLandingVisit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the load when the fragment is created. initViews later calls loadShopPage again
        // to get the LiveData it observes.
        shopPageViewModel.loadShopPage(args.urlArgs)
    }
}
