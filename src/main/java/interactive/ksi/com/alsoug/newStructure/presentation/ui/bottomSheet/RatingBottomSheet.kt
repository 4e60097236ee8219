/*
 * Shows a bottom sheet where the user gives a star rating and a comment for the advert user named
 * in the navigation arguments. Submit checks that a star is chosen, builds an AddRateBody and
 * observes the result from AddRateViewModel. The sheet shows a loading dialog while waiting and
 * then a snackbar with the outcome.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.RatingBottomSheetBinding
import app.helpers.LoadingDialog
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.addRate.request.AddRateBody
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AddRateViewModel
import resource.Resource
import utils.ResourceTextHelper
import utils.showSnackbar

class RatingBottomSheet : BaseRatingBottomSheet<RatingBottomSheetBinding>() {

    private val args: RatingBottomSheetArgs by navArgs()

    private val addRateViewModel: AddRateViewModel by viewModels()

    override fun setupAdapters() = Unit

    override fun createBinding() = RatingBottomSheetBinding.inflate(layoutInflater)


    override fun initViews() = Unit

    override fun setupListeners(): Unit = with(binding) {
        cancelButton.setOnClickListener {
            dismiss()
        }
        submitButton.setOnClickListener {
            // A rating of 0 means no star was picked, so an error is shown instead of sending.
            if (ratingBar.rating > 0f)
                submitRate()
            else {
                root.showSnackbar(getString(R.string.err_msg_enter_rate))
            }
        }
    }


    /**
     * Each tap starts a new request and adds an observer tied to the view's lifecycle.
     */
    private fun submitRate(): Unit = addRateViewModel.addRate(buildRateBody()).observe(viewLifecycleOwner) {
        var message: String? = null
        when (it) {
            is Resource.Loading -> {
                LoadingDialog.showLoading(requireContext())
                // Returns early so no snackbar appears while loading.
                return@observe
            }

            is Resource.Success -> {
                LoadingDialog.dismissLoading()
                // A status of 1 counts as success: the server message is shown and the sheet
                // closes. Any other status falls through to show the server's message.
                if (it.data?.status?.status == 1) {
                    binding.root.showSnackbar(it.data.status.message)
                    dismiss()
                    return@observe
                }

                message = it.data?.status?.message

            }

            is Resource.Failure -> {
                LoadingDialog.dismissLoading()
                message = ResourceTextHelper.failureText(
                    resources, it.errorCode, it.errorMessage
                )

            }

            is Resource.Failure2 -> {
                LoadingDialog.dismissLoading()
                message = ResourceTextHelper.errorText(resources, it.error)

            }
        }
        // Reached for every result except loading and status-1 success.
        binding.root.showSnackbar(message)

    }

    /**
     * The rating is sent as text, so 3.5 stars becomes "3.5".
     */
    private fun buildRateBody() = AddRateBody(
        binding.ratingBar.rating.toString(),
        binding.commentInputLayout.editText?.text.toString(),
        args.advertUserIdArgs
    )

    override fun observeData() = Unit

}
