/*
 * Abstract data binding for the wallet history fragment, exposing a retry button, a RecyclerView
 * inside a SwipeRefreshLayout, and a no-results text. The bindable item variable holds a
 * WalletHistoryAdapter, which getItem reads and the abstract setItem writes. Both inflate
 * overloads end in inflateInternal on design_fragment_my_wallet_history with no parent.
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

import app.adapter.WalletHistoryAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class FragmentMyWalletHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final RecyclerView sentReviewRv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialTextView tvNoResults;

  /**
   * Null until set; getItem returns it with no default, so callers must handle null.
   */
  @Bindable
  protected WalletHistoryAdapter mItem;

  protected FragmentMyWalletHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton retryBtn, RecyclerView sentReviewRv,
      SwipeRefreshLayout refreshLayout, MaterialTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryBtn = retryBtn;
    this.sentReviewRv = sentReviewRv;
    this.refreshLayout = refreshLayout;
    this.tvNoResults = tvNoResults;
  }
  public WalletHistoryAdapter getItem() {
    return mItem;
  }


  public abstract void setItem(@Nullable WalletHistoryAdapter item);

  @NonNull
  public static FragmentMyWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component for the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached for the caller to attach.
    return ViewDataBinding.<FragmentMyWalletHistoryBinding>inflateInternal(inflater, R.layout.design_fragment_my_wallet_history, null, false, component);
  }
}
