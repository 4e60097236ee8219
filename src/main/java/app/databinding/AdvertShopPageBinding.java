/*
 * Declares the data-binding holder for design_fragment_advert_shop_page, keeping final references
 * to the list, the retry button, the refresh container and the empty-results text. It also holds
 * the AdAdapter variable, whose setter a subclass implements so that the adapter reaches the list.
 * Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the layout and
 * returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.AdAdapter;
import interactive.ksi.com.alsoug.R;

/**
 * Holds the views of design_fragment_advert_shop_page and the adapter variable that a subclass
 * binds into advertShopPageRv.
 */
public abstract class AdvertShopPageBinding extends ViewDataBinding {
  public final RecyclerView advertShopPageRv;

  public final MaterialButton retryBtn;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialTextView tvNoResults;

  /**
   * Last adapter passed to setShopPage; it is null until then, and getShopPage returns it
   * unchanged.
   */
  protected AdAdapter mShopPage;

  protected AdvertShopPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView advertShopPageRv, MaterialButton retryBtn, SwipeRefreshLayout swipeRefresh,
      MaterialTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertShopPageRv = advertShopPageRv;
    this.retryBtn = retryBtn;
    this.swipeRefresh = swipeRefresh;
    this.tvNoResults = tvNoResults;
  }
  public AdAdapter getShopPage() {
    return mShopPage;
  }


  /**
   * The implementation shown stores the adapter, marks it dirty and requests a rebind instead of
   * setting the list's adapter at once.
   */
  public abstract void setShopPage(AdAdapter shopPage);

  public static AdvertShopPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertShopPageBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and the caller
    // has to place it in a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_advert_shop_page, null, false, component);
  }
}
