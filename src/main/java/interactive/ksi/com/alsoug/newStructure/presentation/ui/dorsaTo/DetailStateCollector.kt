package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.dorsaTo.ResponseDorsaTo
import kotlinx.coroutines.flow.FlowCollector
import app.helpers.LoadingDialog
import resource.Resource
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter
import w0.d_2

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
                DorsaToFragment.handleDorsaTo(dorsaToFragment, responseDorsaTo)
                dorsaToFragment.binding.dotsIndicator.f(dorsaToFragment.binding.advertImagesVp)
                val dorsaTo = responseDorsaTo.dorsaTo
                // The owner of a not yet featured advert gets the featuring prices
                if (dorsaToFragment.preferencesUtils.getString("user_id") == dorsaTo?.userId.toString()) {
                    if (dorsaTo?.adsFeatured == 0) {
                        val priceViewModel = DorsaToFragment.priceViewModelOf(dorsaToFragment)
                        // Reaching here means dorsaTo is non-null, since a null adsFeatured
                        // never equals 0.
                        priceViewModel.loadPrices(dorsaTo.categoryId)
                        DorsaToFragment.fetchBasePrice(dorsaToFragment)
                    }
                }
                DorsaToFragment.handleAdvertView(dorsaToFragment, responseDorsaTo.dorsaTo)
            } else {
                ViewBindingAdapter.showMessage(dorsaToFragment.binding.root, responseDorsaTo?.status?.message)
                d_2.a(dorsaToFragment).T()
            }
            // Progress is hidden on both the status 1 path and the other-status path.
            DorsaToFragment.hideProgress(dorsaToFragment)
        } else if (resource is Resource.Loading) {
            // Loading opens a dialog; every other outcome hides the progress again.
            LoadingDialog.showLoading(dorsaToFragment.requireContext())
        } else if (resource is Resource.Error) {
            DorsaToFragment.hideProgress(dorsaToFragment)
            // A 404 also calls V() on the d_2.a result before the message is shown.
            if (resource.code == 404) {
                d_2.a(dorsaToFragment).V()
            }
            ViewBindingAdapter.showMessage(dorsaToFragment.binding.root, ResourceTextHelper.errorText(dorsaToFragment.resources, resource.message, resource.code))
        } else if (resource is Resource.Failure2) {
            DorsaToFragment.hideProgress(dorsaToFragment)
            // Failure2 is the only detail outcome that offers a retry; Error results just show a
            // message.
            ViewBindingAdapter.showActionSnackbar(
                dorsaToFragment.binding.root,
                ResourceTextHelper.failureText(dorsaToFragment.resources, resource.error),
                actionText = R.string.retry,
                action = DetailRetryAction(fragment)
            )
        }
    }
}
