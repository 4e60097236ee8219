/*
 * Declares the binding for a layout holding one zoomable TouchImageView that shows an advert
 * Image. The subclass tracks dirty state and implements setImage, while getImage returns whatever
 * mImage last held, null included.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.Image;

/**
 * A single zoomable advert image. mImage is its one bindable variable.
 */
public abstract class AdvertZoomImageBinding extends ViewDataBinding {
  /**
   * Final, and set once by the constructor from the subclass's mapped views.
   */
  @NonNull
  public final TouchImageView advertImage;

  @Bindable
  protected Image mImage;

  protected AdvertZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView advertImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImage = advertImage;
  }
  public Image getImage() {
    return mImage;
  }


  /**
   * Accepts null.
   */
  public abstract void setImage(@Nullable Image image);
}
