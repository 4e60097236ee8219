/*
 * Carries one data variable, an Image from the advert details entities. It exposes no views and
 * offers no inflate method, and setImage is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.Image;

public abstract class ImageDetailBinding extends ViewDataBinding {
  protected Image mImage;

  protected ImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public Image getImage() {
    return mImage;
  }


  public abstract void setImage(Image image);
}
