/*
 * Returns the same fragment on every call, as an owner producer.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
