/*
 * Adapts HomeFragment.reportClick into a one-argument callback bound to a fragment; the AdX it
 * passes may be null.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReportClickReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeFragment::class.java, "reportClick", "reportClick(Linteractive/ksi/com/alsoug/newStructure/data/entity/mobileHome/AdX;)V", 0), Function1<AdX?, Unit> {
    /**
     * If the receiver is not a HomeFragment, this cast throws.
     */
    override fun invoke(adX: AdX?) {
        (receiver as HomeFragment).reportClick(adX)
    }
}
