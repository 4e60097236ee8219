/*
 * A bottom sheet that shows a profile's contact details, taken from navigation arguments, and
 * turns each button into an outside action. Call opens the dialer, WhatsApp opens a whatsapp link,
 * and email opens a mail chooser, each logging analytics events. Report sends logged-out users to
 * login. Logged-in users get a single-choice dialog instead; its selection lives in an IntRef
 * shared by the dialog callbacks, and confirming it navigates to the report sheet. The report
 * button is hidden when the stored user id matches the profile owner.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.databinding.DesignContactBottomSheetBinding
import app.helpers.PrefsManager
import app.helpers.getUserActionLabels
import com.google.firebase.analytics.FirebaseAnalytics
import interactive.ksi.com.alsoug.R
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import utils.invisible
import utils.navigateWithAction
import utils.showMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ContactBottomSheet : BaseHiltBottomSheetFragment<DesignContactBottomSheetBinding>() {
    @Inject
    lateinit var preferencesUtils: PrefsManager
    /**
     * profileArgs is nullable, so every read uses safe calls, except the forced userId in
     * d_navigateToReport.
     */
    private val args: ContactBottomSheetArgs by navArgs()
    /**
     * Lazy, so requireContext runs on first use while the fragment is attached, not at
     * construction.
     */
    private val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    private val tracker: EventTracker by lazy {
        EventTracker(requireContext())
    }
    override fun createBinding(): DesignContactBottomSheetBinding {
        return DesignContactBottomSheetBinding.inflate(layoutInflater)
    }

    override fun initViews() {

    }

    override fun observeData() {
        with(binding) {
            // Each handler takes a View parameter so it can be passed as an OnClickListener
            // function reference.
            closeButton.setOnClickListener(::onCloseClicked)

            callButton.setOnClickListener(::onCallClicked)

            whatsAppButton.setOnClickListener(::onWhatsAppClicked)

            emailButton.setOnClickListener(::onEmailClicked)

            reportBtn.setOnClickListener(::onReportClicked)
        }
    }

    override fun setupListeners() {
        // Returns null when no id is stored, and toInt throws if the stored text is not numeric.
        // If the id is absent and profileArgs or its userId is also null, both sides compare as
        // null and the button is hidden.
        val userId = preferencesUtils.getString("user_id")?.toInt()

        // The owner of the profile cannot report themselves
        if (userId == args.profileArgs?.userId) {
            binding.reportBtn.invisible()
        }
    }

    override fun setupAdapters() {
        binding.setProfileSheet(args.profileArgs)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onCallClicked(view: View) {
        // The event is logged before the dialer opens. ACTION_DIAL only pre-fills the number and
        // places no call.
        tracker.logAdvertDetailsView(args.profileArgs?.advertId, "ADVERT_DETAILS_CONTACT_PHONE")
        val tel = Intent()
        tel.action = Intent.ACTION_DIAL
        tel.data = Uri.parse("tel: ${args.profileArgs?.adsContactNumber}")
        startActivity(tel)
    }

    private fun onWhatsAppClicked(view: View) {
        tracker.logAdvertDetailsView(args.profileArgs?.advertId, "ADVERT_DETAILS_CONTACT_WHATSAPP")
        val url = "whatsapp://send?phone=${args.profileArgs?.adsWhatsappNumber}"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // If no installed app handles the whatsapp scheme, startActivity throws; the catch shows a
        // message instead of crashing.
        try {
            (startActivity(intent))
        } catch (e: Throwable) {
            binding.root.showMessage(getString(R.string.not_have_whats_app_exsist))
        }
    }

    private fun onEmailClicked(view: View) {
        analytics.logEvent("contact_button_clicked", Bundle().apply {
            putString("contact_type", "email")
        })

        // The subject extra is set to the same address as the mailto recipient.
        val emailIntent =
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${args.profileArgs?.adsEmail}")).apply {
                putExtra(Intent.EXTRA_SUBJECT, args.profileArgs?.adsEmail)
            }

        startActivity(Intent.createChooser(emailIntent, getString(R.string.email)))

        // Both email events are logged after the chooser has been started.
        tracker.logAdvertDetailsView(args.profileArgs?.advertId, "ADVERT_DETAILS_CONTACT_EMAIL_SEND")
        tracker.logAdvertDetailsView(args.profileArgs?.advertId, "ADVERT_DETAILS_CONTACT_EMAIL")
    }

    private fun onReportClicked(view: View) {
        if (isUserLoggedIn(preferencesUtils)) {
            showReportDialog(resources.getUserActionLabels())
        } else {
            findNavController().navigateWithAction(R.id.contactBottomSheet,
                ContactBottomSheetDirections.actionContactBottomSheetToLoginNavigation())
        }
    }

    private fun showReportDialog(reportList: Array<String>) {
        // A mutable holder lets the item-click lambda and the OK lambda share one selected index.
        // It starts at 0, so the first label is preselected and OK without a tap reports it.
        val checkedItem = Ref.IntRef()

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.report))
            .setNegativeButton(resources.getString(R.string.cancel)) { dialog, which ->
                onDialogCancelled(dialog, which)
            }
            .setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, which ->
                onReportConfirmed(checkedItem,
                    this,
                    dialogInterface,
                    which
                )
            }
            .setSingleChoiceItems(reportList, checkedItem.element) { dialogInterface, whichButton ->
                onReportItemChecked(checkedItem, dialogInterface, whichButton)
            }
            .show()
    }

    private fun onReportConfirmed(
        checkedItem: Ref.IntRef,
        contactBottomSheet: ContactBottomSheet,
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        // Index 0 reports and index 1 blocks. Any other index from the label array leads nowhere.
        when (checkedItem.element) {
            0 -> {
                d_navigateToReport(
                    contactBottomSheet,
                    contactBottomSheet.resources.getString(R.string.report_user),
                    "report_user"
                )
            }
            1 -> {
                d_navigateToReport(
                    contactBottomSheet,
                    contactBottomSheet.resources.getString(R.string.block_user),
                    "block_user"
                )
            }

            else -> {}
        }
    }

    /**
     * The !! throws a NullPointerException when profileArgs or its userId is null. The type string
     * tells the report sheet which action was chosen.
     */
    private fun d_navigateToReport(contactBottomSheet: ContactBottomSheet, title: String, type: String) {
        contactBottomSheet.findNavController().navigateWithAction(
            R.id.contactBottomSheet,
            ContactBottomSheetDirections.actionContactBottomSheetToReportBottomSheet(
                title,
                contactBottomSheet.args.profileArgs?.userId!!,
                type
            )
        )
    }

    /**
     * The dialog's buttons dismiss it by default, so cancelling needs no extra work.
     */
    private fun onDialogCancelled(dialog: DialogInterface, i: Int) {}

    private fun onReportItemChecked(
        checkedItem: Ref.IntRef,
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        // i is the index of the tapped label, read later when OK is pressed.
        checkedItem.element = i
    }
}
