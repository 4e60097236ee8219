/*
 * Adapts HomeFragment.adsContactClick into a one-argument callback bound to a given fragment; the
 * AdX passed in may be null.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdsContactClickReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeFragment::class.java, "adsContactClick", "adsContactClick(Linteractive/ksi/com/alsoug/newStructure/data/entity/mobileHome/AdX;)V", 0), Function1<AdX?, Unit> {
    /**
     * The bound receiver must be a HomeFragment, or this cast throws.
     */
    override fun invoke(adX: AdX?) {
        (receiver as HomeFragment).adsContactClick(adX)
    }
}
