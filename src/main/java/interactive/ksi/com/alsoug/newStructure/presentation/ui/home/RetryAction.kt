/*
 * Retry callback that calls the fragment's initSpecialClientApi again.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

class RetryAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.initSpecialClientApi()
    }
}
