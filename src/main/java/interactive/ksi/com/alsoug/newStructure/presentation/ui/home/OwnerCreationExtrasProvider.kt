/*
 * Produces CreationExtras for ViewModel creation on demand, and resolves the lazy owner only if
 * the producer is absent or yields null.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras.
class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Returned extras from the producer take priority, and the owner stays unresolved.
        extrasProducer?.invoke()?.let { return it }
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        // Falls back to Empty so callers never receive null.
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
