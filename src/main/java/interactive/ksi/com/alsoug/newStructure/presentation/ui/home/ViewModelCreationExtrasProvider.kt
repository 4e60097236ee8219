/*
 * Builds CreationExtras for a ViewModel lazily, and the owner is resolved only when no producer is
 * given or it returns null.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras.
class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Extras from the producer are returned at once, and the owner is left unresolved.
        extrasProducer?.invoke()?.let { return it }
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        // Empty is the final fallback, so the result is never null.
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
