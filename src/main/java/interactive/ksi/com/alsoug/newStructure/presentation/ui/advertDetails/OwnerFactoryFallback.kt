/*
 * Provides the ViewModelProvider.Factory to use, preferring the owner's default factory and
 * falling back to the fragment's own default factory when the owner has none.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryFallback(
    val `$this_createViewModelLazy`: Fragment,
    val `$owner`: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    // Obtaining the owner through the Lazy here means the owner is first resolved when the factory
    // is requested.
    val storeOwner = `$owner`.value
    return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: `$this_createViewModelLazy`.defaultViewModelProviderFactory
  }
}
