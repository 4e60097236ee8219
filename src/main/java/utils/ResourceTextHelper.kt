/*
 * Gives callers an entry to the failure texts that takes a Resources argument. All eleven vararg
 * methods forward to the same getErrorText extension, so they differ only in name, and
 * getTextFromRes forwards a nullable string id to getErrorFromRes.
 */
package utils

import android.content.res.Resources
import androidx.annotation.StringRes
import extensions.getErrorFromRes
import extensions.getErrorText

/** The failure texts of extensions/MessageTexts.kt, reached through an object. */
object ResourceTextHelper {
    /**
     * The spread operator passes the details on as separate varargs rather than as one nested
     * array.
     */
    fun getErrorText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun getMessage(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun getText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun getFailureMessage(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun failureText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun errorText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun resolveText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun resolveErrorText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun getMessageText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun getErrorMessage(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)
    fun exceptionText(resources: Resources, vararg details: Any?) = resources.getErrorText(*details)

    /**
     * The string id may be null; it is passed on unchanged and no lookup happens here.
     */
    fun getTextFromRes(resources: Resources, @StringRes text: Int?) = getErrorFromRes(resources, text)
}
