/*
 * Renders each comment state on the advert details fragment. A Success dismisses the loading
 * dialog, hands the comment list to chatHandler, binds the whole response and puts the status
 * message in sellerLocationText. An Error shows a long snackbar whose retry calls refreshAdvert,
 * and a Failure2 shows a plain error message. Loading changes nothing here.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.ResponseAdvertComment
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import utils.ResourceTextHelper
import com.google.android.material.snackbar.Snackbar
import bindingadapters.ViewBindingAdapter

internal class CommentStateCollector(private val fragment: AdvertDetailsFragment) : FlowCollector<Resource<ResponseAdvertComment>> {
    override suspend fun emit(resource: Resource<ResponseAdvertComment>) {
        return handleResource(resource)
    }

    suspend fun handleResource(resource: Resource<ResponseAdvertComment>) {
        if (resource is Resource.Success) {
            fragment.dismissLoading()
            val chatHandler = fragment.chatHandler
            // When chatHandler is null the list is skipped, but the binding and the message below
            // still run.
            chatHandler?.submitList(resource.data?.data)
            fragment.binding.bindAdvertComment(resource.data)
            val noResultTextView = fragment.binding.sellerLocationText
            noResultTextView.text = resource.data?.status?.message?.toString().orEmpty()
            // The message is visible only for a null or empty list; with zero comments it shows,
            // and with three comments it is hidden.
            ViewBindingAdapter.setVisible(fragment.binding.sellerLocationText, resource.data?.data.isNullOrEmpty())
        } else if (resource is Resource.Loading) {
        } else if (resource is Resource.Error) {
            Snackbar.make(
                fragment.binding.root,
                ResourceTextHelper.errorText(fragment.resources, resource.message, resource.code),
                Snackbar.LENGTH_LONG
            ).setAction(R.string.retry) { CommentRetryAction(fragment)() }.show()
        } else if (resource is Resource.Failure2) {
            ViewBindingAdapter.showErrorMessage(fragment.binding.root, ResourceTextHelper.failureText(fragment.resources, resource.error))
        }
    }
}
