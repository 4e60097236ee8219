package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the single text view of a simple text layout for callers to fill in directly; it declares
 * no bound variables.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {
  public final MaterialTextView textView;

  protected SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
