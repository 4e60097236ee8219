/*
 * Tests registration from the login screen through to the verification-code screen, using the
 * AccountScreens helpers and the users table in the server state. openRegister reaches the form
 * through the profile's Login row and the register button. register fills in and submits the form,
 * then waits for the verification destination, so every test starts there. enter writes the code
 * one digit per box and submits it. Tests compare the stored user row and the preferences with
 * what the screens show.
 */
package interactive.ksi.com.alsoug.account

import app.databinding.LoginFragmentBinding
import app.databinding.RegisterBinding
import app.databinding.VerificationBinding
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Registering from the login screen, then the code screen: check the code, resend it. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : AccountScreens() {

    private fun openRegister(): RegisterBinding {
        openProfile()
        tapRow("Login")
        views<LoginFragmentBinding>().registerButton.performClick()
        await(300)
        return views()
    }

    private fun register(name: String = "Omar Hassan", confirm: String = "secret1"): RegisterBinding {
        val form = openRegister()
        type(form.nameLayout, name)
        // Country code 249 with the local number 912345678 gives the +249912345678 login number
        // that the tests look up.
        form.codePicker.setCountryForPhoneCode(249)
        type(form.phoneInputLayout, "912345678")
        type(form.passwordLayout, "secret1")
        // confirm defaults to the same password; passing another value reaches the mismatch check.
        type(form.confirmPasswordLayout, confirm)
        form.checkTerms.isChecked = true
        form.loginButton.performClick()
        await { launcher.destination() == R.id.verificationFragment }
        return form
    }

    /** Types [code] into the four boxes and submits it; the caller waits for the server's answer. */
    private fun enter(code: String) = with(views<VerificationBinding>()) {
        // Needs a code of at least four characters: substring(3) puts everything from the fourth
        // character on into the last box, and a shorter code throws.
        firstNumber.setText(code.substring(0, 1))
        secondNumber.setText(code.substring(1, 2))
        thirdNumber.setText(code.substring(2, 3))
        fourthNumber.setText(code.substring(3))
        submitButton.performClick()
    }

    @Test
    fun aRegisteredAccountIsVerifiedWithTheSentCodeAndGoesHome() {
        register()
        // single requires exactly one user with this login number.
        val omar = server.state.where("users", "login_number", "+249912345678").single()
        assertEquals("Omar Hassan", omar["display_name"])
        // The stored token already belongs to the new user, while the verified preference stays
        // false until the code is checked.
        assertEquals(omar["id"], server.state.userForToken(token())["id"])
        assertFalse(prefs.getBoolean("verified", true))
        assertEquals("+249912345678", views<VerificationBinding>().titleText.text.toString())

        // sms_code is the code the server stored for this user, so this is the correct code.
        enter(omar["sms_code"].toString())
        await { launcher.destination() != R.id.verificationFragment }
        assertEquals(true, omar["verified"])
        assertTrue(prefs.getBoolean("verified", false))
        assertEquals(R.id.home_bottom_navigation, launcher.destination())
    }

    @Test
    fun theCodeCanBeResentOnlyAfter20Seconds() {
        register()
        val omar = server.state.table("users").single()
        val firstCode = omar["sms_code"]
        val resend = views<VerificationBinding>().backButton
        assertFalse(resend.isEnabled)
        // Advancing the main looper's clock by 20 seconds enables resend without waiting 20 real
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertTrue(resend.isEnabled)

        resend.performClick()
        await { snackbar() == "A new code was sent" }
        // A resend replaces the stored sms_code, and the button goes back to disabled.
        assertNotEquals(firstCode, omar["sms_code"])
        assertFalse(resend.isEnabled)
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndClearsTheBoxes() {
        register()
        // Takes whichever of 1111 or 2222 differs from the stored code, so the entry is wrong
        // whatever code the server chose.
        val wrong = if (server.state.table("users").single()["sms_code"] == "1111") "2222" else "1111"
        enter(wrong)
        await { snackbar() == "The code is not correct" }

        assertEquals("The code is not correct", snackbar())
        // After the error the first box is empty and navigation stays on the verification screen.
        assertEquals("", views<VerificationBinding>().firstNumber.text.toString())
        assertEquals(R.id.verificationFragment, launcher.destination())
    }

    @Test
    fun theFormRefusesAnEmptyNameOrAnUnmatchedConfirmation() {
        register(name = "")
        assertNotNull(views<RegisterBinding>().nameLayout.error)
        // The name is now filled, but secret9 does not match secret1, so the submit should fail on
        // the confirmation field instead.
        views<RegisterBinding>().nameLayout.editText!!.setText("Omar")
        views<RegisterBinding>().confirmPasswordLayout.editText!!.setText("secret9")
        views<RegisterBinding>().loginButton.performClick()
        await(500)

        assertNotNull(views<RegisterBinding>().confirmPasswordLayout.error)
        // Neither failed submit reached the server, and navigation is still on
        // register_navigation.
        assertFalse(server.calls().contains("POST register"))
        assertEquals(R.id.register_navigation, launcher.destination())
    }
}
