/*
 * Declares the data-binding base for a search-result layout that holds a custom-field input, a
 * dependencies list and a reset image. The constructor assigns each view once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchResultBinding extends ViewDataBinding {
  public final TextInputLayout customFieldInputLayout;

  public final RecyclerView dependenciesRecycler;

  public final AppCompatImageView reset;

  /**
   * The three views arrive already located, and this class keeps them as final fields.
   */
  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout customFieldInputLayout, RecyclerView dependenciesRecycler, AppCompatImageView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFieldInputLayout = customFieldInputLayout;
    this.dependenciesRecycler = dependenciesRecycler;
    this.reset = reset;
  }
}
