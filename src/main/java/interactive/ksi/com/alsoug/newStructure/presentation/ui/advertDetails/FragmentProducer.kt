/*
 * Wraps one fragment as a producer function that returns that fragment each time it is invoked.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(
    val `$this_viewModel`: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
  override operator fun invoke(): Fragment {
    return this.`$this_viewModel`
  }
}
