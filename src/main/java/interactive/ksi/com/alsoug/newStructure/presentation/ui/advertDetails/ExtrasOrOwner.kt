/*
 * Resolves creation extras for a ViewModel request. A non-null result from the optional producer
 * is returned as is; otherwise the owner supplies its defaults, with CreationExtras.Empty as the
 * last resort.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasOrOwner(
    val `$extrasProducer`: Function0<CreationExtras>?,
    val `$owner`: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    var extras: CreationExtras? = this.`$extrasProducer`?.invoke()
    if (extras == null) {
      // An owner that does not implement HasDefaultViewModelProviderFactory yields Empty here.
      val storeOwner = `$owner`.value
      extras = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
    }

    return extras
  }
}
