package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.ResponseAdvertComment
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter

internal class CommentStateCollector(private val fragment: DorsaToFragment) : FlowCollector<Resource<ResponseAdvertComment>> {
    override suspend fun emit(resource: Resource<ResponseAdvertComment>) {
        return handleResource(resource)
    }

    suspend fun handleResource(resource: Resource<ResponseAdvertComment>) {
        // On success the progress is hidden first, then the handler, the binding and the
        // empty-state text are updated from the same response.
        if (resource is Resource.Success) {
            DorsaToFragment.hideProgress(fragment)
            val chatHandler = DorsaToFragment.chatHandlerOf(fragment)
            // Null response data is passed on as null rather than skipping the call.
            chatHandler?.N(resource.data?.data)
            fragment.binding.bindAdvertComment(resource.data)
            val noResultTextView = fragment.binding.noResultCommentTextView
            noResultTextView.text = resource.data?.status?.message.toString()
            ViewBindingAdapter.setVisible(fragment.binding.noResultCommentTextView, DorsaToFragment.chatHandlerOf(fragment)?.i())
        } else if (resource is Resource.Loading) {
        } else if (resource is Resource.Error) {
            // Error results offer a retry action; Failure2 results only show a message, with no
            // retry.
            ViewBindingAdapter.showActionSnackbar(
                fragment.binding.root,
                ResourceTextHelper.errorText(fragment.resources, resource.message, resource.code),
                actionText = R.string.retry,
                action = CommentRetryAction(fragment)
            )
        } else if (resource is Resource.Failure2) {
            ViewBindingAdapter.showErrorMessage(fragment.binding.root, ResourceTextHelper.failureText(fragment.resources, resource.error))
        }
    }
}
