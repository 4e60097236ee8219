/*
 * Collects a written reason and sends a report or block request for the advert or user named by
 * the navigation arguments. On submit, the type string from the arguments picks both the request
 * body and the ReportViewModel call. The returned LiveData is observed with the view's lifecycle,
 * and each state goes to handleResult. That handler shows a loading dialog, shows failures in a
 * snackbar, and on success dismisses the sheet and navigates toward home.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.report_ad_user

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.BottomSheetReportBinding
import app.helpers.LoadingDialog
import utils.NavigationUtils
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter
import app.reportad.BaseReportBottomSheet
import app.reportad.ReportBottomSheetArgs
import app.reportad.ReportBottomSheetNavigation
import resource.Resource
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.BlockUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportAdvertBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.response.ReportResponse

/**
 * Bottom sheet for reporting or blocking an advert or a user.
 */
class ReportBottomSheet : BaseReportBottomSheet<BottomSheetReportBinding>() {

    /**
     * Scoped to this fragment, so the view model lives as long as the sheet instance.
     */
    private val reportViewModel: ReportViewModel by viewModels()

    /**
     * Supplies the title, the target id and the type string that selects which request is sent.
     */
    private val args: ReportBottomSheetArgs by navArgs()

    override fun initViews() {
    }


    override fun createBinding(): BottomSheetReportBinding =
        BottomSheetReportBinding.inflate(layoutInflater)

    override fun setupAdapters() {

        binding.titleText.text = args.title

        // Clears the validation error set by onSubmitClick as soon as the user edits the reason.
        binding.reasonInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.reasonInput.error = null
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

    }

    override fun setupListeners() {
        binding.reasonInput.editText?.requestFocus()
        // The field takes focus first, then ViewBindingAdapter is asked to hide the keyboard for
        // that same field.
        binding.reasonInput.editText?.let { ViewBindingAdapter.hideKeyboard(it) }

    }

    override fun observeData() {
        // The submit listener is registered here, not in setupListeners; each click that passes
        // validation starts a new request and attaches a new observer.
        binding.submitButton.setOnClickListener {
            onSubmitClick(binding, it)
        }
    }

    private fun onSubmitClick(binding: BottomSheetReportBinding, v: View?) {

        // Only an empty string fails this check, so a reason made of spaces is accepted and sent.
        if (binding.reasonInput.editText?.text.toString().isNotEmpty()) {

            // Example: typeArgs "block_advert" sends a ReportAdvertBody with block = true to
            // reportAdvert, while "report_advert" sends the same body with false; any other type
            // returns without a request or an error message.
            val liveData = when (args.typeArgs) {
                "block_advert" -> reportViewModel.reportAdvert(buildReportAdvertBody(true))
                "report_advert" -> reportViewModel.reportAdvert(buildReportAdvertBody(false))
                "report_user" -> reportViewModel.reportUser(buildReportUserBody())
                "block_user" -> reportViewModel.block(buildBlockUserBody())
                else -> return
            }

            observeResult(liveData)

        } else {
            binding.reasonInput.error = getString(R.string.should_write_reason)
        }
    }

    /**
     * Sends only the target id and a fixed second value; the typed reason is not included for user
     * blocks.
     */
    private fun buildBlockUserBody(): BlockUserBody =
        BlockUserBody(args.idArgs.toString(), 1)

    private fun observeResult(liveData: LiveData<Resource<ReportResponse>>) {
        // Tied to viewLifecycleOwner so updates stop once the sheet's view is destroyed.
        liveData.observe(viewLifecycleOwner, ::handleResult)
    }


    /**
     * Shared by advert reports and advert blocks; the flag is the only difference between the two
     * requests.
     */
    private fun buildReportAdvertBody(block: Boolean): ReportAdvertBody =
        ReportAdvertBody(
            args.idArgs.toString(),
            binding.reasonInput.editText?.text.toString(),
            block
        )

    private fun buildReportUserBody(): ReportUserBody =
        ReportUserBody(
            args.idArgs.toString(),
            binding.reasonInput.editText?.text.toString(),
        )


    private fun handleResult(resource: Resource<ReportResponse>) {
        when (resource) {
            is Resource.Success -> {
                // Runs for success and for both failure kinds, but not while loading.
                handleSessionExpiry()
                // The isAdded check means the dialog is only dismissed while the fragment is still
                // attached.
                if (isAdded) {
                    dialog?.dismiss()
                }
                // A null message shows as the text "null", because toString is applied to the
                // nullable value.
                ViewBindingAdapter.showSnackbar(binding.root, resource.data?.message.toString())
                NavigationUtils.navigateSafely(
                    findNavController(),
                    R.id.reportBottomSheet,
                    ReportBottomSheetNavigation.reportToHomeAction()
                )
            }

            is Resource.Loading -> {
                LoadingDialog.showLoading(requireContext())
            }

            is Resource.Failure -> {
                // Failure supplies a code and a message, while Failure2 supplies an error; each
                // becomes snackbar text through a different ResourceTextHelper call.
                handleSessionExpiry()
                ViewBindingAdapter.showSnackbar(
                    binding.root,
                    ResourceTextHelper.failureText(
                        resources,
                        resource.code,
                        resource.message
                    ).toString()
                )


            }

            is Resource.Failure2 -> {
                handleSessionExpiry()
                ViewBindingAdapter.showSnackbar(
                    binding.root,
                    ResourceTextHelper.exceptionText(
                        resources,
                        resource.error
                    )
                )


            }
        }
    }



}
