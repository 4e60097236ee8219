/*
 * Declares the area, category, city and price-range input layouts, plus the submit button, of the
 * edit-alert form, and inflates the design_fragment_edit_alert layout into a binding of this type.
 * Callers use the one-argument inflate, which forwards the default binding component. Both
 * overloads inflate without a parent and without attaching, so the caller places the returned root
 * view.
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

public abstract class DesignFragmentEditAlertBindingBase extends ViewDataBinding {
  @NonNull
  public final TextInputLayout areaInputLayout;

  @NonNull
  public final TextInputLayout categoryInputLayout;

  @NonNull
  public final TextInputLayout cityInputLayout;

  /**
   * Holds whichever button the subclass passes in this position; in DesignFragmentEditAlertBinding
   * that is the view with id editAlertsBtn.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout priceFromInputLayout;

  @NonNull
  public final TextInputLayout priceToInputLayout;

  protected DesignFragmentEditAlertBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout areaInputLayout, TextInputLayout categoryInputLayout,
      TextInputLayout cityInputLayout, MaterialButton submitButton,
      TextInputLayout priceFromInputLayout, TextInputLayout priceToInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaInputLayout = areaInputLayout;
    this.categoryInputLayout = categoryInputLayout;
    this.cityInputLayout = cityInputLayout;
    this.submitButton = submitButton;
    this.priceFromInputLayout = priceFromInputLayout;
    this.priceToInputLayout = priceToInputLayout;
  }

  @NonNull
  public static DesignFragmentEditAlertBindingBase inflate(
      @NonNull LayoutInflater inflater) {
    return DesignFragmentEditAlertBindingBase.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DesignFragmentEditAlertBindingBase inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast assumes the layout's binding class extends this type.
    return ((DesignFragmentEditAlertBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_edit_alert, null, false, component));
  }
}
