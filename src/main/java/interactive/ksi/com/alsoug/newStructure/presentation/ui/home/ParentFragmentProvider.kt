/*
 * Returns the fragment it holds, unchanged, each time it is called, as a zero-argument function.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ParentFragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
