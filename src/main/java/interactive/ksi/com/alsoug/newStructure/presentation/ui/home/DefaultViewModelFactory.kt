/*
 * Picks the ViewModelProvider.Factory used for a fragment's view models, preferring the store
 * owner's default factory over the fragment's own.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner on every call; the safe cast gives null when
        // the owner offers no default factory, which leads to the fragment fallback.
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        val default = factoryOwner?.defaultViewModelProviderFactory
        if (default == null) {
            return fragment.defaultViewModelProviderFactory
        }
        return default
    }
}
