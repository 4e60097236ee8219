/*
 * Supplies the CreationExtras used when a ViewModel is created for the activity that hosts a
 * fragment. It is a zero-argument function, so a lazy ViewModel lookup can call it on demand.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider(private val parentProvider: Function0<*>?, private val owner: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // Uses the given extras, else the activity's default extras; requireActivity throws if the
    // fragment is detached.
    constructor(extrasProducer: (() -> CreationExtras)?, fragment: Fragment) :
        this(extrasProducer, lazy<ViewModelStoreOwner> { fragment.requireActivity() })

    override fun invoke(): CreationExtras {
        // An explicit producer wins whenever it returns non-null. Its result is cast without a
        // type check, so a producer that returns some other type throws ClassCastException here.
        val invoke = parentProvider?.invoke() as CreationExtras?
        if (invoke != null) {
            return invoke
        }

        // The first successful read of owner.value is cached, so later calls reuse the same
        // activity. If the owner has no default factory, the result is CreationExtras.Empty.
        val storeOwner = owner.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
