package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

/**
 * Retry for the detail snackbar; it calls the fragment's general refreshAdvert.
 */
internal class DetailRetryAction(private val fragment: AdvertDetailsFragment) : () -> Unit {
    final fun retry() {
        fragment.refreshAdvert()
    }

    override fun invoke() {
        retry()
    }
}
