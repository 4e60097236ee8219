package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

/**
 * Suspends while priceFlow is collected and hands each state to PriceStateCollector.
 */
internal suspend fun DorsaToFragment.basePriceFetchCoroutine() {
    priceViewModelOf().priceFlow.collect(PriceStateCollector(this))
}
