/*
 * Declares the data binding for design_fragment_languages. It holds the add-language button, the
 * language list and the empty-results text, plus the LanguageAdapter variable. The adapter reaches
 * the list only through the abstract setLanguages, which a subclass implements. The inflate
 * overloads build the detached layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.LanguageAdapter;
import interactive.ksi.com.alsoug.R;

public abstract class LanguagesBinding extends ViewDataBinding {
  public final FloatingActionButton addLanguageFab;

  public final RecyclerView languageList;

  public final MaterialTextView noResultsText;

  /**
   * Holds the adapter last given to setLanguages; getLanguages returns it and it is null until
   * set.
   */
  protected LanguageAdapter mLanguages;

  protected LanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addLanguageFab, RecyclerView languageList,
      MaterialTextView noResultsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLanguageFab = addLanguageFab;
    this.languageList = languageList;
    this.noResultsText = noResultsText;
  }
  public LanguageAdapter getLanguages() {
    return mLanguages;
  }


  /**
   * The implementation shown stores the adapter, sets its dirty bit and requests a rebind; the
   * list is updated later, in executeBindings.
   */
  public abstract void setLanguages(LanguageAdapter languages);

  public static LanguagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguagesBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached and the caller
    // adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_languages, null, false, component);
  }
}
