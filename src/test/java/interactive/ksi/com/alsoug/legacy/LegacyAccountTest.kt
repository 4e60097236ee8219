/*
 * Drives the older account screens under Robolectric against the stub server. Each test seeds the
 * users table, opens a screen with open, fills and taps views by their id names, then pumps the
 * main looper with settle until the reply has landed. Outcomes are checked on both sides: the
 * auth_token and user_id the app commits to preferences are matched back to the seeded row, and
 * the intent or result code the screen leaves shows where control went.
 */
package interactive.ksi.com.alsoug.legacy

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import interactive.ksi.com.alsoug.ui.activity.ForgetPasswordActivity
import interactive.ksi.com.alsoug.ui.activity.LoginActivity
import interactive.ksi.com.alsoug.ui.activity.MyAdsCommnetActivity
import interactive.ksi.com.alsoug.ui.activity.RegisterActivity
import interactive.ksi.com.alsoug.ui.activity.VerificationCodeActivity
import interactive.ksi.com.alsoug.view.activity.MainActivity
import interactive.ksi.com.alsoug.view.activity.PhoneVerfication
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.State
import java.time.Duration

/** The older account screens: log in, register, the phone code (both screens), forgotten password. */
@RunWith(RobolectricTestRunner::class)
class LegacyAccountTest : LegacyScreens() {

