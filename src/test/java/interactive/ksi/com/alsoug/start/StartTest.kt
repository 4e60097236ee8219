/*
 * Tests the app's start: the language screen on a first launch, choosing Arabic and then switching
 * back to English from the profile, and going straight home once a language is stored. Each test
 * gets a fresh Launcher, closed after it, and reads the default shared preferences to see what the
 * app saved.
 */
package interactive.ksi.com.alsoug.start

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProfileAdapter
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList.ProfileItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app starts: the launcher, the splash and the first-run language choice. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * One Launcher per test instance; close() stops its server after each test.
     */
    private val launcher = Launcher()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @After
    fun close() = launcher.close()

    @Test
    fun firstLaunchAsksForTheLanguage() {
        // Nothing is stored in the preferences yet, so the splash leads to the language choice.
        launcher.launch()
        assertEquals(R.id.selectLanguageFragment, launcher.destination())
    }

    @Test
    fun choosingALanguageShowsTheAppInIt() {
        // Keeps the resources in Arabic so the check for the Arabic text holds.
        launcher.keepAppLanguage()
        launcher.launch().findViewById<View>(R.id.arabic_cardView)!!.performClick()
        launcher.settle()

        assertEquals("ar", prefs.getString("language_key", null))
        assertEquals("ar", launcher.activity.resources.configuration.locales[0].language)
        assertEquals(R.id.home_bottom_navigation, launcher.destination())
        // The Arabic text and the right-to-left direction show that the choice changed the shown
        // resources as well as the stored key.
        assertTrue(launcher.visibleTexts().contains("الرئيسية"))
        assertEquals(View.LAYOUT_DIRECTION_RTL, launcher.activity.window.decorView.layoutDirection)

        // English again, from the profile's Language row (the menu acts only when online)
        val manager = launcher.activity.getSystemService(ConnectivityManager::class.java)!!
        // Reports an active network with internet capability, since the profile menu acts only
        // when online.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
        launcher.activity.findViewById<View>(R.id.profile_bottom_navigation)!!.performClick()
        launcher.settle()
        val menu = launcher.activity.findViewById<RecyclerView>(R.id.listRecycler)!!
        val language = (menu.adapter as ProfileAdapter).currentList.indexOfFirst { it.type == ProfileItemType.LANGUAGE }
        menu.scrollToPosition(language)
        // Lays the list out tall enough that the Language row is bound, so
        // findViewHolderForAdapterPosition finds it.
        menu.layout(0, 0, 1080, 4000)
        menu.findViewHolderForAdapterPosition(language)!!.itemView.performClick()
        launcher.settle()

        assertEquals("en", prefs.getString("language_key", null))
        assertTrue(launcher.visibleTexts().contains("Profile"))
        assertEquals(View.LAYOUT_DIRECTION_LTR, launcher.activity.window.decorView.layoutDirection)
    }

    @Test
    fun laterLaunchesGoStraightHome() {
        // A stored language with is_first_time true skips the language screen.
        prefs.edit().putString("language_key", "ar").putBoolean("is_first_time", true).apply()
        launcher.launch()
        assertEquals(R.id.home_bottom_navigation, launcher.destination())
    }
}
