/*
 * Produces the CreationExtras used to build a ViewModel, and resolves the lazy owner only when the
 * producer is missing or returns null.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras.
class FallbackCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns extras wins, and the owner is then not resolved at all.
        extrasProducer?.invoke()?.let { return it }
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        // Empty keeps the result non-null when the owner offers no defaults.
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
