/*
 * Returns whatever ViewModelStoreOwner the wrapped producer yields, calling that producer anew
 * each time this function is invoked, with no caching.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerSupplier(
    val `$storeProducer`: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner {
    return this.`$storeProducer`.invoke()
  }
}
