/*
 * Exercises the alert screens reached from the profile menu, on top of ChatScreens. alert()
 * inserts one active alert for the signed-in user and returns its row map. openAlerts launches the
 * app and opens the list. Each test then works through row, pick, type and click, and polls with
 * waitFor until the server's change shows in that map, in the alerts table or in the call count.
 */
package interactive.ksi.com.alsoug.chat

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.State

/** My alerts from the profile menu: listed, switched off, deleted, added, edited, and their ads opened. */
@RunWith(RobolectricTestRunner::class)
class AlertJobsTest : ChatScreens() {

    /** Sara's alert: cars in Khartoum (Bahri) from 100 to 900. */
    private fun alert() = state.insert("alerts", State.map("user_id", me["id"], "city_id", 1, "area_id", 1, "category_id", 1,
        "price_from", 100, "price_to", 900, "status", 1, "created_at", State.now()))

    private fun openAlerts() {
        launcher.launch()
        // openFromProfile switches to the profile tab, scrolls its menu to the row holding this
        // text and taps it.
        openFromProfile("My alert")
        assertEquals(R.id.alertFragment, launcher.destination())
    }

    @Test
    fun switchesAnAlertOffAndDeletesIt() {
        val alert = alert()
        openAlerts()
        assertTrue(shows("Khartoum"))

        // findViewWithText (below) returns the first Button among the row's views holding this
        // text.
        row("Khartoum").findViewWithText("Stop alert").performClick()
        // Polls for up to 20 seconds until the server sets status to 0; the row's button then
        // reads Active alert.
        assertTrue(waitFor { alert["status"] == 0 })
        assertTrue(shows("Active alert"))

        row("Khartoum").findViewById<View>(R.id.deleteBtn)!!.performClick()
        // Gives the confirmation dialog time to show; only its positive button triggers the
        // delete.
        waitFor(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { state.table("alerts").isEmpty() })
    }

    @Test
    fun addsAnAlert() {
        openAlerts()
        click(R.id.addAlertsBtn)
        assertEquals(R.id.addAlertFragment, launcher.destination())
        // The city dropdown gets its adapter once the form's lists load; pick reads that adapter,
        // so it must not run before this.
        waitFor { (find<TextInputLayout>(R.id.cityInputLayout).editText as AutoCompleteTextView).adapter != null }
        // pick matches the adapter item by text and calls the field's item click listener as a tap
        // would.
        pick(R.id.cityInputLayout, "Khartoum")
        pick(R.id.areaInputLayout, "Omdurman")
        pick(R.id.categoryInputLayout, "Cars")
        type(R.id.priceFromInputLayout, "100")
        type(R.id.priceToInputLayout, "900")
        click(R.id.addAlertsBtn)

        assertTrue(waitFor { state.table("alerts").isNotEmpty() })
        // The picks are stored as ids (city 1, area 2, category 1) and the typed prices as the
        // ints 100 and 900.
        assertEquals(listOf(1, 2, 1, 100, 900), listOf("city_id", "area_id", "category_id", "price_from", "price_to").map { state.table("alerts")[0][it] })
        assertTrue(waitFor { launcher.destination() == R.id.alertFragment })
    }

    @Test
    fun theAlertFormRejectsAMissingCityAndAPriceRangeUpsideDown() {
        openAlerts()
        click(R.id.addAlertsBtn)
        waitFor { (find<TextInputLayout>(R.id.cityInputLayout).editText as AutoCompleteTextView).adapter != null }
        pick(R.id.categoryInputLayout, "Cars")
        type(R.id.priceFromInputLayout, "900")
        type(R.id.priceToInputLayout, "100")
        // With no city chosen, the city field gets an error.
        click(R.id.addAlertsBtn)
        assertTrue(find<TextInputLayout>(R.id.cityInputLayout).error != null)

        pick(R.id.cityInputLayout, "Khartoum")
        // With the city now set, the 900-to-100 range puts the error on the upper price; neither
        // submit calls add-alert.
        click(R.id.addAlertsBtn)
        assertTrue(find<TextInputLayout>(R.id.priceToInputLayout).error != null)
        assertEquals(0, calls("POST add-alert"))
    }

    @Test
    fun editsAnAlert() {
        val alert = alert()
        openAlerts()
        row("Khartoum").findViewById<View>(R.id.editAlertBtn)!!.performClick()
        // Fixed 700 ms for the navigation to the edit screen to settle.
        waitFor(700)
        assertEquals(R.id.editAlertFragment, launcher.destination())
        type(R.id.priceToInputLayout, "5000")
        click(R.id.editAlertsBtn)
        assertTrue(waitFor { alert["price_to"] == 5000 })
    }

    @Test
    fun editsAnAlertAfterPickingItsCategory() {
        val alert = alert()
        openAlerts()
        row("Khartoum").findViewById<View>(R.id.editAlertBtn)!!.performClick()
        waitFor(700)
        // Here the category is picked again before the edit; the saved category_id must still be
        // 1.
        waitFor { (find<TextInputLayout>(R.id.categoryInputLayout).editText as AutoCompleteTextView).adapter != null }
        pick(R.id.categoryInputLayout, "Cars")
        type(R.id.priceToInputLayout, "5000")
        click(R.id.editAlertsBtn)
        assertTrue(waitFor { alert["price_to"] == 5000 })
        assertEquals(1, alert["category_id"])
    }

    @Test
    fun opensTheAdsOfAnAlert() {
        alert()
        openAlerts()
        tapRow("Khartoum")
        // The current back stack entry shows where the tap led and the UrlArgs path string passed
        // to the landing page.
        val entry = launcher.activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.landingPageFragment, entry.destination.id)
        assertEquals("adverts/السودان/cars", entry.arguments!!.getString("UrlArgs"))
    }

    /**
     * FIND_VIEWS_WITH_TEXT collects the views whose text contains the given text, ignoring case;
     * first throws when none of them is a Button.
     */
    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { it is Button }
    }
}
