/*
 * Drives the login screen of the running app against the StubServer: each test opens it from the
 * profile menu, fills the form and waits on the main looper. Success is checked on both sides, the
 * server's user for the stored token and the app's preferences; failures by the snackbar and by
 * requests never sent.
 */
package interactive.ksi.com.alsoug.account

import android.text.method.PasswordTransformationMethod
import app.databinding.LoginFragmentBinding
import com.facebook.AccessToken
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList.ProfileItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in from the profile tab: login number or email and password, or Facebook. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AccountScreens() {

    /**
     * Launches the app, opens the profile tab, taps the Login row and returns the binding of the
     * screen then on top.
     */
    private fun openLogin(): LoginFragmentBinding {
        openProfile()
        tapRow("Login")
        return views()
    }

    @After
    fun signOutOfFacebook() = AccessToken.setCurrentAccessToken(null)

    @Test
    fun logInStoresTheSessionAndShowsTheSignedInProfile() {
        val sara = user()
        val login = openLogin()
        type(login.emailPhoneInputLayout, "sara@example.com")
        type(login.passwordLayout, "secret1")
        assertTrue(login.passwordLayout.editText!!.transformationMethod is PasswordTransformationMethod)
        // termsButton is the button that submits this form.
        login.termsButton.performClick()
        // A first row of type MY_PROFILE means the menu was rebuilt for a signed-in user.
        await { rows().firstOrNull()?.type == ProfileItemType.MY_PROFILE }

        // The stored token must map, on the server, to the user just created.
        assertEquals(sara["id"], server.state.userForToken(token())["id"])
        assertEquals(sara["id"].toString(), prefs.getString("user_id", null))
        assertEquals("Sara Ali", prefs.getString("full_name_key", null))
        assertEquals("+249912345678", prefs.getString("login_number", null))
        assertTrue(prefs.getBoolean("verified", false))
        assertEquals(R.id.profile_bottom_navigation, launcher.destination())
    }

    @Test
    fun aNumberTypedToLogInGoesWithTheChosenCountryCode() {
        val sara = user()
        val login = openLogin()
        login.codePicker.setCountryForPhoneCode(249)
        // Code 249 plus 912345678 gives +249912345678, the user's login number.
        type(login.emailPhoneInputLayout, "912345678")
        assertTrue(login.codePicker.isShown)
        type(login.passwordLayout, "secret1")
        login.termsButton.performClick()
        await { token() != null }

        assertEquals(sara["id"], server.state.userForToken(token())["id"])
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndStoresNothing() {
        user()
        val login = openLogin()
        type(login.emailPhoneInputLayout, "sara@example.com")
        type(login.passwordLayout, "secret2")
        login.termsButton.performClick()
        await { snackbar() == "Wrong login number or password" }

        assertEquals("Wrong login number or password", snackbar())
        assertFalse(prefs.contains("auth_token"))
        assertEquals(R.id.login_navigation, launcher.destination())
    }

    @Test
    fun anEmptyPasswordIsRefusedBeforeAnythingIsSent() {
        val login = openLogin()
        type(login.emailPhoneInputLayout, "sara@example.com")
        login.termsButton.performClick()
        await(500)

        assertNotNull(login.passwordLayout.error)
        // The missing password is flagged on its field and no login request reaches the server.
        assertFalse(server.calls().contains("POST login"))
    }

    @Test
    fun facebookSignInStoresTheAccountTheServerGivesForItsToken() {
        // A current token lets the button sign in with it; the server's account records it as
        // facebook_code.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", "app", "fb-user"))
        openLogin().loginButton.performClick()
        await { rows().firstOrNull()?.type == ProfileItemType.MY_PROFILE }

        assertEquals("fb-token", server.state.userForToken(token())["facebook_code"])
        assertEquals("Facebook user", prefs.getString("full_name_key", null))
    }

    @Test
    fun aCancelledFacebookSignInSaysSo() {
        // No token is set here, so the sign-in ends as cancelled and no callback request is made.
        openLogin().loginButton.performClick()
        await(300)

        assertEquals("Facebook canceled", snackbar())
        assertFalse(server.calls().contains("GET callback"))
    }
}
