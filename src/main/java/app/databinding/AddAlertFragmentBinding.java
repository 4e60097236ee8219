/*
 * Holds typed references to one button and five text input layouts of an alert-creation layout, as
 * a data-binding class. It is abstract, so the objects callers receive come from a subclass that
 * ViewDataBinding creates during inflation, and this class only stores the views passed to its
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import interactive.ksi.com.alsoug.R;

public abstract class AddAlertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAlertButton;

  @NonNull
  public final TextInputLayout areaInputLayout;

  @NonNull
  public final TextInputLayout categoryInputLayout;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextInputLayout priceFromInputLayout;

  @NonNull
  public final TextInputLayout priceToInputLayout;

  /**
   * Called by that subclass with the views already resolved; the binding component and local field
   * count are passed on unchanged to ViewDataBinding.
   */
  protected AddAlertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAlertButton, TextInputLayout areaInputLayout,
      TextInputLayout categoryInputLayout, TextInputLayout cityInputLayout,
      TextInputLayout priceFromInputLayout, TextInputLayout priceToInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlertButton = addAlertButton;
    this.areaInputLayout = areaInputLayout;
    this.categoryInputLayout = categoryInputLayout;
    this.cityInputLayout = cityInputLayout;
    this.priceFromInputLayout = priceFromInputLayout;
    this.priceToInputLayout = priceToInputLayout;
  }

  @NonNull
  public static AddAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so both
    // overloads inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<AddAlertFragmentBinding>inflateInternal(inflater, R.layout.design_fragment_add_alert, null, false, component);
  }
}
