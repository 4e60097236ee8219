package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when called while the fragment is detached from its
        // activity.
        return fragment.requireActivity().viewModelStore
    }
}
