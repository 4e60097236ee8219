package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

/**
 * Passes the tapped comment position unchanged to the fragment's handleSlideChange.
 */
class CommentClickHandler(private val fragment: AdvertDetailsFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        onCommentClick(position)
    }

    fun onCommentClick(position: Int) {
        fragment.handleSlideChange(position)
    }
}
