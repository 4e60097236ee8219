/*
 * Supplies the host activity's default ViewModel factory for a fragment, looked up only when
 * invoked.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity at call time.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
