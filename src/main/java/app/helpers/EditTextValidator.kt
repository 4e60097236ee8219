package app.helpers

import android.widget.EditText

/** Required-field checks that show the message on the field itself. */
object EditTextValidator {

    @JvmStatic
    fun validateRequired(editText: EditText, message: String): Boolean {
        val valid = editText.text.toString().isNotBlank()
        editText.error = if (valid) null else message
        return valid
    }

    @JvmStatic
    fun validate(editText: EditText, message: String) = validateRequired(editText, message)

    /** Also refuses a field that still shows its hint, as a date field does before a date is set. */
    @JvmStatic
    fun validateNotPlaceholder(editText: EditText, message: String): Boolean {
        val valid = validateRequired(editText, message) && editText.text.toString() != editText.hint?.toString()
        if (!valid) editText.error = message
        return valid
    }
}
