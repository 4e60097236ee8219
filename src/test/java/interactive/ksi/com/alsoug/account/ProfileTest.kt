/*
 * Drives the profile tab through the AccountScreens helpers. Each test seeds the server state, may
 * sign in, opens the profile and then reads the menu rows, the preferences and the server's call
 * log. description finds a row's text by its item type. Signed-in tests first wait until the first
 * row is MY_PROFILE, the sign that the signed-in menu is shown.
 */
package interactive.ksi.com.alsoug.account

import app.databinding.ProfileBinding
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList.ProfileItemType
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.State

/** The profile tab: the signed-in menu and its counts, the guest menu, language, pages, log out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AccountScreens() {

    /**
     * single throws when no row, or more than one row, has this type, so each lookup also checks
     * that the menu holds that entry exactly once.
     */
    private fun description(type: ProfileItemType) = rows().single { it.type == type }.description

    @Test
    fun theSignedInMenuShowsTheAccountsCounts() {
        val sara = user()
        // Adds two shortlist rows for this user with advert ids 1 and 2 (it + 1 for it = 0 and 1),
        // so the favourites count asserted below is 2.
        repeat(2) { server.state.insert("shortlist", State.map("user_id", sara["id"], "advert_id", it + 1)) }
        server.state.insert("alerts", State.map("user_id", sara["id"]))
        signIn(sara)
        openProfile()
        // Waits for both the signed-in menu and the loaded favourites count, so the assertions
        // below do not race the profile request.
        await { rows().firstOrNull()?.type == ProfileItemType.MY_PROFILE && description(ProfileItemType.MY_FAVORITE_ADS)!!.endsWith("2") }

        assertEquals("Favorite adverts: 2", description(ProfileItemType.MY_FAVORITE_ADS))
        assertEquals("My adverts: 0", description(ProfileItemType.MY_ADS))
        assertEquals("sara@example.com", prefs.getString("email", null))
        assertTrue(rows().any { it.type == ProfileItemType.LOG_OUT })
        // the header shows who is signed in
        val header = views<ProfileBinding>()
        assertEquals(listOf("Sara Ali", "+249912345678", "sara@example.com"), listOf(header.nameText, header.phoneText, header.emailText).map { it.text.toString() })
    }

    @Test
    fun aGuestGetsTheShortMenuAndCanSwitchTheLanguage() {
        launcher.keepAppLanguage()
        openProfile()
        assertEquals(ProfileItemType.LOGIN, rows().first().type)
        assertFalse(rows().any { it.type == ProfileItemType.LOG_OUT })
        // A guest never requests the profile; the call log is checked for that exact entry.
        assertFalse(server.calls().contains("GET profile"))
        assertEquals("Arabic", description(ProfileItemType.LANGUAGE))

        // The tap switches the language: the stored key becomes ar and the row's description
        // changes to the Arabic-script text asserted below.
        tapRow("Language")
        await(300)
        assertEquals("ar", prefs.getString("language_key", null))
        assertEquals("الإنجليزية", description(ProfileItemType.LANGUAGE))
    }

    @Test
    fun theSitesPagesOpenInTheInAppBrowser() {
        openProfile()
        tapRow("Terms of conditions")

        // Robolectric records started activities without running them; nextStartedActivity hands
        // back the intent whose component and url extra are checked.
        val page = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(server.baseUrl() + "en/اتفاقية-الاستخدام", page.getStringExtra("url"))
    }

    @Test
    fun logOutEndsTheSessionButKeepsTheLanguage() {
        val sara = user()
        signIn(sara)
        // Kept from before the log out, so the server can be asked afterwards whether this session
        // still maps to a user.
        val session = token()
        openProfile()
        await { rows().firstOrNull()?.type == ProfileItemType.MY_PROFILE }
        tapRow("Log out")
        confirm()
        await { rows().firstOrNull()?.type == ProfileItemType.LOGIN }

        // Log out clears the server session, the stored token and user_id, but leaves language_key
        // at en.
        assertNull(server.state.userForToken(session))
        assertNull(token())
        assertFalse(prefs.contains("user_id"))
        assertEquals("en", prefs.getString("language_key", null))
        assertEquals(ProfileItemType.LOGIN, rows().first().type)
    }
}
