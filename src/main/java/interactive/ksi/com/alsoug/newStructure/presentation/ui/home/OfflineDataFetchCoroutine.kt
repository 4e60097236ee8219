/*
 * Coroutine body that collects the offline-data flow from its view model into an
 * OfflineDataCollector; collect suspends until the flow ends or the scope is cancelled.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import kotlinx.coroutines.CoroutineScope

internal class OfflineDataFetchCoroutine(
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val offlineDataFlow = HomeFragment.offlineDataViewModel(homeFragment).offlineData
        val collector = OfflineDataCollector(homeFragment)
        offlineDataFlow.collect(collector)
    }
}
