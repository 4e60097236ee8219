/*
 * Declares the search screen's views (an input layout, a search button, a progress indicator and
 * an autocomplete list inside a container), plus the bindable SearchAutoCompleteAdapter. Callers
 * inflate the design_fragment_search layout through the one-argument inflate, which supplies the
 * default binding component. They then hand the adapter to setAdapter, whose work is left to a
 * concrete subclass, while getAdapter returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import app.adapter.SearchAutoCompleteAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class SearchBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView searchAutoCompleteRv;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final TextInputLayout searchInputLayout;

  /**
   * Returned as-is by getAdapter; null by default until a subclass stores a value.
   */
  @Bindable
  protected SearchAutoCompleteAdapter mAdapter;

  protected SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, CircularProgressIndicator progressBar,
      RecyclerView searchAutoCompleteRv, AppCompatImageView searchButton, TextInputLayout searchInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.searchAutoCompleteRv = searchAutoCompleteRv;
    this.searchButton = searchButton;
    this.searchInputLayout = searchInputLayout;
  }
  public SearchAutoCompleteAdapter getAdapter() {
    return mAdapter;
  }


  /**
   * Abstract, so storing the adapter and refreshing the views is left to the concrete subclass;
   * the parameter may be null.
   */
  public abstract void setAdapter(@Nullable SearchAutoCompleteAdapter adapter);

  @NonNull
  public static SearchBindingBase inflate(@NonNull LayoutInflater inflater) {
    return SearchBindingBase.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root; the
    // cast assumes the layout's binding class extends this type.
    return ((SearchBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_search, null, false, component));
  }
}
