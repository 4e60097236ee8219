package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

/**
 * Callback form for the adapter: the position goes unchanged to the fragment's openSlideDetail.
 */
class AdvertImageClickHandler(private val fragment: AdvertDetailsFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        onAdvertImageClick(position)
    }

    fun onAdvertImageClick(position: Int) {
        fragment.openSlideDetail(position)
    }
}
