/*
 * Serves as the zero-argument function that supplies view model creation extras. The lazy owner is
 * resolved only when the function is invoked.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Prefers the given extras, then the owner's defaults, then empty extras.
class CreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            // The owner is read only when no producer is given or the producer returns null. An
            // owner without default factory support then yields CreationExtras.Empty.
            return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
