package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

// Collects the special clients state into the fragment; the state flow never completes.
class SpecialClientApiCollector(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        // Each invoke creates a new SpecialClientsStateCollector bound to the fragment.
        fragment.specialClientsViewModel.specialClients
            .collect(SpecialClientsStateCollector(fragment))
    }
}
