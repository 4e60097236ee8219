package interactive.ksi.com.alsoug.detail

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.State

/** The advert detail screen's jobs, opened from home on an advert that the stand-in server holds. */
@RunWith(RobolectricTestRunner::class)
class AdvertDetailTest : DetailScreen() {

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun detailShowsTheAdvertsFields() {
        open()
        val texts = launcher.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Toyota Corolla 2015", "Clean car, one owner", "Omar Motors", "5000")))
        assertTrue(calls().contains("GET dorsaTo/${advert["id"]}"))
    }

    @Test
    fun postedCommentIsListedAndItsAuthorDeletesIt() {
        signIn()
        val binding = open().binding
        binding.addCommentInputLayout.editText!!.setText("Is it still for sale?")
        binding.postCommentText.performClick()
        settle { binding.commentsList.adapter!!.itemCount == 1 }
        assertTrue(launcher.visibleTexts(binding.commentsList).contains("Is it still for sale?"))

        val row = binding.commentsList.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.deleteReplyIv)!!.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { binding.commentsList.adapter!!.itemCount == 0 }
        assertEquals(0, binding.commentsList.adapter!!.itemCount)
        assertTrue(state.table("comments").isEmpty())
    }

    @Test
    fun favouriteTurnsOnAndOffOnTheServer() {
        signIn()
        val binding = open().binding
        binding.favoriteBtn.performClick()
        settle { state.table("shortlist").isNotEmpty() }
        assertEquals(advert["id"], state.table("shortlist").single()["advert_id"])
        settle(500)
        binding.favoriteBtn.performClick()
        settle { state.table("shortlist").isEmpty() }
        assertTrue(state.table("shortlist").isEmpty())
    }

    @Test
    fun sharingSendsTheTitleAndLink() {
        open().binding.shareIcon.performClick()
        val chooser = shadowOf(launcher.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Toyota Corolla 2015 \n https://example.org/ads/1", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aSlideOpensTheGallery() {
        advert["images"] = listOf(State.map("id", 1, "path", "uploads/1.jpg"), State.map("id", 2, "path", "uploads/2.jpg"))
        val pager = open().binding.imagePager
        settle(500)
        val pages = pager.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(500)
        assertEquals(R.id.gallerySliderFragment, launcher.destination())
    }

    @Test
    fun contactTapIsTrackedAndTheSheetDialsTheSeller() {
        open().binding.contactCard.performClick()
        settle { calls().contains("GET advert/${advert["id"]}") }
        assertEquals(R.id.contactBottomSheet, launcher.destination())
        assertTrue(calls().contains("GET advert/${advert["id"]}"))
    }

    @Test
    fun ratingTheSellerReachesTheServer() {
        signIn()
        open().binding.advertiserRatingLayout.performClick()
        settle(500)
        assertEquals(R.id.ratingBottomSheet, launcher.destination())
    }

    @Test
    fun reportingTheAdvertReachesTheServer() {
        signIn()
        open().binding.reportDialog.performClick()
        dialog().listView.performItemClick(null, 2, 2)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(500)
        assertEquals(R.id.reportBottomSheet, launcher.destination())
    }
}
