/*
 * Abstract data binding for the client pay fragment layout, exposing two buttons, an empty-state
 * text, a list inside a SwipeRefreshLayout, and a title and subtitle. One bindable variable, item,
 * holds a ProductAdapter. getItem reads the stored field, while setItem is abstract, so storing
 * the value and any rebind are up to the subclass. The inflate overloads create the layout
 * detached from any parent.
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

import app.adapter.ProductAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class FragmentClientPayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Null until a subclass assigns it; getItem returns it unchanged, so callers should expect null
   * before the first set.
   */
  @Bindable
  protected ProductAdapter mItem;

  protected FragmentClientPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialTextView emptyText, MaterialButton secondaryButton,
      RecyclerView listView, SwipeRefreshLayout refreshLayout, MaterialTextView titleText,
      MaterialTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.emptyText = emptyText;
    this.secondaryButton = secondaryButton;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  public ProductAdapter getItem() {
    return mItem;
  }


  public abstract void setItem(@Nullable ProductAdapter item);

  @NonNull
  public static FragmentClientPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates design_fragment_client_pay with no parent and no attach, so the root's layout
    // params are resolved only when the caller adds it to a container.
    return ViewDataBinding.<FragmentClientPayBinding>inflateInternal(inflater, R.layout.design_fragment_client_pay, null, false, component);
  }
}
