/*
 * Checks the paged My ads list, opened from the profile menu, against adverts that advert()
 * inserts into the server state. Each row action either changes the stored advert or starts
 * another screen or sheet. row() waits for a title to be shown and then picks the data-bound row
 * whose own texts contain it. The feature flow opens from the row's deleteButton and prices each
 * day at 1000.0 SDG.
 */
package interactive.ksi.com.alsoug.myads

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DesignFeatureAdBottomSheetBinding
import app.databinding.MyAdItemBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertsOldActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My ads, paged: the list, activate/deactivate, sold, open, edit, feature. */
@RunWith(RobolectricTestRunner::class)
class MyAdsTest : MyAdsScreens() {

    private fun row(title: String): MyAdItemBinding {
        assertTrue(launcher.visibleTexts().toString(), shows(title))
        // The title is matched as a substring within one row's texts, and the first matching row
        // wins.
        return rows<MyAdItemBinding>().first { title in launcher.visibleTexts(it.root) }
    }

    @Test
    fun deactivatingAnAdvertChangesItsStatusOnTheServer() {
        val car = advert("Car")
        openFromProfile("My ads")
        row("Car").activeSwitch.performClick()
        // Deactivating sets ads_status from 1 to 0 in the stored row.
        assertTrue(waitFor { state.find("adverts", car)["ads_status"] == 0 })
        assertTrue(shows("Status changed"))
    }

    @Test
    fun markingAnAdvertSoldTellsTheServer() {
        val car = advert("Car")
        openFromProfile("My ads")
        row("Car").soldButton.performClick()
        assertTrue(waitFor { state.find("adverts", car)["ads_sold"] == 1 })
        assertTrue(shows("Marked as sold"))
    }

    @Test
    fun aRowShowsTheAdvertsPlaceAndPrice() {
        advert("Car")
        openFromProfile("My ads")
        val texts = launcher.visibleTexts(row("Car").root)
        // The place comes from city_id 1 and area_id 1 set in advert(), and the price from
        // ads_price 100.
        assertTrue(texts.toString(), "Khartoum - Bahri" in texts && "100" in texts)
    }

    @Test
    fun tappingAnAdvertOpensIt() {
        advert("Car")
        openFromProfile("My ads")
        row("Car").root.performClick()
        waitFor(500)
        assertEquals(R.id.advertDetailsFragment, launcher.destination())
    }

    @Test
    fun aDraftAdvertInAReusedRowDoesNotOpen() {
        // The draft is inserted first, and 16 newer adverts follow it, so it only appears after
        // scrolling.
        state.find("adverts", advert("Old draft"))["ads_status"] = 0
        repeat(16) { advert("Car $it") }
        openFromProfile("My ads")
        val list = row("Car 15").root.parent as RecyclerView
        // Each pass scrolls 200 pixels until the draft's row is on screen, which also makes the
        // list reuse rows.
        assertTrue(waitFor { list.scrollBy(0, 200); launcher.visibleTexts().any { "Old draft" in it } })
        row("Old draft").root.performClick()
        waitFor(500)
        // Tapping the draft leaves navigation on the list.
        assertEquals(R.id.myAdsFragment, launcher.destination())
    }

    @Test
    fun editingAnAdvertOpensTheEditorWithItsId() {
        val car = advert("Car")
        openFromProfile("My ads")
        row("Car").editButton.performClick()
        val started = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(EditAdvertsOldActivity::class.java.name, started.component!!.className)
        // The editor receives the advert id as a string extra named ad_id.
        assertEquals(car.toString(), started.getStringExtra("ad_id"))
    }

    @Test
    fun featuringAnAdvertPricesTheDaysAndOpensThePaymentPage() {
        val car = advert("Car")
        openFromProfile("My ads")
        row("Car").deleteButton.performClick()
        waitFor { launcher.destination() == R.id.featureAdBottomSheet }
        val sheet = screen<DesignFeatureAdBottomSheetBinding>().includedAd
        // One day is priced first at 1000.0 SDG. statusIcon adds a day, giving 2000.0, and the
        // payment URL then carries days=2.
        assertTrue(waitFor { sheet.secondLabel.text.toString() == "1000.0 SDG" })
        sheet.statusIcon.performClick()
        assertEquals("2000.0 SDG", sheet.secondLabel.text.toString())
        sheet.submitButton.performClick()
        val payment = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, payment.component!!.className)
        assertTrue(payment.getStringExtra("url")!!, payment.getStringExtra("url")!!.endsWith("wallet/payment-methods?user_id=${me["id"]}&advert_id=$car&days=2"))
    }

    @Test
    fun typingTheDaysAndLeavingTheFieldKeepsTheSheetToPay() {
        advert("Car")
        openFromProfile("My ads")
        row("Car").deleteButton.performClick()
        waitFor { launcher.destination() == R.id.featureAdBottomSheet }
        val sheet = screen<DesignFeatureAdBottomSheetBinding>()
        assertTrue(waitFor { sheet.includedAd.secondLabel.text.toString() == "1000.0 SDG" })
        sheet.includedAd.daysCount.requestFocus()
        sheet.includedAd.daysCount.setText("3")
        // Typing 3 and moving focus away keeps the sheet open with its pay button and reprices it
        // to 3 × 1000.0 = 3000.0 SDG.
        sheet.includedAd.daysCount.clearFocus()
        assertTrue(sheet.includedAd.submitButton.isShown)
        assertEquals("3000.0 SDG", sheet.includedAd.secondLabel.text.toString())
    }

    @Test
    fun anEmptyListShowsTheAppsMessage() {
        openFromProfile("My ads")
        // With no adverts inserted, the list shows the No results message.
        assertTrue(launcher.visibleTexts().toString(), shows("No results"))
    }
}
