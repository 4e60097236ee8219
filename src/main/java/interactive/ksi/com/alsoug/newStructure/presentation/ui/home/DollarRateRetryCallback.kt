/*
 * Retry action for the dollar-rate error snackbar; it delegates to HomeFragment.refresh.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

internal class DollarRateRetryCallback(
    private val homeFragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        HomeFragment.refresh(homeFragment)
    }
}
