/*
 * Runs the advert repositories against the shared server: favourites, the detail page, comments
 * and replies, reports and blocks, contact counting and category prices. Tests with two parties
 * post as one account and then call signIn again, so the calls after that run as the second user.
 * Effects that no reply shows are read from the server's state tables.
 */
package app.repository

import app.usecase.ReportUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request.AddCommentBody
import interactive.ksi.com.alsoug.newStructure.data.entity.addReply.request.AddReplyBody
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.BlockUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportAdvertBody
import app.usecase.AdvertUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import resource.Resource

class AdvertTest : WebServiceTest() {

    @Test
    fun aFavouriteAddedIsListedUntilRemoved() {
        // The advert is posted by another account, then the default user signs in to favourite it.
        val id = postAdvert(signIn("0955555555"), "Bike")
        signIn()
        AddShortListRepo(webservice).addShortList(AddShortListBody(id)).result().data()

        assertEquals(listOf("Bike"), ShortListRepo(webservice).getShortList().result().data().shortList?.ads?.map { it.adsTitle })
        // The home feed marks the same advert as a favourite for this user.
        assertEquals(true, MobileHomeRepo(webservice).getMobileHome().result().data().ads.single().isFavorite)
        RemoveShortListRepo(webservice).removeShortList(id).result().data()
        // After removal the list is empty rather than null.
        assertEquals(emptyList<Any>(), ShortListRepo(webservice).getShortList().result().data().shortList?.ads)
    }

    @Test
    fun theDetailPageShowsTheAdvertAndAMissingOneIsAnHttpError() {
        val id = postAdvert(signIn(), "Tractor", price = 500)
        val detail = AdvertDetailsRepo(webservice).getAdvertDetails(id).result().data().advertDetails
        assertEquals("Tractor", detail?.adsTitle)
        assertEquals("Sara Ali", detail?.displayName)

        // 999 matches no advert here, and the lookup must come back as a Failure with 404 rather
        // than an empty reply.
        val missing = AdvertDetailsRepo(webservice).getAdvertDetails(999).result()
        assertTrue(missing is Resource.Failure)
        assertEquals(404, (missing as Resource.Failure).code)
    }

    @Test
    fun aCommentPostedShowsUnderItsAdvertWithItsReplies() {
        val id = postAdvert(signIn(), "Phone")
        AddCommentRepository(webservice).addComment(AddCommentBody("Still for sale?", id)).result().data()
        val comments = AdvertCommentRepo(webservice)
        val comment = comments.getAdvertComment(id).result().data().data.single()
        assertEquals("Still for sale?", comment.commentContent)

        // The reply names the advert and the parent comment's id, and shows nested under that
        // comment instead of as a second top-level one.
        AddReplyRepo(webservice).addReply(AddReplyBody("Yes", id, comment.id)).result().data()
        assertEquals("Yes", comments.getAdvertComment(id).result().data().data.single().commentsReply?.single()?.commentContent)
        DeleteCommentRepo(webservice).getDeleteComment(comment.id).result().data()
        // Deleting the parent comment leaves the advert with no comments.
        assertEquals(emptyList<Any>(), comments.getAdvertComment(id).result().data().data)
    }

    @Test
    fun reportsAndBlocksReachTheServer() {
        val seller = signIn("0966666666")
        val id = postAdvert(seller, "Fake watch")
        signIn()
        val report = ReportUseCase(ReportAdvertRepo(webservice), ReportUserRepo(webservice), BlockUserRepo(webservice))
        // Both the reply message and the rows in the reports and blocks tables are checked; the
        // block stores the seller's id as a string.
        assertEquals("Your report was sent", report.reportAdvert(ReportAdvertBody(id.toString(), "Fake", false)).result().data().message)
        report.blockUser(BlockUserBody(seller.toString(), 1)).result().data()
        assertEquals("advert", server.state.table("reports").single()["type"])
        assertEquals(seller.toString(), server.state.table("blocks").single()["blocked_user_id"])
    }

    @Test
    fun aContactTapIsCountedAndACategoryPriceRead() {
        val id = postAdvert(signIn(), "Van")
        // Fetching the advert through AdvertUseCase counts a contact, so after one fetch the
        // advert's contacts_count is 1.
        AdvertUseCase(AdvertRepository(webservice)).fetchAdvert(id).result().data()
        assertEquals(1, server.state.find("adverts", id)["contacts_count"])
        assertEquals(1000, PriceRepo(webservice).getPrice(11).result().data().price?.totalPrice)
    }
}
