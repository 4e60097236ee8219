/*
 * Declares the data binding for design_fragment_register. It exposes the form's inputs, buttons,
 * card and title as final fields that the constructor fills once from its arguments. It also holds
 * a protected RegisterBody variable for subclasses. Both inflate overloads go through
 * ViewDataBinding.inflateInternal without a parent, so callers receive a detached root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.register.request.RegisterBody;

public abstract class RegisterBinding extends ViewDataBinding {
  /**
   * Takes its value from the constructor argument agreeCheckBox.
   */
  public final MaterialCheckBox checkTerms;

  /**
   * A CountryCodePicker from the hbb20 library, held like the other views.
   */
  public final CountryCodePicker codePicker;

  public final TextInputLayout confirmPasswordLayout;

  public final MaterialTextView titleText;

  /**
   * Typed as a plain View, so callers get no divider-specific methods.
   */
  public final View divider;

  public final MaterialCardView card;

  public final TextInputLayout nameLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout phoneInputLayout;

  public final MaterialButton submitButton;

  public final MaterialButton loginButton;

  public final MaterialButton cancelButton;

  public final MaterialButton helpButton;

  /**
   * The registration request object for the layout; it is protected, so only subclasses read or
   * set it.
   */
  protected RegisterBody mRegisterBody;

  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox agreeCheckBox, CountryCodePicker codePicker,
      TextInputLayout confirmPasswordLayout, MaterialTextView titleText, View divider,
      MaterialCardView card, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout passwordLayout, MaterialButton submitButton, MaterialButton loginButton,
      MaterialButton cancelButton, MaterialButton helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTerms = agreeCheckBox;
    this.codePicker = codePicker;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.card = card;
    this.nameLayout = nameLayout;
    this.passwordLayout = emailLayout;
    this.phoneInputLayout = passwordLayout;
    this.submitButton = submitButton;
    this.loginButton = loginButton;
    this.cancelButton = cancelButton;
    this.helpButton = helpButton;
  }

  public static RegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached and has no
    // parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_register, null, false, component);
  }
}
