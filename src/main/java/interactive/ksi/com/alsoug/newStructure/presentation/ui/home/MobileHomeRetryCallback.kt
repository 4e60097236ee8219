/*
 * Retry action for the mobile-home error snackbar; it delegates to HomeFragment.refresh.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

internal class MobileHomeRetryCallback(
    private val homeFragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        HomeFragment.refresh(homeFragment)
    }
}
