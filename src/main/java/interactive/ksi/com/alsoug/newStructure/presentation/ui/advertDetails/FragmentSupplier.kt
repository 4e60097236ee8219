/*
 * Returns its stored fragment unchanged on every invocation, so callers expecting a producer get a
 * constant fragment.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplier(
    val `$this_viewModels`: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
  override operator fun invoke(): Fragment {
    return this.`$this_viewModels`
  }
}
