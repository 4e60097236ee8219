/*
 * Tests how the splash routes the extras that a tapped notification brings. Each test launches
 * MainActivity with a string-extras intent built by `tapped` and checks the navigation
 * destination. The preferences mark the language as already chosen, so routing is not cut short by
 * the first-run language screen.
 */
package interactive.ksi.com.alsoug.start

import android.content.Intent
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tapped notification starts the app with the push's data as extras; the splash routes them. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val launcher = Launcher()

    @Before
    fun languageChosen() {
        // commit writes the preferences synchronously, so they are in place before the launch
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("language_key", "en")
            .putBoolean("is_first_time", true).commit()
    }

    @After
    fun close() = launcher.close()

    /**
     * Every extra is put as a String, as the push's data arrives.
     */
    private fun tapped(vararg data: Pair<String, String>) = Intent(app, MainActivity::class.java)
        .apply { data.forEach { (key, value) -> putExtra(key, value) } }

    @Test
    fun advertNotificationOpensTheAdvert() {
        launcher.launch(tapped("type" to "advert", "title" to "New ad", "body" to "A car", "advert_id" to "42"))
        val entry = launcher.activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.advertDetailsFragment, entry.destination.id)
        // The string "42" must reach the details screen as the int argument 42.
        assertEquals(42, entry.arguments!!.getInt("adIdArgs"))
    }

    @Test
    fun typeThatNeedsASessionGoesHomeWithoutOne() {
        // A wallet notification needs a signed-in user; with none, the splash falls back to home.
        launcher.launch(tapped("type" to "profile_wallet", "title" to "Wallet", "body" to "Balance changed"))
        assertEquals(R.id.home_bottom_navigation, launcher.destination())
    }

    @Test
    fun alertNotificationGoesHomeWithoutASession() {
        launcher.launch(tapped("type" to "alert", "title" to "New match", "body" to "A car"))
        assertEquals(R.id.home_bottom_navigation, launcher.destination())
    }
}