    /**
     * The same default preferences the app writes auth_token, user_id and verified to; the
     * assertions read each flow's outcome from here.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun logsInWithPhoneAndPassword() {
        // The stored number is what the Sudan code 249 joined to the typed local digits 912345678
        // gives: +249912345678.
        val user = server.state.insert("users", State.map("login_number", "+249912345678", "phone_number", "+249912345678",
            "display_name", "Sara Ali", "first_name", "Sara", "last_name", "Ali", "password", "secret1", "verified", true))
        // as my ads' comments opens it when nobody is signed in
        val login = open(LoginActivity::class.java, Intent().putExtra("from", "my_ads_comment"))
        login.country("phone_key", "SD")
        login.type("login_email_et", "912345678")
        login.type("login_password_et", "secret1")
        login.click("login_tv")
        // Login goes over the network, so the looper is pumped for up to 20 seconds until the
        // screen finishes; if it never does, the assertion below reports it.
        settle(20_000) { login.isFinishing }

        assertTrue(login.isFinishing)
        // The token the app kept must resolve on the server to the very row inserted above, and
        // user_id must be that row's id as text.
        assertEquals(user, server.state.userForToken(prefs.getString("auth_token", null)))
        assertEquals(user["id"].toString(), prefs.getString("user_id", null))
        // The from extra decides where a successful login goes: coming from the comments screen,
        // it forwards there.
        assertEquals(MyAdsCommnetActivity::class.java.name, nextStarted(login)!!.component!!.className)
    }

    @Test
    fun aLoginOpenedWithoutExtrasClosesOnceSignedIn() {
        server.state.insert("users", State.map("login_number", "+249912345678", "phone_number", "+249912345678",
            "display_name", "Sara Ali", "first_name", "Sara", "last_name", "Ali", "password", "secret1", "verified", true))
        // With no from extra, login is expected just to close with RESULT_OK for whichever screen
        // started it.
        val login = open(LoginActivity::class.java)
        login.country("phone_key", "SD")
        login.type("login_email_et", "912345678")
        login.type("login_password_et", "secret1")
        login.click("login_tv")
        settle(20_000) { login.isFinishing }

        assertTrue(login.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun wrongPasswordsShowTheServerMessageThenOfferACall() {
        server.state.insert("users", State.map("login_number", "+249912345678", "phone_number", "+249912345678",
            "display_name", "Sara Ali", "password", "secret1", "verified", true))
        val login = open(LoginActivity::class.java)
        login.country("phone_key", "SD")
        login.type("login_email_et", "912345678")
        login.type("login_password_et", "notmine")
        repeat(3) {
            // Cleared on each round so settle waits for this try's toast rather than finding the
            // previous one.
            ShadowToast.reset()
            login.click("login_tv")
            settle(20_000) { lastToast() != null }
            assertEquals("Wrong login number or password", lastToast())
        }
        // The fourth try is expected to show a dialog whose message is the contact_us string, not
        // another toast.
        login.click("login_tv")
        settle(20_000) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        assertEquals(app.getString(R.string.contact_us), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(prefs.getString("auth_token", null))
    }

    @Test
    fun registersAnAccount() {
        val login = open(LoginActivity::class.java)
        login.click("register_tv")
        val register = startNext(login, RegisterActivity::class.java)
        register.type("register_name_et", "Omar Hassan")
        register.country("phone_key", "SD")
        register.type("edtPhoneNumberRegister", "912345678")
        register.type("register_password_et", "secret1")
        register.type("register_confirm_password_et", "secret1")
        (register.view("check_box") as CheckBox).isChecked = true
        register.click("register_tv")
        // Waits for both the new row and the saved token, since the row exists on the server
        // before the app has stored the reply.
        settle(20_000) { server.state.table("users").isNotEmpty() && prefs.getString("auth_token", null) != null }

        val user = server.state.table("users").single()
        assertEquals("Omar Hassan", user["display_name"])
        assertEquals(user, server.state.userForToken(prefs.getString("auth_token", null)))

        // the older main screen hands over to the new one (a device runs only its onCreate, as it finishes there)
        val older = Robolectric.buildActivity(MainActivity::class.java, nextStarted(register)).create().get()
        // The older MainActivity finishes inside onCreate, so it is built with create() only; the
        // intent it queued names the new MainActivity.
        assertTrue(older.isFinishing)
        val home = start<interactive.ksi.com.alsoug.newStructure.presentation.ui.MainActivity>(nextStarted(older)!!)
        // past the splash's wait
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Past the splash, the nav host sits on the home destination and the session still belongs
        // to the registered user.
        assertEquals(R.id.home_bottom_navigation, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertEquals(user, server.state.userForToken(prefs.getString("auth_token", null)))
    }

    @Test
    fun verifiesThePhoneWithTheCodeOnBothScreens() {
        // An unverified session; the returned map is the server's live row, as the assertion on
        // verified below relies on, so its sms_code can be read and its flag reset.
        val user = signIn(verified = false)
        val screen = open(VerificationCodeActivity::class.java)
        // the screen asks for a code when it opens; the test reads it where the SMS would
        (user["sms_code"] as String).forEachIndexed { i, digit ->
            screen.type("verification_number_" + listOf("one", "two", "three", "four")[i] + "_edit_text", digit.toString())
        }
        // The four digit fields are filled one by one and no button is tapped, so the screen must
        // submit by itself once the code is complete.
        settle(20_000) { prefs.getBoolean("verified", false) }
        assertEquals(true, user["verified"])
        assertTrue(prefs.getBoolean("verified", false))

        // Resetting the flag on the live row makes the second screen's verify observable; the same
        // code goes into its single field.
        user["verified"] = false
        val second = open(PhoneVerfication::class.java)
        second.type("code_et", user["sms_code"] as String)
        second.click("verify_btn")
        // The wait is on the server row, not on preferences, because the verified preference is
        // already true from the first screen.
        settle(20_000) { user["verified"] == true }
        assertEquals(true, user["verified"])
    }

    @Test
    fun asksForAPasswordReset() {
        signIn()
        val login = open(LoginActivity::class.java)
        login.click("forget_password_label")
        val screen = startNext(login, ForgetPasswordActivity::class.java)
        screen.type("forget_password_email_et", "sara@example.com")
        screen.click("forget_password_tv")
        settle(20_000) { lastToast() != null }
        assertEquals("A link to reset your password was sent", lastToast())
    }
}
