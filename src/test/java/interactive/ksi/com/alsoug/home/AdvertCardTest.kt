/*
 * Taps the gift button on a home advert card posted by a signed-in user, with show_gift_btn turned
 * on, and checks where it leads. When the settings row names a gifts page, the tap starts the
 * in-app WebViewActivity with that page. Without one, no browser starts and a "Not found" message
 * is shown. Both tests wait for the rate strip's EUR entry, because the gift page name arrives in
 * the same answer. The tall screen qualifier gives the feed room to lay out the card and the
 * strip.
 */
package interactive.ksi.com.alsoug.home

import androidx.databinding.DataBindingUtil
import app.databinding.AdvertCardBinding
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The buttons of an advert card on the home feed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AdvertCardTest : HomeScreens() {
    @Test
    fun theGiftButtonOpensTheGiftPage() {
        postAdvert(signIn(), "Blue sedan")
        state.find("settings", 1)!!["gifts_url"] = "gifts"
        prefs.edit().putBoolean("show_gift_btn", true).commit()
        launcher.launch()
        // The gift page is named by the dollar-rate answer, which also fills the rate strip.
        assertTrue(waitFor { shows("Blue sedan") && shows("EUR") })
        DataBindingUtil.getBinding<AdvertCardBinding>(row("Blue sedan"))!!.bindingHolder.root.performClick()
        val intent = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent?.component?.className)
        assertTrue(intent.getStringExtra("url")!!.endsWith("/gifts"))
    }

    @Test
    fun withoutAGiftPageTheGiftButtonSaysSo() {
        postAdvert(signIn(), "Blue sedan")
        prefs.edit().putBoolean("show_gift_btn", true).commit()
        launcher.launch()
        // The dollar-rate answer names no gift page.
        assertTrue(waitFor { shows("Blue sedan") && shows("EUR") })
        DataBindingUtil.getBinding<AdvertCardBinding>(row("Blue sedan"))!!.bindingHolder.root.performClick()
        // Drains every started activity, so a browser started at any point is caught, not only the
        // most recent one.
        val started = generateSequence { shadowOf(launcher.activity).nextStartedActivity }.toList()
        assertFalse(started.toString(), started.any { it.component?.className == WebViewActivity::class.java.name })
        assertTrue(waitFor { shows("Not found") })
    }
}
