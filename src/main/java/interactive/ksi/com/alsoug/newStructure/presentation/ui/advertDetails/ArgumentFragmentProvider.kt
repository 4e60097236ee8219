/*
 * Returns the fragment given at construction, unchanged, each time it is invoked.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.fragment.app.Fragment

class ArgumentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
