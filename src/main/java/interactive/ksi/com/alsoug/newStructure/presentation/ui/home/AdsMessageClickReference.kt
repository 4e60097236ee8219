/*
 * Adapts HomeFragment.adsMessageClick into a one-argument callback bound to a given fragment; the
 * AdX it receives may be null.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdsMessageClickReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeFragment::class.java, "adsMessageClick", "adsMessageClick(Linteractive/ksi/com/alsoug/newStructure/data/entity/mobileHome/AdX;)V", 0), Function1<AdX?, Unit> {
    /**
     * The cast throws if the receiver is not a HomeFragment.
     */
    override fun invoke(adX: AdX?) {
        (receiver as HomeFragment).adsMessageClick(adX)
    }
}
