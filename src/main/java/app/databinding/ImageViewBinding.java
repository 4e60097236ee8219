/*
 * Abstract data binding base that keeps a single AppCompatImageView reference and passes the
 * component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract  class ImageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
