/*
 * Holds a single MaterialTextView as a public final field; a concrete subclass finds the view and
 * passes it, with the root, to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SingleTextBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView textView;

  protected SingleTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
