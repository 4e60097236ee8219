package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.Image;

/**
 * Holds the image view of an image item and the Image it shows; getImage returns the stored value,
 * while subclasses implement setImage to store and bind a new one.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    protected Image mImage;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
  public Image getImage() {
    return mImage;
  }


    public abstract void setImage(Image image);
}
