package app.helpers

import android.util.Patterns
import android.widget.CheckBox
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import interactive.ksi.com.alsoug.R

/**
 * Checks of the new screens' form fields. Each returns whether the field is valid, shows the
 * reason on the field when it is not, and clears it when it is.
 */
object InputLayoutValidator {

    private fun TextInputLayout.text() = editText?.text?.toString()?.trim().orEmpty()

    private fun TextInputLayout.check(valid: Boolean, message: Int): Boolean {
        error = if (valid) null else context.getString(message)
        return valid
    }

    fun validateRequiredField(layout: TextInputLayout) = layout.check(layout.text().isNotEmpty(), R.string.field_required)

    fun validateDropDown(layout: TextInputLayout) = validateRequiredField(layout)

    fun validateName(layout: TextInputLayout) = layout.check(layout.text().isNotEmpty(), R.string.err_msg_name)

    fun validateEmail(layout: TextInputLayout) =
        layout.check(Patterns.EMAIL_ADDRESS.matcher(layout.text()).matches(), R.string.err_msg_email)

    fun validatePassword(layout: TextInputLayout) = layout.check(layout.text().length >= 6, R.string.err_msg_password)

    fun validatePasswordConfirmation(password: TextInputLayout, confirmation: TextInputLayout) =
        confirmation.check(confirmation.text() == password.text(), R.string.err_msg_password_match)

    /** The number in the layout, read with the picker's country, must be a valid phone number. */
    fun validatePhone(picker: CountryCodePicker, layout: TextInputLayout): Boolean {
        picker.registerCarrierNumberEditText(layout.editText)
        return layout.check(picker.isValidFullNumber, R.string.invalid_phone)
    }

    /** The upper price may be left empty; else it must not be below the lower one. */
    fun validatePriceRange(from: TextInputLayout, to: TextInputLayout): Boolean {
        val upper = to.text().replace(",", "").toDoubleOrNull() ?: return to.check(true, R.string.err_msg_price_validation)
        val lower = from.text().replace(",", "").toDoubleOrNull() ?: 0.0
        return to.check(upper >= lower, R.string.err_msg_price_validation)
    }

    fun validateCheckBox(checkBox: CheckBox): Boolean {
        checkBox.error = if (checkBox.isChecked) null else checkBox.context.getString(R.string.err_msg_accept_terms)
        return checkBox.isChecked
    }
}
