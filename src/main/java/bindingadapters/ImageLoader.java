package bindingadapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image binding adapters: pictures from a URL through Glide, or from a drawable resource. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }

    public static void setImageResource(ImageView view, Integer resId) {
        if (resId != null && resId != 0) {
            view.setImageResource(resId);
        }
    }

    /** Keeps the image's source as the view's description. */
    public static void setImageSource(View view, String source) {
        view.setContentDescription(source);
    }

    /** A flag icon shows its set state as the view's selected state. */
    public static void setFlagIcon(View view, Boolean flag) {
        view.setSelected(Boolean.TRUE.equals(flag));
    }

    /** A flag image shows only while its flag is set. */
    public static void setFlagImage(View view, Boolean flag) {
        view.setVisibility(Boolean.TRUE.equals(flag) ? View.VISIBLE : View.GONE);
    }

    /** The icon shows for a value of 1 (a featured item). */
    public static void bindIcon(View view, Integer flag) {
        view.setVisibility(flag != null && flag == 1 ? View.VISIBLE : View.GONE);
    }
}
