package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

/**
 * Suspends while basePrice is collected and hands each state to PriceStateCollector.
 */
internal suspend fun AdvertDetailsFragment.basePriceFetchCoroutine() {
    priceViewModel.basePrice.collect(PriceStateCollector(this))
}
