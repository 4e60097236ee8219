package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the lazily resolved owner.
class ViewModelStoreProducer(
        private val owner: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelStore {

        /**
         * The owner is resolved only on first call, not when this producer is built.
         */
        override fun invoke(): ViewModelStore {
            return owner.value.viewModelStore
        }
    }
