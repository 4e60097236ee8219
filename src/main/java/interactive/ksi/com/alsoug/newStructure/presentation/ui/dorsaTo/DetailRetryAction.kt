package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

/**
 * Retry for the detail snackbar; it calls the fragment's general refreshData.
 */
internal class DetailRetryAction(private val fragment: DorsaToFragment) : () -> Unit {
    final fun retry() {
        DorsaToFragment.refreshData(fragment)
    }

    override fun invoke() {
        retry()
    }
}
