/*
 * Wraps a producer so that callers receive its result typed as a ViewModelStoreOwner.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ParentViewModelProvider(private val parentProvider: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws if the producer's result is null or is not an owner.
        return parentProvider.invoke() as ViewModelStoreOwner
    }
}
