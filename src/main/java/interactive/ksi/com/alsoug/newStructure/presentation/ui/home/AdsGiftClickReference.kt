/*
 * Adapts HomeFragment.adsGiftClick into a callback that takes no arguments and is bound to one
 * fragment.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdsGiftClickReference(receiver: Any) : FunctionReferenceImpl(0, receiver, HomeFragment::class.java, "adsGiftClick", "adsGiftClick()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as HomeFragment).adsGiftClick()
    }
}
