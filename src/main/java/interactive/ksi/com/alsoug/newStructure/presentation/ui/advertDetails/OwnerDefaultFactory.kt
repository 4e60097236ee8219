/*
 * Picks the ViewModelProvider.Factory from the owner when the owner offers a default factory;
 * otherwise it falls back to the fragment's default factory, so a factory is always returned.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerDefaultFactory(
    val `$this_createViewModelLazy`: Fragment,
    val `$owner`: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    // The Lazy owner is read on each invocation; an owner without defaults, such as a bare
    // ViewModelStoreOwner, leads to the fragment fallback.
    val storeOwner = `$owner`.value
    return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: `$this_createViewModelLazy`.defaultViewModelProviderFactory
  }
}
