/*
 * Returns the ViewModelStore of a lazily resolved owner, so ViewModels kept in it share that
 * owner's store.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    // The activity's store; requireActivity throws while the fragment is detached.
    constructor(fragment: Fragment) : this(lazy<ViewModelStoreOwner> { fragment.requireActivity() })

    override fun invoke(): ViewModelStore {
        // Every call asks the same cached owner for its current store.
        return owner.value.viewModelStore
    }
}
