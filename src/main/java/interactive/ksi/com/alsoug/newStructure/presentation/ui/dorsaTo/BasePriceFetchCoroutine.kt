package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

/**
 * Suspends while basePrice is collected and hands each state to PriceStateCollector.
 */
internal suspend fun DorsaToFragment.basePriceFetchCoroutine() {
    priceViewModel.basePrice.collect(PriceStateCollector(this))
}
