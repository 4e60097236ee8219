/*
 * Holds the views of the about-shop page layout and one data variable, an AdvertiserDetails.
 * Callers inflate through either static inflate and then pass details to setAdvertiserDetails,
 * which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.AdvertiserDetails;

public abstract class AboutShopPageBinding extends ViewDataBinding {
  public final MaterialTextView aboutText;

  /**
   * Starts null; getAdvertiserDetails returns whatever this field holds, so it reads null until
   * something assigns it.
   */
  protected AdvertiserDetails mAdvertiserDetails;

  protected AboutShopPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView aboutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
  }
  public AdvertiserDetails getAdvertiserDetails() {
    return mAdvertiserDetails;
  }


  public abstract void setAdvertiserDetails(AdvertiserDetails advertiserDetails);

  /**
   * Uses DataBindingUtil's default component; the layout is inflated with no parent and left
   * unattached, so the caller must add getRoot() to a container itself.
   */
  public static AboutShopPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutShopPageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_about_shop_page, null, false, component);
  }
}
