/*
 * Declares the three final views of the short-list layout and a protected AdCardAdapter that
 * concrete subclasses store through setItems. The one-argument inflate passes the default
 * component to the two-argument inflate. That overload calls inflateInternal with the layout id
 * and casts the result to this type, so the object returned is whichever binding the data binding
 * machinery maps to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import app.adapter.AdCardAdapter;
import interactive.ksi.com.alsoug.R;

/**
 * Abstract data binding for R.layout.design_fragment_my_short_list. Its one variable is the list
 * adapter.
 */
public abstract class ShortListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView noResultTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Set only through setItems, which the subclass implements.
     */
    protected AdCardAdapter mItems;

    /**
     * Each view reference is assigned once and cannot be replaced. The local field count goes
     * straight to ViewDataBinding, which uses it to size its observed-field tracking.
     */
    protected ShortListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView noResultTextView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultTextView = noResultTextView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
  /**
   * Returns whatever a subclass last stored in mItems, or null if nothing has been stored.
   */
  public AdCardAdapter getItems() {
    return mItems;
  }


    public abstract void setItems(@Nullable AdCardAdapter items);

    @NonNull
    public static ShortListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument call with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must place the root.
        return (ShortListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_my_short_list, null, false, component);
    }
}
