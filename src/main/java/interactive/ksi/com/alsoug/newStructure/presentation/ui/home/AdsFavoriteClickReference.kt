/*
 * Adapts HomeFragment.adsFavoriteClick into a two-argument callback bound to a fragment, passing a
 * nullable AdX together with an integer position.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdsFavoriteClickReference(receiver: Any) : FunctionReferenceImpl(2, receiver, HomeFragment::class.java, "adsFavoriteClick", "adsFavoriteClick(Linteractive/ksi/com/alsoug/newStructure/data/entity/mobileHome/AdX;I)V", 0), Function2<AdX?, Int, Unit> {
    /**
     * The position is forwarded unchanged and not checked here.
     */
    override fun invoke(adX: AdX?, position: Int) {
        (receiver as HomeFragment).adsFavoriteClick(adX, position)
    }
}
