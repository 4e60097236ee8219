/*
 * Checks that a rating and a comment are seen from both sides. The buyer reads the ratings it
 * gave; after the session is switched back to the seller's token, the seller reads the rating
 * received and the comments on its adverts.
 */
package app.repository

import androidx.paging.PagingSource
import app.paging.CommentsPagingSource
import app.paging.ReviewedPagingSource
import interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request.AddCommentBody
import interactive.ksi.com.alsoug.newStructure.data.entity.addRate.request.AddRateBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ReviewsTest : WebServiceTest() {

    /**
     * Returns only the data of the first refresh page, loaded with a null key and size 12.
     */
    private fun <T : Any> PagingSource<Int, T>.firstPage() =
        (runBlocking { load(PagingSource.LoadParams.Refresh(null, 12, false)) } as PagingSource.LoadResult.Page<Int, T>).data

    @Test
    fun aRatingIsGivenByOneAndReceivedByTheOther() {
        val seller = signIn("0912121212", "Omar Seller")
        val advert = postAdvert(seller, "Lamp")
        // The seller's token is kept so the test can return to that session after the buyer signs
        // in.
        val sellerToken = prefs.getString("auth_token")
        signIn()
        // The rate is sent as the string 4 and read back below as the number 4.
        AddRateRepo(webservice).addRate(AddRateBody("4", "Fair seller", seller)).result().data()
        AddCommentRepository(webservice).addComment(AddCommentBody("Price?", advert)).result().data()
        assertEquals(listOf("Omar Seller"), ReviewedPagingSource(webservice, "given").firstPage().map { it.sellerName })

        // Putting back the seller's token makes the next calls run as the seller without signing
        // in again.
        prefs.putString("auth_token", sellerToken)
        val received = ReviewedPagingSource(webservice, "received").firstPage().single()
        assertEquals("Sara Ali" to 4, received.sellerName to received.rate)
        // The seller's comment list shows the buyer's comment with its advert's title.
        assertEquals(listOf("Lamp" to "Price?"), CommentsPagingSource(webservice).firstPage().map { it.advertTitle to it.comment })
    }
}
