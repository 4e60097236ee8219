/*
 * Always hands back the fragment it was built with.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.fragment.app.Fragment

class FragmentOwnerProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
