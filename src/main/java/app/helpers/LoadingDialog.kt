package app.helpers

import android.app.Dialog
import android.content.Context
import interactive.ksi.com.alsoug.R

/** The one modal loading dialog of the app; showing it again while it shows does nothing. */
object LoadingDialog {

    private var dialog: Dialog? = null

    @JvmStatic
    @JvmOverloads
    fun showLoading(context: Context, cancelable: Boolean = true) {
        if (dialog?.isShowing == true) return
        dialog = Dialog(context, R.style.TransDialog).apply {
            setContentView(R.layout.loading_dialog)
            setCancelable(cancelable)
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
