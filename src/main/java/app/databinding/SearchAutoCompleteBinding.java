/*
 * Holds the two text views of a search suggestion row and the SearchAutoComplete item they show.
 * The setter is left to a subclass, and the getter returns whatever was last set, including null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.SearchAutoComplete;

public abstract class SearchAutoCompleteBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView primaryText;
    protected SearchAutoComplete mSearchItem;
    @NonNull
    public final MaterialTextView secondaryText;

    protected SearchAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView primaryText
        , MaterialTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
  public SearchAutoComplete getSearchItem() {
    return mSearchItem;
  }


    public abstract void setSearchItem(@Nullable SearchAutoComplete searchItem);
}
