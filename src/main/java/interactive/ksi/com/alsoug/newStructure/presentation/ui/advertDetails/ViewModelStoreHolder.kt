/*
 * Reads the owner from its Lazy and returns that owner's ViewModelStore, so the owner is first
 * resolved when the store is needed.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(
    val `$owner`: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    return `$owner`.value.viewModelStore
  }
}
