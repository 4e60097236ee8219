/*
 * Holds the views of the client-start layout, two text input layouts and a next button, with no
 * data variables. Both static inflate methods create the layout unattached, and the one-argument
 * form passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import interactive.ksi.com.alsoug.R;

public abstract class ClientStartBinding extends ViewDataBinding {
  public final MaterialButton nextButton;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  /**
   * Parameters arrive as first input, button, second input, which differs from the field order.
   * The two TextInputLayout arguments share a type, so swapping them compiles but binds each field
   * to the other view.
   */
  protected ClientStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout firstInputLayout, MaterialButton nextButton,
      TextInputLayout secondInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInputLayout = firstInputLayout;
    this.nextButton = nextButton;
    this.secondInputLayout = secondInputLayout;
  }

  public static ClientStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientStartBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_client_start, null, false, component);
  }
}
