package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

// Collects the profile state into the fragment; the state flow never completes.
class ProfileApiCollector(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        // One ProfileCollector instance handles every state emitted during this collection.
        fragment.profileViewModel.profileState.collect(ProfileCollector(fragment))
    }
}
