/*
 * Abstract data binding for a gallery slider screen: a main ShapeableImageView, a thumbnail
 * RecyclerView and a ViewPager2. It carries one bindable variable, gallery, which holds a
 * CircleImageAdapter, is read through getGallery and is written through the abstract setGallery.
 * Inflation goes through inflateInternal without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import app.adapter.CircleImageAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class FragmentGallerySliderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final ViewPager2 sliderPager;

  /**
   * Holds null until a subclass assigns it; getGallery returns the field as is.
   */
  @Bindable
  protected CircleImageAdapter mGallery;

  protected FragmentGallerySliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, RecyclerView thumbnailList, ViewPager2 sliderPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.thumbnailList = thumbnailList;
    this.sliderPager = sliderPager;
  }
  public CircleImageAdapter getGallery() {
    return mGallery;
  }


  public abstract void setGallery(@Nullable CircleImageAdapter gallery);

  @NonNull
  public static FragmentGallerySliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGallerySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentGallerySliderBinding>inflateInternal(inflater, R.layout.design_fragment_gallery_slider, null, false, component);
  }
}
