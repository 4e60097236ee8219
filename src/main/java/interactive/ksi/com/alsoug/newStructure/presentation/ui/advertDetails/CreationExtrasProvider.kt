/*
 * Supplies CreationExtras for a view model lookup, using the given producer first. When there is
 * no producer or it returns null, it uses the owner's default extras, or Empty if the owner has no
 * default factory.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            // The lazy owner is resolved only on this fallback path.
            val viewModel = owner.value
            extras = (viewModel as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
        return extras
    }
}
