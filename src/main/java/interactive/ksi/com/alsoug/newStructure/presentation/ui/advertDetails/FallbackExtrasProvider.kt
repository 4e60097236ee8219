package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieves [CreationExtras] from [extrasProducer] if it returns non-null or
 * [HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras]
 * of [lazyOwner] value if it implements it or empty [CreationExtras] otherwise.
 */
internal class FallbackExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null producer result returns early, and lazyOwner is then left unresolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = lazyOwner.value
        // Owners without default extras get CreationExtras.Empty, so the result is never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
