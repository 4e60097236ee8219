/*
 * Retry action for the offline-data error snackbar; it delegates to HomeFragment.refresh.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

internal class OfflineDataRetryCallback(
    private val homeFragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        HomeFragment.refresh(homeFragment)
    }
}
