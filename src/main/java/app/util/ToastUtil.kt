/*
 * Shows short messages through a registered listener if one exists, otherwise as a toast. context
 * must be assigned before the first toast is shown.
 */
package app.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    lateinit var context: Context
    private var messageListener: ((String) -> Unit)? = null

    fun showMessage(text: String) {
        messageListener?.let {
            it(text)
        } ?: run {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
