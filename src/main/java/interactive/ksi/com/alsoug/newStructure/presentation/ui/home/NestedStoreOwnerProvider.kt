/*
 * Adapts a store-owner producer to a function type, and calls the producer anew on each invoke
 * without caching.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class NestedStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
