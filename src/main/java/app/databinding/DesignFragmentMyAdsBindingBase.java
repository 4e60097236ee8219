/*
 * Declares the list, retry button, pull-to-refresh container and empty-results text of the my-ads
 * screen, plus the bindable MyAdsAdapter that the concrete binding feeds to the list. Callers
 * inflate the design_fragment_my_ads layout through the one-argument inflate, which supplies the
 * default component, and then pass the adapter to setAdapter. getAdapter returns the stored value.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.MyAdsAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class DesignFragmentMyAdsBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView tvNoResults;

  /**
   * DesignFragmentMyAdsBinding writes this field in setAdapter before flagging a rebind, so
   * getAdapter reflects the last adapter set there, including null.
   */
  @Bindable
  protected MyAdsAdapter mAdapter;

  protected DesignFragmentMyAdsBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, MaterialButton retryBtn,
      SwipeRefreshLayout swipeRefreshLayout, MaterialTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.retryBtn = retryBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoResults = tvNoResults;
  }
  public MyAdsAdapter getAdapter() {
    return mAdapter;
  }


  public abstract void setAdapter(@Nullable MyAdsAdapter adapter);

  @NonNull
  public static DesignFragmentMyAdsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return DesignFragmentMyAdsBindingBase.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignFragmentMyAdsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ((DesignFragmentMyAdsBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_my_ads, null, false, component));
  }
}
