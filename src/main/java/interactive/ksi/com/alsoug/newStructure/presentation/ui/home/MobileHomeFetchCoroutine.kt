/*
 * Coroutine body that collects the mobile-home flow from its view model into a
 * MobileHomeCollector; collect suspends until the flow ends or the scope is cancelled.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import kotlinx.coroutines.CoroutineScope

internal class MobileHomeFetchCoroutine(
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mobileHomeFlow = HomeFragment.mobileHomeViewModel(homeFragment).mobileHome
        val collector = MobileHomeCollector(homeFragment)
        mobileHomeFlow.collect(collector)
    }
}
