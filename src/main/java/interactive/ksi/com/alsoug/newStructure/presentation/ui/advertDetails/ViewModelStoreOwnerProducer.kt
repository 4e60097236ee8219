/*
 * Produces the owner by calling the supplied function on each invocation, with no caching.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
