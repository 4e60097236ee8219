package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

/**
 * Retry for the comment snackbar; it calls the fragment's general refreshAdvert.
 */
internal class CommentRetryAction(private val fragment: AdvertDetailsFragment) : () -> Unit {
    final fun retry() {
        fragment.refreshAdvert()
    }

    override fun invoke() {
        retry()
    }
}
