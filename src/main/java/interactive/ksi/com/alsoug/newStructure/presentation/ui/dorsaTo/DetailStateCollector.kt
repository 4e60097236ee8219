package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.dorsaTo.ResponseDorsaTo
import kotlinx.coroutines.flow.FlowCollector
import app.helpers.LoadingDialog
import resource.Resource
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar

internal class DetailStateCollector(private val fragment: DorsaToFragment) : FlowCollector<Resource<ResponseDorsaTo>> {
    override suspend fun emit(resource: Resource<ResponseDorsaTo>) {
        return handleResource(resource)
    }

    suspend fun handleResource(resource: Resource<ResponseDorsaTo>) {
        var dorsaToFragment = fragment
        if (resource is Resource.Success) {
            val responseDorsaTo = resource.data
            // Only status 1 counts as success; any other status, or a null body, takes the else
            // branch and shows the server message.
            if (responseDorsaTo?.status?.status == 1) {
                dorsaToFragment.bindDorsaTo(responseDorsaTo)
                dorsaToFragment.binding.dotsIndicator.setViewPager2(dorsaToFragment.binding.imagePager)
                val dorsaTo = responseDorsaTo.dorsaTo
                // The owner of a not yet featured advert gets the featuring prices
                if (dorsaToFragment.preferencesUtils.getString("user_id") == dorsaTo?.userId.toString()) {
                    if (dorsaTo?.adsFeatured == 0) {
                        val priceViewModel = dorsaToFragment.priceViewModel
                        // Reaching here means dorsaTo is non-null, since a null adsFeatured
                        // never equals 0.
                        priceViewModel.price(dorsaTo.categoryId)
                        dorsaToFragment.getBasePriceAPi()
                    }
                }
                dorsaToFragment.logViewItem(responseDorsaTo.dorsaTo)
            } else {
                ViewBindingAdapter.showMessage(dorsaToFragment.binding.root, responseDorsaTo?.status?.message)
                NavHostFragment.findNavController(dorsaToFragment).popBackStack()
            }
            // Progress is hidden on both the status 1 path and the other-status path.
            dorsaToFragment.dismissLoading()
        } else if (resource is Resource.Loading) {
            // Loading opens a dialog; every other outcome hides the progress again.
            LoadingDialog.showLoading(dorsaToFragment.requireContext())
        } else if (resource is Resource.Error) {
            dorsaToFragment.dismissLoading()
            // A 404 also navigates up before the message is shown.
            if (resource.code == 404) {
                NavHostFragment.findNavController(dorsaToFragment).navigateUp()
            }
            ViewBindingAdapter.showMessage(dorsaToFragment.binding.root, ResourceTextHelper.errorText(dorsaToFragment.resources, resource.message, resource.code))
        } else if (resource is Resource.Failure2) {
            dorsaToFragment.dismissLoading()
            // Failure2 is the only detail outcome that offers a retry; Error results just show a
            // message.
            Snackbar.make(
                dorsaToFragment.binding.root,
                ResourceTextHelper.failureText(dorsaToFragment.resources, resource.error),
                Snackbar.LENGTH_LONG
            ).setAction(R.string.retry) { DetailRetryAction(fragment)() }.show()
        }
    }
}
