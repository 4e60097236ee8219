/*
 * Declares the binding base for an offline child item: a single name text view and a protected
 * Child variable, with no accessors or inflate helpers declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Child;

public abstract class OfflineChildItemBinding extends ViewDataBinding {
  public final MaterialTextView nameText;

  protected Child mChild;

  protected OfflineChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
