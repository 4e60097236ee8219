/*
 * Fills the contact-us form through its data binding and checks what reaches the server's
 * contact_us table. fillForm launches, navigates straight to the form, sets every field, ticks the
 * terms box and presses send. It returns the binding so a test can read field errors afterwards.
 * The two tests differ only in the message text and in what they expect: a stored row and a move
 * away from the form, or no row and an error.
 */
package interactive.ksi.com.alsoug.home

import androidx.databinding.DataBindingUtil
import app.databinding.ContactUsBinding
import interactive.ksi.com.alsoug.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contact-us form sends a filled form to the server and refuses one with an empty message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ContactUsTest : HomeScreens() {
    private fun fillForm(message: String): ContactUsBinding {
        launcher.launch()
        nav.navigate(R.id.contactUsFragment)
        assertTrue(at(R.id.contactUsFragment))
        // getBinding on the screen's root view returns the binding the fragment inflated; the !!
        // fails the test if the root has none.
        return DataBindingUtil.getBinding<ContactUsBinding>(screen())!!.apply {
            nameInputLayout.editText!!.setText("Sara Ali")
            // With the name code SD the picker supplies the +249 country code, which is joined to
            // the typed number to give the +249912345678 asserted for a sent form.
            codePicker.setCountryForNameCode("SD")
            phoneInputLayout.editText!!.setText("912345678")
            emailInputLayout.editText!!.setText("sara@example.com")
            messageInputLayout.editText!!.setText(message)
            checkTerms.isChecked = true
            loginButton.performClick()
        }
    }

    @Test
    fun aFilledFormIsSent() {
        fillForm("Please call me back")
        assertTrue(waitFor { state.table("contact_us").isNotEmpty() })
        val sent = state.table("contact_us").single()
        assertEquals("Sara Ali", sent["full_name"])
        assertEquals("Please call me back", sent["message"])
        assertEquals("+249912345678", sent["phone"])
        // Leaving the form after a successful send is read from the nav controller's current
        // destination.
        assertTrue(waitFor { nav.currentDestination?.id != R.id.contactUsFragment })
    }

    @Test
    fun anEmptyMessageIsRefused() {
        val form = fillForm("")
        // A condition that never holds makes waitFor drain the looper for the full 1500 ms, giving
        // any request time to arrive before the table is checked empty.
        waitFor(1500) { false }
        assertNotNull(form.messageInputLayout.error)
        assertTrue(state.table("contact_us").isEmpty())
        assertEquals(R.id.contactUsFragment, nav.currentDestination?.id)
    }
}
