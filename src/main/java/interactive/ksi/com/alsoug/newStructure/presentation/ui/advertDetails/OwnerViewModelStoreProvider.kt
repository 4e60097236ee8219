package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * lazyOwner is resolved on first call, and later calls read the same owner's store.
     */
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
