/*
 * Base for the design_fragment_rate_shop_page layout: it holds a RecyclerView, an action button, a
 * title and a bindable ShopRatingAdapter. Both inflate overloads end in inflateInternal with no
 * parent and no attach. A subclass implements setData, which controls how the adapter reaches the
 * views. getData returns whatever was last stored in mData.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ShopRatingAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class RateShopPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Null until the subclass's setData stores an adapter.
   */
  @Bindable
  protected ShopRatingAdapter mData;

  protected RateShopPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialButton actionButton, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
  public ShopRatingAdapter getData() {
    return mData;
  }


  public abstract void setData(@Nullable ShopRatingAdapter data);

  @NonNull
  public static RateShopPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateShopPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<RateShopPageBinding>inflateInternal(inflater, R.layout.design_fragment_rate_shop_page, null, false, component);
  }
}
