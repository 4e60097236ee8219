/*
 * Each invocation calls the stored producer and returns its ViewModelStoreOwner directly; nothing
 * is cached here, so repeated calls repeat the producer's work.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerCaster(
    val `$storeProducer`: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner {
    return this.`$storeProducer`.invoke()
  }
}
