/*
 * Forwards every call to the wrapped function, so the owner is looked up afresh each time.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModelStoreOwner

class DelegatingStoreProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
