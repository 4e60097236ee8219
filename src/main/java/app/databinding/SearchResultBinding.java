package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds a search field, its result list and a clear icon. It declares no bound variable and no
 * inflate helper, so instances come only from a subclass.
 */
public abstract class SearchResultBinding extends ViewDataBinding {
  public final TextInputLayout searchLayout;

  public final RecyclerView resultList;

  public final AppCompatImageView clearIcon;

  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout searchLayout, RecyclerView resultList, AppCompatImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.resultList = resultList;
    this.clearIcon = clearIcon;
  }
}
