/*
 * Retry action for the profile error snackbar; it delegates to HomeFragment.refresh.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

internal class ProfileRetryCallback(
    private val homeFragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        HomeFragment.refresh(homeFragment)
    }
}
