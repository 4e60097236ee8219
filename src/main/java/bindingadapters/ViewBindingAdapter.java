/*
 * Static adapters that turn bound values into a view's visibility, text, color, image level and
 * progress, and pass message and keyboard calls on to the utils ViewExtensions functions. Every
 * visibility helper ends in setVisible, so a null or false condition hides the view as GONE, not
 * INVISIBLE. The two percentage helpers share one color rule.
 */
package bindingadapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.snackbar.Snackbar;

import utils.ViewExtensionsKt;

/** Visibility and text binding adapters called from the binding classes' executeBindings. */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleIfNotEmpty(View view, CharSequence text) {
        setVisible(view, !TextUtils.isEmpty(text));
    }

    public static void setVisibleIfNotEmpty(View view, int count) {
        setVisible(view, count > 0);
    }

    public static void setVisibleIfPresent(View view, Object value) {
        // Besides null, only the empty string counts as absent; a blank string or a 0 still shows
        // the view.
        setVisible(view, value != null && !"".equals(value));
    }

    /** Views that belong to a typed advert show once the type is known (non-zero). */
    public static void setVisibleForType(View view, Integer type) {
        setVisible(view, type != null && type != 0);
    }

    /** The view shows for a flag of 1. */
    public static void setVisibleForFlag(View view, Integer flag) {
        setVisible(view, flag != null && flag == 1);
    }

    public static void setCount(TextView view, int count) {
        view.setText(String.valueOf(count));
    }

    public static void setIntegerValue(TextView view, Integer value) {
        // Null clears the text instead of showing the word null.
        view.setText(value == null ? "" : String.valueOf(value));
    }

    /** An image shows an integer value as its drawable's level. */
    public static void setIntegerValue(ImageView view, Integer value) {
        view.setImageLevel(value == null ? 0 : value);
    }

    public static void setTextOrGone(TextView view, CharSequence text) {
        // The text is set before the visibility check, so a null or empty text both clears the
        // view and hides it.
        view.setText(text);
        setVisibleIfNotEmpty(view, text);
    }

    public static void setHtmlText(TextView view, String html) {
        // Null passes through as null text; compact mode separates block elements with single line
        // breaks.
        view.setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    /** A percentage shows green when complete, orange before. */
    public static void setTextColor(TextView view, int percentage) {
        view.setTextColor(percentageColor(percentage));
    }

    public static void setTint(View view, Integer percentage) {
        // A null percentage tints as 0, so it takes the below-complete color.
        view.setBackgroundTintList(android.content.res.ColorStateList.valueOf(
                percentageColor(percentage == null ? 0 : percentage)));
    }

    private static int percentageColor(int percentage) {
        // 100 or more picks the first color and 99 the second; values above 100 are not clamped
        // and still count as complete.
        return percentage >= 100 ? 0xFF388E3C : 0xFFF57C00;
    }

    /* The screens' messages and keyboard, as in utils/ViewExtensions.kt. */

    public static void showSnackbar(View view, String message) {
        // Every message helper ends here, so error and plain messages look alike and stay for
        // Snackbar.LENGTH_LONG.
        ViewExtensionsKt.showSnackbar(view, message, Snackbar.LENGTH_LONG);
    }

    public static void showErrorSnackbar(View view, String message) {
        showSnackbar(view, message);
    }

    public static void showMessage(View view, String message) {
        showSnackbar(view, message);
    }

    public static void showErrorMessage(View view, String message) {
        showSnackbar(view, message);
    }

    public static void showKeyboard(View view) {
        ViewExtensionsKt.showKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        ViewExtensionsKt.hideKeyboard(view);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** A progress ring shows the percentage. */
    public static void setProgress(CircularProgressIndicator view, int percent) {
        view.setProgress(percent);
    }
}
