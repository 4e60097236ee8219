/*
 * Covers the forgotten-password form, reached from the login screen, and changing the phone number
 * from the verification screen of an unverified user. Each test seeds a user in the StubServer,
 * drives the screens of the running app and checks the server's recorded calls or stored fields
 * and where navigation ends.
 */
package interactive.ksi.com.alsoug.account

import app.databinding.EditPhoneDialogBinding
import app.databinding.ForgetPasswordBinding
import app.databinding.LoginFragmentBinding
import app.databinding.VerificationBinding
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A forgotten password, and a new phone number through the code screen. */
@RunWith(RobolectricTestRunner::class)
class PasswordAndPhoneTest : AccountScreens() {

    /**
     * Profile tab, Login row, then the forgot-password button; returns the binding of that form.
     */
    private fun openForgetPassword(): ForgetPasswordBinding {
        openProfile()
        tapRow("Login")
        views<LoginFragmentBinding>().forgotPasswordButton.performClick()
        await(300)
        return views()
    }

    @Test
    fun aForgottenPasswordIsSentForAKnownEmailAndReturnsToLogin() {
        user()
        val form = openForgetPassword()
        type(form.emailPhoneInputLayout, "sara@example.com")
        // resendButton sends the reset request; on success the app goes back to login.
        form.resendButton.performClick()
        await { launcher.destination() == R.id.login_navigation }

        assertTrue(server.calls().contains("POST resetPassword"))
        assertEquals(R.id.login_navigation, launcher.destination())
    }

    @Test
    fun aForgottenPasswordCanBeAskedForWithThePhoneNumber() {
        user()
        val form = openForgetPassword()
        form.codePicker.setCountryForPhoneCode(249)
        // 249 and 912345678 make +249912345678, the seeded user's phone number.
        type(form.emailPhoneInputLayout, "912345678")
        assertTrue(form.codePicker.isShown)
        form.resendButton.performClick()
        await { launcher.destination() == R.id.login_navigation }

        assertTrue(server.calls().contains("POST resetPassword"))
        assertEquals(R.id.login_navigation, launcher.destination())
    }

    @Test
    fun anUnknownEmailShowsTheServersErrorAndStays() {
        // No user is seeded, so the server rejects the email and the form stays open.
        val form = openForgetPassword()
        type(form.emailPhoneInputLayout, "nobody@example.com")
        form.resendButton.performClick()
        await { snackbar() == "No account has this email" }

        assertEquals("No account has this email", snackbar())
        assertEquals(R.id.forgetPasswordFragment, launcher.destination())
    }

    @Test
    fun aNewPhoneNumberGetsItsOwnCodeOnTheCodeScreen() {
        val sara = user(verified = false)
        signIn(sara)
        openProfile()
        await { rows().firstOrNull()?.description != null }
        // For an unverified user My CV asks first; confirming leads to the verification screen.
        tapRow("My CV")
        confirm()
        await { launcher.destination() == R.id.verificationFragment }
        // On this screen resendButton opens the dialog for a new phone number.
        views<VerificationBinding>().resendButton.performClick()
        await(300)

        val dialog = views<EditPhoneDialogBinding>()
        dialog.codePicker.setCountryForPhoneCode(249)
        type(dialog.editPhoneInputLayout, "911111111")
        dialog.saveButton.performClick()
        // Waits until the server has stored the new number, not only for the screen.
        await { launcher.destination() == R.id.verificationFragment && sara["new_phone_number"] != null }

        assertEquals("+249911111111", sara["new_phone_number"])
        assertEquals("+249911111111", prefs.getString("registered_number", null))
        assertEquals(R.id.verificationFragment, launcher.destination())
    }
}
