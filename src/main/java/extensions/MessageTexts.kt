/*
 * Picks the error text to show from whatever a failure handler passes: a non-blank text wins, then
 * an IOException, then an Int of 404, and anything else falls back to R.string.pologize. Every
 * function here except getErrorFromRes forwards to getErrorText, either as a Resources extension
 * or as a plain function that takes the Resources first.
 */
package extensions

import android.content.res.Resources
import androidx.annotation.StringRes
import interactive.ksi.com.alsoug.R
import java.io.IOException

/**
 * The text shown for a failed request. The details are what the failure carries, in any order:
 * the server's message is shown when there is one; else a lost connection, a 404 or any other
 * failure each gets its own text.
 */
fun Resources.getErrorText(vararg details: Any?): String {
    // The first non-blank CharSequence returns at once, so a message beats any exception or code
    // in the same call; for example ("Not allowed", 404) gives "Not allowed".
    details.firstOrNull { it is CharSequence && it.isNotBlank() }?.let { return it.toString() }
    // Only the first Int counts; a Long or a numeric string is not read as a code.
    val code = details.firstOrNull { it is Int } as Int?
    return getString(
        when {
            // The connection check comes before the code, so (IOException, 404) gives
            // msg_network_error; an IOException subclass counts, but not one held only as another
            // exception's cause.
            details.any { it is IOException } -> R.string.msg_network_error
            code == 404 -> R.string.msg_not_found_error
            else -> R.string.pologize
        }
    )
}

fun Resources.getFailureMessage(vararg details: Any?) = getErrorText(*details)
fun Resources.getErrorMessage(vararg details: Any?) = getErrorText(*details)
fun Resources.getText(vararg details: Any?) = getErrorText(*details)
fun Resources.getMessageText(vararg details: Any?) = getErrorText(*details)
fun Resources.resourceText(vararg details: Any?) = getErrorText(*details)
fun Resources.errorMessage(vararg details: Any?) = getErrorText(*details)
fun Resources.failureMessage(vararg details: Any?) = getErrorText(*details)
fun Resources.failureText(vararg details: Any?) = getErrorText(*details)
fun Resources.getTextRes(vararg details: Any?) = getErrorText(*details)
fun Resources.getThrowableMessage(vararg details: Any?) = getErrorText(*details)
fun Resources.getUnexpectedMessage(vararg details: Any?) = getErrorText(*details)
fun Resources.textFromResource(vararg details: Any?) = getErrorText(*details)
fun Resources.toErrorMessage(vararg details: Any?) = getErrorText(*details)
fun Resources.toFailureMessage(vararg details: Any?) = getErrorText(*details)

/**
 * Each JvmName keeps this plain function apart from the Resources extension of the same Kotlin
 * name, whose static JVM method would otherwise have the same signature.
 */
@JvmName("errorTextOf")
fun getErrorText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
@JvmName("failureMessageOf")
fun getFailureMessage(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
@JvmName("errorMessageOf")
fun getErrorMessage(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
@JvmName("textOf")
fun getText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
@JvmName("messageTextOf")
fun getMessageText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
@JvmName("resourceTextOf")
fun resourceText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
fun getMessage(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
fun messageText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
fun errorText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
fun getFailureText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
fun getExceptionMessage(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
fun getExceptionText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
fun getNetworkErrorMessage(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
fun getError(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)

/** The text of a string resource that a failure names, or the general apology without one. */
fun getErrorFromRes(resources: Resources, @StringRes text: Int?): String = resources.getString(text ?: R.string.pologize)
