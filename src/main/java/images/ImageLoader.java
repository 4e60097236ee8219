package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a picture in an image view through Glide: from a URL or file path, a Uri or a drawable
 * resource id.
 */
public class ImageLoader {

    public static void load(ImageView view, Object source) {
        Glide.with(view).load(source).into(view);
    }
}
