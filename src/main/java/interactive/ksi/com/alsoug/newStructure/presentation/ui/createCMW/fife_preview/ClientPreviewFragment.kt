/*
 * Shows the address of the user's mini page and offers four actions on it. The address is built
 * once from a slug kept in the injected preferences. That one value is used for the on-screen
 * label, the share sheet and the clipboard. The two remaining buttons leave the screen, either to
 * the shop page or back to the start screen.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.fife_preview

import android.content.ClipboardManager
import android.content.Context
import androidx.navigation.fragment.findNavController
import app.databinding.DesignFragmentClientPreviewBinding
import interactive.ksi.com.alsoug.R
import javax.inject.Inject
import utils.navigate
import utils.showSnackbar

class ClientPreviewFragment : app.clientpreview.ClientPreviewFragmentBase<DesignFragmentClientPreviewBinding>() {

    @Inject
    lateinit var preferencesUtils: app.helpers.PrefsManager

    /**
     * Read lazily, so the preferences are only touched on first use, after injection has set
     * preferencesUtils. The value then stays fixed for this fragment instance, even if the stored
     * slug changes later.
     */
    private val slug by lazy {
        preferencesUtils.getString("client_mini_page_slug").toString()
    }
    /**
     * Built from slug on first access; for example, the slug "abc" gives the fixed base address
     * followed by "/abc".
     */
    private val previewUrl by lazy {
        "https://www.shop.example/$slug"
    }

    private fun onShareClick(view: android.view.View) {
        val sendIntent = android.content.Intent().apply {
            action = android.content.Intent.ACTION_SEND
            putExtra(android.content.Intent.EXTRA_TEXT, previewUrl)
            type = "text/plain"
        }
        // A null title lets the system chooser use its default heading. The text/plain type offers
        // the link only to apps that accept plain text.
        startActivity(android.content.Intent.createChooser(sendIntent, null))
    }

    private fun onCopyClick(view: android.view.View) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same translated string serves as the clip label and as the confirmation snackbar
        // below.
        val clip = android.content.ClipData.newPlainText(getString(R.string.link_is_coppied), previewUrl)
        clipboard.setPrimaryClip(clip)
        binding.root.showSnackbar(
            getString(R.string.link_is_coppied)
        )
    }

    private fun onPayClick(view: android.view.View) {
        // The directions carry two arguments: the adverts address with the stored user id
        // appended, and the stored page name.
        findNavController().navigate(
            R.id.clientPreviewFragment,
            app.clientpreview.ClientPreviewFragmentDirections.actionClientPreviewFragmentToShopPageFragment(
                app.di.NetworkModule.getAdvertsUrl(preferencesUtils) + preferencesUtils.getString(
                    "user_id"
                ),
                preferencesUtils.getString("client_mini_page_name")
                    .toString()
            )
        )
    }

    private fun onStartClick(view: android.view.View) {
        findNavController().navigate(
            R.id.clientPreviewFragment,
            app.clientpreview.ClientPreviewFragmentDirections.actionClientPreviewFragmentToClientStartFragment()
        )
    }

    override fun createBinding() = DesignFragmentClientPreviewBinding.inflate(layoutInflater)

    override fun setupAdapters() {
        // Nothing to set
    }

    override fun initViews() {
        // Nothing to set
    }

    override fun setupObservers() {
        hideBottomBarAndFab()
        showToolbarAndAppBar()

        // The label shows the same previewUrl that sharing and copying use, so the three always
        // match.
        binding.terms.text = previewUrl
    }

    override fun initToolbar() {
        // Click targets do not follow the view names: firstCard shares, terms copies, viewButton
        // opens the shop page and closeButton returns to start.
        binding.firstCard.setOnClickListener(::onShareClick)
        binding.terms.setOnClickListener(::onCopyClick)
        binding.viewButton.setOnClickListener(::onPayClick)
        binding.closeButton.setOnClickListener(::onStartClick)
    }
}
