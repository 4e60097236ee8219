package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

/**
 * Retry for the comment snackbar; it calls the fragment's general refreshData.
 */
internal class CommentRetryAction(private val fragment: DorsaToFragment) : () -> Unit {
    final fun retry() {
        DorsaToFragment.refreshData(fragment)
    }

    override fun invoke() {
        retry()
    }
}
