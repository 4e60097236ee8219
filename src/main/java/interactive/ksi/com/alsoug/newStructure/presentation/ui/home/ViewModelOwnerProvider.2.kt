package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Narrows an untyped provider to a ViewModelStoreOwner.
 */
class ViewModelOwnerProvider(
    private val provider: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws if the provider returns null or a value that is not a ViewModelStoreOwner.
        return provider() as ViewModelStoreOwner
    }
}
