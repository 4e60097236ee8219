package interactive.ksi.com.alsoug.myads

import app.databinding.MyAdItemBinding
import interactive.ksi.com.alsoug.R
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
        return rows<MyAdItemBinding>().first { title in launcher.visibleTexts(it.root) }
    }

    @Test
    fun deactivatingAnAdvertChangesItsStatusOnTheServer() {
        val car = advert("Car")
        openFromProfile("My ads")
        row("Car").activeSwitch.performClick()
        assertTrue(shows("Status changed"))
        assertEquals(0, state.find("adverts", car)["ads_status"])
    }

    @Test
    fun markingAnAdvertSoldTellsTheServer() {
        val car = advert("Car")
        openFromProfile("My ads")
        row("Car").soldButton.performClick()
        assertTrue(shows("Marked as sold"))
        assertEquals(1, state.find("adverts", car)["ads_sold"])
    }

    @Test
    fun tappingAnAdvertOpensIt() {
        advert("Car")
        openFromProfile("My ads")
        row("Car").root.performClick()
        waitFor(500)
        assertEquals(R.id.dorsaToFragment, launcher.destination())
    }

    @Test
    fun editingAnAdvertOpensTheEditorWithItsId() {
        val car = advert("Car")
        openFromProfile("My ads")
        row("Car").editButton.performClick()
        val started = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(EditAdvertsOldActivity::class.java.name, started.component!!.className)
        assertEquals(car.toString(), started.getStringExtra("ad_id"))
    }

    @Test
    fun anEmptyListShowsTheAppsMessage() {
        openFromProfile("My ads")
        assertTrue(launcher.visibleTexts().toString(), shows("No results"))
    }
}
