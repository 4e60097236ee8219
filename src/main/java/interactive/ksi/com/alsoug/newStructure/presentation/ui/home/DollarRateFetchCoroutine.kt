/*
 * Coroutine body that collects the dollar-rate flow from its view model into a
 * DollarRateCollector; collect suspends until the flow ends or the scope is cancelled.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.home

import kotlinx.coroutines.CoroutineScope

internal class DollarRateFetchCoroutine(
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dollarRateFlow = HomeFragment.dollarRateViewModel(homeFragment).dollarRate
        val collector = DollarRateCollector(homeFragment)
        dollarRateFlow.collect(collector)
    }
}
