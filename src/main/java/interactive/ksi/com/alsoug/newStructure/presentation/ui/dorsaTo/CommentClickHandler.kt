package interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo

/**
 * Passes the tapped comment position unchanged to the fragment's handleSlideChange.
 */
class CommentClickHandler(private val fragment: DorsaToFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        onCommentClick(position)
    }

    fun onCommentClick(position: Int) {
        fragment.handleSlideChange(position)
    }
}
