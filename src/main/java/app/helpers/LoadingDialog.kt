package app.helpers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import interactive.ksi.com.alsoug.R

/**
 * The one modal loading dialog of the app; showing it again while it shows does nothing, unless
 * the screen it was shown on is closing.
 */
object LoadingDialog {

    private var dialog: Dialog? = null

    @JvmStatic
    @JvmOverloads
    fun showLoading(context: Context, cancelable: Boolean = true) {
        val current = dialog
        if (current?.isShowing == true &&
            current.ownerActivity?.let { !it.isFinishing && !it.isDestroyed } != false) return
        dialog = Dialog(context, R.style.TransDialog).apply {
            setContentView(R.layout.loading_dialog)
            setCancelable(cancelable)
            generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<Activity>().firstOrNull()?.let { setOwnerActivity(it) }
            setOnDismissListener { d -> if (dialog === d) dialog = null }
            show()
        }
    }

    @JvmStatic
    fun show(context: Context) = showLoading(context)

    @JvmStatic
    fun dismissLoading() {
        runCatching { dialog?.dismiss() }
        dialog = null
    }
}
