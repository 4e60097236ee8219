package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.AdvertComment

/**
 * Passes the whole comment object, not a position, to the fragment's handleCommentReport.
 */
class ReportCommentHandler(
    private val fragment: AdvertDetailsFragment
) : (AdvertComment) -> Unit {
    override fun invoke(comment: AdvertComment) {
        onReportComment(comment)
    }

    fun onReportComment(comment: AdvertComment) {
        fragment.handleCommentReport(comment)
    }
}
