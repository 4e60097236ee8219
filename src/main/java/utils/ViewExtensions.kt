/*
 * Helpers for views: snackbars and toasts, visibility and enabled state, the soft keyboard, the
 * favourite icon, Glide loading and a check on how old a timestamp is. Many names just forward to
 * one core function, showSnackbar or setVisible, so changing a core function changes every alias.
 */
package utils

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import interactive.ksi.com.alsoug.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/* Messages: a snackbar on the screen that holds the view. */

fun View.showSnackbar(message: String?, duration: Int = Snackbar.LENGTH_LONG) {
    // A null message becomes an empty string, so the snackbar still shows, only blank.
    Snackbar.make(this, message.orEmpty(), duration).show()
}

/**
 * Every alias here except showMessage shows the same plain long snackbar; none gives errors or
 * success a separate look.
 */
fun View.showErrorSnackbar(message: String?) = showSnackbar(message)
fun View.showMessage(message: String?, duration: Int = Snackbar.LENGTH_LONG) = showSnackbar(message, duration)
fun View.showError(message: String?) = showSnackbar(message)
fun View.showSuccess(message: String?) = showSnackbar(message)
fun View.showSnackBar(message: String?) = showSnackbar(message)
fun View.showSnack(message: String?) = showSnackbar(message)
fun View.makeSnack(message: String?) = showSnackbar(message)
fun View.showSnackbarError(message: String?) = showSnackbar(message)
fun View.showErrorMessage(message: String?) = showSnackbar(message)
fun View.copySnackBar(message: String?) = showSnackbar(message)
fun View.setEnabledSnackbar(message: String?) = showSnackbar(message)

@JvmName("snackbarOn")
fun showSnackbar(view: View, message: String?) = view.showSnackbar(message)
@JvmName("errorSnackbarOn")
fun showErrorSnackbar(view: View, message: String?) = view.showSnackbar(message)
@JvmName("messageOn")
fun showMessage(view: View, message: String?) = view.showSnackbar(message)
@JvmName("errorOn")
fun showError(view: View, message: String?) = view.showSnackbar(message)

/**
 * Uses the view's context and the short duration; the message is passed on unchanged, even when
 * null.
 */
fun View.showToast(message: String?) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
fun ViewBinding.showToast(message: String?) = root.showToast(message)

/* Visibility. */

fun View.setVisible(visible: Boolean?) {
    // Only true shows the view; false and null both give GONE, so a hidden view also gives up its
    // layout space.
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

fun View.visible(visible: Boolean?) = setVisible(visible)
fun View.visibleIf(visible: Boolean?) = setVisible(visible)
fun View.setVisibility(visible: Boolean?) = setVisible(visible)
fun View.showView(visible: Boolean?) = setVisible(visible)
fun View.show() = setVisible(true)
fun View.hide() = setVisible(false)
fun View.hideView() = setVisible(false)
fun View.setBindingVisible(visible: Boolean?) = setVisible(visible)

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
    // A disabled view is drawn at half opacity, 0.5, and an enabled one at full opacity, 1.
    alpha = if (enabled) 1f else 0.5f
}

/** Shows the other view in this one's place. */
fun View.alignWith(other: View) {
    visibility = View.INVISIBLE
    other.visibility = View.VISIBLE
}

/** A list of dependent choices shows only when the choice has dependencies. */
fun RecyclerView.setHasDependency(hasDependency: Boolean?) = setVisible(hasDependency)

/* Keyboard. */

fun View.showKeyboard() {
    // Focus is requested first because the input method attaches to the focused view.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("showKeyboardOn")
fun showKeyboard(view: View) = view.showKeyboard()
@JvmName("hideKeyboardOn")
fun hideKeyboard(view: View) = view.hideKeyboard()

/* Images and dates. */

fun ImageView.setFavoriteIcon(isFavorite: Boolean) =
    setImageResource(if (isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_unselected)

fun ImageView.loadImage(uri: Uri?) {
    Glide.with(this).load(uri).into(this)
}

/** True when this "yyyy-MM-dd HH:mm:ss" date is more than the given time ago, or is no date. */
fun String?.isDateOlderThan(amount: Long, unit: TimeUnit): Boolean {
    // A null receiver fails on this!! inside runCatching, and an unparsable string fails in parse;
    // both give null and therefore true.
    val date = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(this!!) }
        .getOrNull() ?: return true
    // The test is strictly greater: with 2 HOURS the limit is 7,200,000 ms, so a time 3 hours ago
    // (10,800,000 ms) gives true and one exactly 2 hours ago gives false.
    return System.currentTimeMillis() - date.time > unit.toMillis(amount)
}
