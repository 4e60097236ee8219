package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieves [CreationExtras] from [extrasProducer] if it returns non-null or
 * [HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras]
 * of [lazyOwner] value if it implements it or empty [CreationExtras] otherwise.
 */
internal class DefaultExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null producer result returns early, so lazyOwner is never resolved on that path.
        extrasProducer?.invoke()?.let { return it }
        // The owner is resolved here on first use, not when this object is built.
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
