/*
 * Gives access to the ViewModelStore of a lazily resolved owner through a zero-argument function.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Resolves the owner, cached after the first success, and returns its store.
        return owner.value.viewModelStore
    }
}
