/*
 * Adapts HomeFragment.specialClientsOnClick into a one-argument callback bound to one fragment. It
 * forwards a non-null SpecialClients taken from the specialClients entities.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpecialClientsClickReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeFragment::class.java, "specialClientsOnClick", "specialClientsOnClick(Linteractive/ksi/com/alsoug/newStructure/data/entity/specialClients/SpecialClients;)V", 0), Function1<SpecialClients, Unit> {
    /**
     * Throws if the bound receiver is not a HomeFragment.
     */
    override fun invoke(specialClients: SpecialClients) {
        (receiver as HomeFragment).specialClientsOnClick(specialClients)
    }
}
