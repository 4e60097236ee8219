/*
 * Drives the advert details screen from the details view model's state. Loading opens the loading
 * dialog, and Success, Error and Failure2 each dismiss it. A Success with status 1 binds the
 * advert, links the dots indicator to the image pager and logs the view. An owner of an unfeatured
 * advert also triggers both price requests. Any other status shows the server message and pops the
 * screen. Error shows its text as a message, while Failure2 shows a snackbar whose retry calls
 * refreshAdvert.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.ResponseAdvertDetails
import kotlinx.coroutines.flow.FlowCollector
import app.helpers.LoadingDialog
import resource.Resource
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar

internal class DetailStateCollector(private val fragment: AdvertDetailsFragment) : FlowCollector<Resource<ResponseAdvertDetails>> {
    override suspend fun emit(resource: Resource<ResponseAdvertDetails>) {
        return handleResource(resource)
    }

    suspend fun handleResource(resource: Resource<ResponseAdvertDetails>) {
        var advertDetailsFragment = fragment
        if (resource is Resource.Success) {
            val responseAdvertDetails = resource.data
            // Only status 1 is accepted; a null response or status goes to the else branch, so it
            // is popped as well.
            if (responseAdvertDetails?.status?.status == 1) {
                advertDetailsFragment.bindAdvertDetails(responseAdvertDetails)
                advertDetailsFragment.binding.dotsIndicator.setViewPager2(advertDetailsFragment.binding.imagePager)
                val advertDetails = responseAdvertDetails.advertDetails
                // The owner of a not yet featured advert gets the featuring prices
                if (advertDetailsFragment.preferencesUtils.getString("user_id") == advertDetails?.userId.toString()) {
                    if (advertDetails?.adsFeatured == 0) {
                        val priceViewModel = advertDetailsFragment.priceViewModel
                        // Reaching here means advertDetails is non-null, since a null adsFeatured
                        // never equals 0.
                        priceViewModel.price(advertDetails.categoryId)
                        // Both price requests run only for an owner viewing an advert with
                        // adsFeatured equal to 0.
                        advertDetailsFragment.getBasePriceAPi()
                    }
                }
                // Logged for every accepted response, whether or not the viewer owns the advert.
                advertDetailsFragment.logViewItem(responseAdvertDetails.advertDetails)
            } else {
                ViewBindingAdapter.showMessage(advertDetailsFragment.binding.root, responseAdvertDetails?.status?.message)
                // The message is shown before the screen is left.
                NavHostFragment.findNavController(advertDetailsFragment).popBackStack()
            }
            // This runs after either branch of a Success, so the dialog opened by Loading closes
            // even when the screen is popped.
            advertDetailsFragment.dismissLoading()
        } else if (resource is Resource.Loading) {
            LoadingDialog.showLoading(advertDetailsFragment.requireContext())
        } else if (resource is Resource.Error) {
            advertDetailsFragment.dismissLoading()
            // A 404 also navigates up before the message is shown.
            if (resource.code == 404) {
                NavHostFragment.findNavController(advertDetailsFragment).navigateUp()
            }
            // The text is built from both the message and the code, and it is shown for a 404 as
            // well as for other codes.
            ViewBindingAdapter.showMessage(advertDetailsFragment.binding.root, ResourceTextHelper.errorText(advertDetailsFragment.resources, resource.message, resource.code))
        } else if (resource is Resource.Failure2) {
            advertDetailsFragment.dismissLoading()
            // Unlike Error, this state offers a retry instead of a plain message.
            Snackbar.make(
                advertDetailsFragment.binding.root,
                ResourceTextHelper.failureText(advertDetailsFragment.resources, resource.error),
                Snackbar.LENGTH_LONG
            ).setAction(R.string.retry) { DetailRetryAction(fragment)() }.show()
        }
    }
}
