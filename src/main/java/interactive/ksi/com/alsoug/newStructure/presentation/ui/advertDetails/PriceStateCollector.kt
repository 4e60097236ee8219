/*
 * Turns each basePrice state into UI changes on the fragment. A pending state shows the loading
 * dialog, and a success hides it and binds the base price. Either failure kind hides the dialog
 * and shows text on the binding's root view. The fragment must be attached while states arrive,
 * because requireContext, resources and binding are all read from it.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import extensions.getErrorMessage
import extensions.getMessage
import utils.showError
import utils.showMessage
import app.helpers.LoadingDialog
import interactive.ksi.com.alsoug.newStructure.data.entity.price.ResponsePrice
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class PriceStateCollector(
    private val fragment: AdvertDetailsFragment
) : FlowCollector<Resource<ResponsePrice?>> {
    override suspend fun emit(resource: Resource<ResponsePrice?>) {
        // A null response, a null price object or a null basePrice reaches bindPriceSection as
        // null.
        if (resource is Resource.Success) {
            fragment.dismissLoading()
            fragment.bindPriceSection(resource.data?.price?.basePrice)
        } else if (resource is Resource.Loading) {
            LoadingDialog.showLoading(fragment.requireContext())
        } else if (resource is Resource.Failure) {
            fragment.dismissLoading()
            showError(
                fragment.binding.root,
                getMessage(fragment.resources, resource.message, resource.code)
            )
        } else if (resource is Resource.Failure2<*>) {
            fragment.dismissLoading()
            showMessage(
                fragment.binding.root,
                getErrorMessage(fragment.resources, resource.error)
            )
        }
    }
}
