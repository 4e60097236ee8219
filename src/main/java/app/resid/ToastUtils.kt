/*
 * Builds plain Android toasts for the screens. Every builder except showToast returns the Toast
 * from Toast.makeText without showing it. Every builder other than error forwards to error, so
 * each name gives the same toast with a short default duration.
 */
package app.resid

import android.content.Context
import android.widget.Toast

/**
 * Toasts by kind (error, success, warning, info), each under the names the screens use. The
 * caller shows the returned toast; showToast shows it itself.
 */
object ToastUtils {

    @JvmStatic
    @JvmOverloads
    fun error(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        Toast.makeText(context, message, duration)

    /**
     * Forwards to error, so a success toast is built exactly like an error toast.
     */
    @JvmStatic
    @JvmOverloads
    fun success(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun warning(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    /**
     * makeToast, makeText, create and toast are further names for error, with the same defaults.
     */
    @JvmStatic
    @JvmOverloads
    fun makeToast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun makeText(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun create(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun toast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun makeErrorToast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    /**
     * Despite the show prefix, showError and the other show-named builders only build the toast,
     * and the caller must still call show().
     */
    @JvmStatic
    @JvmOverloads
    fun showError(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun showErrorToast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun makeSuccessToast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun showSuccess(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun showSuccessToast(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    @JvmStatic
    @JvmOverloads
    fun showWarning(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    /**
     * showInfo also forwards to error. For a toast that appears with no further call, use
     * showToast.
     */
    @JvmStatic
    @JvmOverloads
    fun showInfo(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true) =
        error(context, message, duration, withIcon)

    /** Shows a plain toast. */
    @JvmStatic
    fun showToast(context: Context, message: CharSequence?, duration: Int) = Toast.makeText(context, message, duration).show()
}
