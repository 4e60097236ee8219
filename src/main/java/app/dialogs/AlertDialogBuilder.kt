/*
 * Adds chainable Kotlin setters to Material's alert-dialog builder, each delegating to the
 * inherited setter.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The app's alert dialogs: Material's builder, with the short Kotlin-style setters too. */
class AlertDialogBuilder(context: Context) : MaterialAlertDialogBuilder(context) {

    /**
     * Each short setter returns this same builder through apply, so calls chain before create or
     * show.
     */
    fun title(title: CharSequence?) = apply { setTitle(title) }

    fun message(message: CharSequence?) = apply { setMessage(message) }

    /**
     * The lambda is adapted to DialogInterface.OnClickListener, passing the dialog and the
     * button's which code unchanged.
     */
    fun positiveButton(text: CharSequence?, onClick: (DialogInterface, Int) -> Unit) =
        apply { setPositiveButton(text) { dialog, which -> onClick(dialog, which) } }

    fun negativeButton(text: CharSequence?, onClick: (DialogInterface, Int) -> Unit) =
        apply { setNegativeButton(text) { dialog, which -> onClick(dialog, which) } }
}
