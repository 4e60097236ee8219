package interactive.ksi.com.alsoug.start

import androidx.preference.PreferenceManager
import interactive.ksi.com.alsoug.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts: the launcher, the splash and the first-run language choice. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val launcher = Launcher()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @After
    fun close() = launcher.close()

    @Test
    fun firstLaunchAsksForTheLanguage() {
        launcher.launch()
        assertEquals(R.id.selectLanguageFragment, launcher.destination())
    }

    @Test
    fun choosingALanguageStoresItAndReachesHome() {
        launcher.launch().findViewById<android.view.View>(R.id.english_cardView)!!.performClick()
        launcher.settle()

        assertEquals("en", prefs.getString("language_key", null))
        assertEquals("en", launcher.activity.resources.configuration.locales[0].language)
        assertEquals(R.id.home_bottom_navigation, launcher.destination())
    }

    @Test
    fun laterLaunchesGoStraightHome() {
        prefs.edit().putString("language_key", "ar").putBoolean("is_first_time", true).apply()
        launcher.launch()
        assertEquals(R.id.home_bottom_navigation, launcher.destination())
    }
}
