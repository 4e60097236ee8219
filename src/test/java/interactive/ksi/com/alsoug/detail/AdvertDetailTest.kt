/*
 * Drives the advert detail screen under Robolectric against the launcher's server. Each test seeds
 * rows in the server's tables, may sign in, opens the seeded advert through open(), then taps
 * views. Results are checked on both sides: views, dialogs and started intents in the app, and the
 * server's tables and request log from calls(). The server answers on its own threads, so every
 * step that waits for a reply goes through settle, either polling a condition or idling for a set
 * number of milliseconds. Dialog steps reach only the most recent dialog, so each confirm tap must
 * come right after the tap that raised it.
 */
package interactive.ksi.com.alsoug.detail

import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetReportBinding
import app.databinding.DesignContactBottomSheetBinding
import app.databinding.RatingBottomSheetBinding
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    /**
     * Only the dialog shown last is reached, so this must be called right after the tap that
     * raised the wanted dialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Sends a down and then an up at the same point, which is a complete tap. Each event is built
     * with down and event times of 0 and a meta state of 0, and is recycled once dispatched.
     */
    private fun touch(view: View, x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        MotionEvent.obtain(0, 0, it, x, y, 0).apply { view.dispatchTouchEvent(this) }.recycle()
    }

    @Test
    fun detailShowsTheAdvertsFields() {
        open()
        val texts = launcher.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Toyota Corolla 2015", "Clean car, one owner", "Omar Motors", "5000",
            "Start date: 2024-03-01 09:30:00", "End date: 2024-03-31 09:30:00")))
        // The request log shows the fields came from the server's advertDetails answer for the
        // seeded id, not from cached data.
        assertTrue(calls().contains("GET advertDetails/${advert["id"]}"))
    }

    @Test
    fun aRemovedAdvertLeavesNoLoadingDialogOpen() {
        state.table("adverts").clear()
        // With the row gone, the advertDetailsResponse that open() polls for never arrives. open()
        // therefore idles out its full 20 000 ms and then returns the fragment anyway.
        val binding = open().binding
        assertTrue(calls().contains("GET advertDetails/${advert["id"]}"))
        // The latest dialog here is the loading dialog, so it must have been shown and then hidden
        // again after the failed request.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(binding.advertDetailsResponse)
    }

    @Test
    fun postedCommentIsListedAndItsAuthorDeletesIt() {
        // The default signIn user is not the seller, so the posted comment belongs to the session
        // user.
        signIn()
        val binding = open().binding
        binding.addCommentInputLayout.editText!!.setText("Is it still for sale?")
        binding.postCommentText.performClick()
        settle { binding.commentsList.adapter!!.itemCount == 1 }
        assertTrue(launcher.visibleTexts(binding.commentsList).contains("Is it still for sale?"))

        val row = binding.commentsList.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.deleteReplyIv)!!.performClick()
        // The delete icon only asks for confirmation, and the positive button sends the delete.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { binding.commentsList.adapter!!.itemCount == 0 }
        assertEquals(0, binding.commentsList.adapter!!.itemCount)
        // Checks the server's comments table as well as the list, so a row that only vanished
        // locally would fail.
        assertTrue(state.table("comments").isEmpty())
    }

    @Test
    fun anotherUsersCommentOffersReportNotDelete() {
        // The comment is owned by the seller, while signIn below creates a different user. The
        // session user is therefore not its author.
        state.insert("comments", State.map("advert_id", advert["id"], "user_id", seller["id"], "parent", 0,
            "comment", "Price is firm", "created_at", "2024-03-02 10:00:00"))
        signIn()
        val binding = open().binding
        settle { binding.commentsList.adapter!!.itemCount == 1 }

        val row = binding.commentsList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, row.findViewById<View>(R.id.deleteReplyIv)!!.visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.reportIv)!!.visibility)
    }

    @Test
    fun reportingACommentsAuthorReportsTheCommenterNotTheSeller() {
        // A commenter other than the seller lets the report's target be told apart from the advert
        // owner.
        val commenter = state.insert("users", State.map("display_name", "Ali"))
        state.insert("comments", State.map("advert_id", advert["id"], "user_id", commenter["id"], "parent", 0,
            "comment", "Price is firm", "created_at", "2024-03-02 10:00:00"))
        signIn()
        val binding = open().binding
        settle { binding.commentsList.adapter!!.itemCount == 1 }
        binding.commentsList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.reportIv)!!.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Gives the report sheet time to open after the confirm before its binding is read.
        settle(300)
        val sheet = shownBinding<BottomSheetReportBinding>()
        sheet.reasonInput.editText!!.setText("Rude comment")
        sheet.submitButton.performClick()
        settle { state.table("reports").isNotEmpty() }
        val report = state.table("reports").single()
        // toString on both ids lets them match whatever number type each side holds.
        assertEquals(listOf("user", commenter["id"].toString()), listOf(report["type"], report["target_id"].toString()))
    }

    @Test
    fun theOwnerGetsTheFeaturingPriceAndBuysDays() {
        advert["category_id"] = 1 // the stand-in's Cars, featured at 1000 a day
        advert["ads_featured"] = 0
        // Signing in as the seller makes the session user the advert's owner, which is the case
        // this test covers.
        signIn(seller)
        val price = open().binding.priceSection
        settle { price.secondLabel.text == "1000.0 SDG" }
        price.statusIcon.performClick()
        // With the category's rate of 1000 a day, the price first reads 1000.0 SDG. One tap on
        // statusIcon raises the day count to 2 and the price to 2 × 1000 = 2000.0 SDG.
        assertEquals(listOf("2000.0 SDG", "2"), listOf(price.secondLabel.text.toString(), price.daysCount.text.toString()))
        price.submitButton.performClick()
        val payment = shadowOf(launcher.activity).nextStartedActivity
        // The payment page's URL must carry the owner, the advert and the chosen 2 days as query
        // values.
        assertTrue(payment.getStringExtra("url")!!.endsWith("wallet/payment-methods?user_id=${seller["id"]}&advert_id=${advert["id"]}&days=2"))
    }

    @Test
    fun favouriteTurnsOnAndOffOnTheServer() {
        signIn()
        val binding = open().binding
        binding.favoriteBtn.performClick()
        settle { state.table("shortlist").isNotEmpty() }
        assertEquals(advert["id"], state.table("shortlist").single()["advert_id"])
        // Lets the first toggle's reply finish before the second tap, so the second tap acts on
        // the favourited state.
        settle(500)
        binding.favoriteBtn.performClick()
        settle { state.table("shortlist").isEmpty() }
        assertTrue(state.table("shortlist").isEmpty())
    }

    @Test
    fun favouriteWithoutASessionAsksToSignIn() {
        // No signIn here, so the preferences hold no auth_token.
        open().binding.favoriteBtn.performClick()
        settle(300)
        assertEquals(R.id.login_navigation, launcher.destination())
        // Besides the navigation to login, the server must not record a favourite.
        assertTrue(state.table("shortlist").isEmpty())
    }

    @Test
    fun aSpecialSellersNameOpensTheShopPage() {
        // The flag goes on the seller's user row, which the detail answer carries.
        seller["special_client"] = true
        open().binding.sellerNameText.performClick()
        settle { launcher.destination() == R.id.shopPageFragment }
        assertEquals(R.id.shopPageFragment, launcher.destination())
    }

    @Test
    fun theGiftButtonOpensTheGiftPage() {
        state.find("settings", 1)["gifts_url"] = "gifts" // home keeps it from the dollar rate answer
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // open waits until home has saved gift_url from the settings row before navigating, so the
        // detail screen finds the page name.
        open { prefs.getString("gift_url", null) == "gifts" }.binding.giftStub.root.performClick()
        val page = shadowOf(launcher.activity).nextStartedActivity
        // The "en" segment comes from the language_key that seed() stores.
        assertTrue(page.getStringExtra("url")!!.endsWith("/en/gifts"))
    }

    @Test
    fun sharingSendsTheTitleAndLink() {
        open().binding.shareIcon.performClick()
        val chooser = shadowOf(launcher.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is exact: the title, a space, a newline, a space, then the advert's
        // link.
        assertEquals("Toyota Corolla 2015 \n https://example.org/ads/1", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aSlideOpensTheGallery() {
        advert["images"] = listOf(State.map("id", 1, "path", "uploads/1.jpg"), State.map("id", 2, "path", "uploads/2.jpg"))
        val pager = open().binding.imagePager
        settle(500)
        // The pager's first child is the RecyclerView holding its pages, and the first slide's
        // view holder is reached through it.
        val pages = pager.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(500)
        assertEquals(R.id.gallerySliderFragment, launcher.destination())
    }

    @Test
    fun contactTapIsTrackedAndTheSheetDialsTheSeller() {
        open().binding.contactCard.performClick()
        // Opening the contact card also sends a GET advert request, which this wait uses as the
        // sign that the tap was tracked.
        settle { calls().contains("GET advert/${advert["id"]}") }
        assertEquals(R.id.contactBottomSheet, launcher.destination())
        val sheet = shownBinding<DesignContactBottomSheetBinding>()
        sheet.callButton.performClick()
        val dial = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial number is the seller's phone_number, while WhatsApp below uses the advert's own
        // WhatsApp number.
        assertTrue(dial.data.toString().endsWith("0911111111"))
        sheet.whatsAppButton.performClick()
        assertEquals("whatsapp://send?phone=0922222222", shadowOf(launcher.activity).nextStartedActivity.data.toString())
        sheet.emailButton.performClick()
        val email = shadowOf(launcher.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The email goes to the advert's contact email, not the seller's email field, and comes
        // wrapped in a chooser.
        assertEquals("mailto:sales@example.org", email.data.toString())
    }

    @Test
    fun reportingTheSellerFromTheContactSheetReachesTheServer() {
        signIn()
        open().binding.contactCard.performClick()
        settle(300)
        shownBinding<DesignContactBottomSheetBinding>().reportBtn.performClick()
        // The report button first asks for confirmation, and the report sheet opens only after the
        // positive button.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
        val sheet = shownBinding<BottomSheetReportBinding>()
        sheet.reasonInput.editText!!.setText("Never answers")
        sheet.submitButton.performClick()
        settle { state.table("reports").isNotEmpty() }
        val report = state.table("reports").single()
        // A report from the contact sheet targets the seller as a user.
        assertEquals(listOf("user", seller["id"].toString()), listOf(report["type"], report["target_id"].toString()))
    }

    @Test
    fun ratingTheSellerReachesTheServer() {
        signIn()
        open().binding.advertiserRatingLayout.performClick()
        settle(300)
        val sheet = shownBinding<RatingBottomSheetBinding>()
        // The fifth star tapped where it is drawn, by the width of one star.
        val bar = sheet.ratingBar
        val star = bar.progressDrawable.intrinsicWidth
        touch(bar, bar.paddingLeft + star * 4.8f, bar.height / 2f)
        sheet.commentInputLayout.editText!!.setText("Honest seller")
        sheet.root.findViewById<View>(R.id.submitRatingBtn)!!.performClick()
        settle { state.table("rates").isNotEmpty() }
        val rate = state.table("rates").single()
        // The fifth star gives a rate of 5, stored with the seller's id and the typed comment.
        assertEquals(listOf(seller["id"], 5, "Honest seller"), listOf(rate["seller_id"], rate["rate"], rate["comments"]))
    }

    @Test
    fun blockingTheSellerReachesTheServer() {
        val user = signIn()
        open().binding.reportDialog.performClick()
        // Position 1 of the report dialog's list is the block choice, as the blocks table check
        // below shows.
        dialog().listView.performItemClick(null, 1, 1)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
        val sheet = shownBinding<BottomSheetReportBinding>()
        sheet.reasonInput.editText!!.setText("Spam calls")
        sheet.submitButton.performClick()
        settle { state.table("blocks").isNotEmpty() }
        val block = state.table("blocks").single()
        // The blocker is the signed-in user and the blocked user is the seller.
        assertEquals(listOf(user["id"].toString(), seller["id"].toString()), listOf(block["user_id"].toString(), block["blocked_user_id"].toString()))
    }

    @Test
    fun reportingTheAdvertReachesTheServer() {
        signIn()
        open().binding.reportDialog.performClick()
        // Position 2 of the same list reports the advert itself.
        dialog().listView.performItemClick(null, 2, 2)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
        val sheet = shownBinding<BottomSheetReportBinding>()
        sheet.reasonInput.editText!!.setText("Sold elsewhere")
        sheet.submitButton.performClick()
        settle { state.table("reports").isNotEmpty() }
        val report = state.table("reports").single()
        // The report is typed "advert", targets the advert id and keeps the reason typed in the
        // sheet.
        assertEquals(listOf("advert", advert["id"].toString(), "Sold elsewhere"), listOf(report["type"], report["target_id"].toString(), report["comment"]))
    }
}
