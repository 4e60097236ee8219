/*
 * Validates the older screens' form fields: instance methods mark a TextInputLayout, while the
 * static ones mark an EditText or an error TextView and, for scrolling forms, focus the field and
 * scroll to it. Every check returns true when valid, so callers can combine several with &&. The
 * picker-based phone check is shared with InputLayoutValidator.
 */
package app.helpers

import android.util.Patterns
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import interactive.ksi.com.alsoug.R

/**
 * Checks of the older screens' form fields. Each returns whether the field is valid and shows the
 * reason on the field when it is not; the scrolling forms also bring the field into view.
 */
class FormValidator {

    /**
     * Sets the layout's error to the message on failure and clears it on success, then passes the
     * result through.
     */
    private fun TextInputLayout.check(valid: Boolean, message: Int): Boolean {
        error = if (valid) null else context.getString(message)
        return valid
    }

    /**
     * The address is trimmed first, so surrounding spaces still pass.
     */
    fun validateEmail(email: String, layout: TextInputLayout) =
        layout.check(Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches(), R.string.err_msg_email)

    fun validateEmailLayout(email: String, layout: TextInputLayout) = validateEmail(email, layout)

    fun validateEmailScroll(scrollView: NestedScrollView, email: String, editText: EditText): Boolean {
        if (Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) return true
        showError(scrollView, editText, editText.context.getString(R.string.err_msg_email))
        return false
    }

    /** A full number, with its country code, of 8 to 15 digits. */
    fun validatePhone(phone: String, layout: TextInputLayout) =
        layout.check(phone.trim().removePrefix("+").let { it.length in 8..15 && it.all(Char::isDigit) }, R.string.invalid_phone)

    /**
     * Length is counted untrimmed: six spaces pass.
     */
    fun validatePassword(password: String, layout: TextInputLayout) = layout.check(password.length >= 6, R.string.err_msg_password)

    /**
     * Exact comparison; a trailing space makes the two differ.
     */
    fun validatePasswordMatch(password: String, confirmation: String, layout: TextInputLayout) =
        layout.check(password == confirmation, R.string.err_msg_password_match)

    fun validateFullName(editText: EditText, layout: TextInputLayout) =
        layout.check(editText.text.toString().isNotBlank(), R.string.err_msg_name)

    companion object {

        // Takes ViewGroup so both ScrollView and NestedScrollView fit. The scroll is posted to run
        // after focus and layout settle, and goes to the field's top in its parent's coordinates.
        private fun showError(scrollView: android.view.ViewGroup, editText: EditText, message: String) {
            editText.error = message
            editText.requestFocus()
            scrollView.post { scrollView.scrollTo(0, editText.top) }
        }

        // Null, empty and whitespace-only text all count as not filled.
        @JvmStatic
        fun isFilled(text: String?) = !text.isNullOrBlank()

        @JvmStatic
        fun validateRequired(scrollView: ScrollView, editText: EditText, message: String): Boolean {
            if (isFilled(editText.text.toString())) return true
            showError(scrollView, editText, message)
            return false
        }

        // Checks the text passed in, not the field's own text; the field only receives the error
        // and focus.
        @JvmStatic
        fun validateRequiredNested(scrollView: NestedScrollView, text: String, message: String, editText: EditText): Boolean {
            if (isFilled(text)) return true
            showError(scrollView, editText, message)
            return false
        }

        /** An advert title needs at least 3 characters. */
        @JvmStatic
        fun validateTitleLength(title: String, editText: EditText): Boolean {
            // Trimmed before counting: " ab " has length 2 and fails, "abc" passes.
            if (title.trim().length >= 3) return true
            editText.error = editText.context.getString(R.string.err_msg_ads_title)
            editText.requestFocus()
            return false
        }

        /** Shows the message in the error line when the text is empty. */
        @JvmStatic
        fun validateTextView(text: String, message: String, errorView: TextView): Boolean {
            if (isFilled(text)) return true
            errorView.text = message
            errorView.visibility = TextView.VISIBLE
            return false
        }

        // Delegates to InputLayoutValidator, which binds the field to the picker before asking
        // whether the full number is valid.
        @JvmStatic
        fun validatePhone(picker: CountryCodePicker, layout: TextInputLayout) = InputLayoutValidator.validatePhone(picker, layout)
    }
}
