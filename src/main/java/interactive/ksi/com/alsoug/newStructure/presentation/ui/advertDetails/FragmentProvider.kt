package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with, the same instance on every call.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
