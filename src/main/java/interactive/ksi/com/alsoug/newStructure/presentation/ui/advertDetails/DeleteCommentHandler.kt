package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment

/**
 * Callback form for the adapter: the comment object itself, not a position, goes to the fragment's
 * confirmDeleteComment.
 */
class DeleteCommentHandler(
    private val fragment: AdvertDetailsFragment
) : (AdvertComment) -> Unit {
    override fun invoke(comment: AdvertComment) {
        onDeleteComment(comment)
    }

    fun onDeleteComment(comment: AdvertComment) {
        fragment.confirmDeleteComment(comment)
    }
}
