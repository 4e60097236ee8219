/*
 * Package-private helpers for colors, drawables and backgrounds: ContextCompat and
 * DrawableResolver resolve resources, a view background is set across API levels, and a nine-patch
 * frame is tinted with one color.
 */
package app.resid;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.resources.DrawableResolver;

final class DrawableTintHelper {
    static int getCompatColor(Context context, int i) {
        return ContextCompat.getColor(context, i);
    }

    static Drawable getCompatDrawable(Context context, int i) {
        return DrawableResolver.getDrawable(context, i);
    }

    static void setBackgroundCompat(View view, Drawable drawable) {
        // setBackground exists from API 16 on; older devices need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    static Drawable getTintedNinePatch(Context context, int i) {
        // The cast throws ClassCastException unless DrawableIds.ninePatchFrame resolves to a
        // nine-patch; here i is a color value, not a resource id.
        return applyColorFilter((NinePatchDrawable) getCompatDrawable(context, DrawableIds.ninePatchFrame), i);
    }

    static Drawable applyColorFilter(Drawable drawable, int i) {
        // SRC_IN keeps the drawable's alpha shape but paints it in the given color; the same
        // drawable is changed in place and returned.
        drawable.setColorFilter(i, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
