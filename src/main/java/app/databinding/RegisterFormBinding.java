/*
 * Locates the views of a registration form whose root is a ScrollView: name, email, password,
 * confirm-password, phone and promo-code inputs, each paired with its TextInputLayout, plus a
 * country-code picker, a terms checkbox and texts, a social-login row and labels. bind is the only
 * way to build an instance. It looks up nineteen ids in a fixed order and passes them to the
 * private constructor. The first id that is not found stops the search, and a NullPointerException
 * naming that resource is thrown. Every field is therefore non-null once bind returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import interactive.ksi.com.alsoug.R;

public final class RegisterFormBinding {
  /**
   * Stored from the cast root passed to bind. No accessor for it appears in this class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final MaterialTextView orLabel;

  /**
   * Typed as the com.hbb20 CountryCodePicker, so the view carrying phone_key must be that class.
   */
  @NonNull
  public final CountryCodePicker phoneKeyPicker;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayoutCompat facebookLogin;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText promoCodeInput;

  @NonNull
  public final TextInputLayout promoCodeLayout;

  @NonNull
  public final MaterialTextView registerText;

  @NonNull
  public final MaterialTextView termsText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Receives views already checked for null by bind. Arguments are stored in the same order as the
   * lookups there.
   */
  private RegisterFormBinding(@NonNull ScrollView rootView, @NonNull MaterialCheckBox termsCheckBox,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneInputLayout,
      @NonNull MaterialTextView orLabel, @NonNull CountryCodePicker phoneKeyPicker,
      @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayoutCompat facebookLogin,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText promoCodeInput, @NonNull TextInputLayout promoCodeLayout,
      @NonNull MaterialTextView registerText, @NonNull MaterialTextView termsText,
      @NonNull MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.termsCheckBox = termsCheckBox;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.orLabel = orLabel;
    this.phoneKeyPicker = phoneKeyPicker;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.facebookLogin = facebookLogin;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.promoCodeInput = promoCodeInput;
    this.promoCodeLayout = promoCodeLayout;
    this.registerText = registerText;
    this.termsText = termsText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If both register_email_et and register_tv are missing, the
    // search breaks at register_email_et, and only that name appears in the exception.
    missingId: {
      id = R.id.check_box;
      // findChildViewById returns a generic view. Assigning it to a concrete type means a view
      // with the right id but the wrong class throws ClassCastException instead of breaking out.
      MaterialCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      // The phone input and its TextInputLayout are looked up separately; both must exist even
      // though one contains the other.
      id = R.id.edtPhoneNumberRegister;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.inputLayoutPhone;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.or_label;
      MaterialTextView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      // The picker is required just like the text fields, so a layout variant without phone_key
      // cannot be bound.
      id = R.id.phone_key;
      CountryCodePicker phoneKeyPicker = ViewBindings.findChildViewById(rootView, id);
      if (phoneKeyPicker == null) {
        break missingId;
      }

      // The confirm-password field and its layout come next. The order of lookups only decides
      // which id is reported first when several are missing.
      id = R.id.register_confirm_password_et;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.register_confirm_password_input_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.register_email_et;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.register_email_input_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.register_fb_cl;
      // The social-login container is typed as LinearLayoutCompat, so changing its element type in
      // the layout needs a matching change here.
      LinearLayoutCompat facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.register_name_et;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.register_name_input_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.register_password_et;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.register_password_input_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The promo-code input is required here like every other field; the block gives no way to
      // skip an absent view.
      id = R.id.register_promo_code_et;
      TextInputEditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.register_promo_code_input_layout;
      TextInputLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.register_tv;
      MaterialTextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.terms_condition;
      MaterialTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all nineteen lookups succeeded.
      id = R.id.textView1;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // rootView must be a ScrollView; any other root type throws ClassCastException after all
      // lookups have passed.
      return new RegisterFormBinding((ScrollView) rootView, termsCheckBox, phoneInput, phoneInputLayout,
          orLabel, phoneKeyPicker, confirmPasswordInput, confirmPasswordLayout, emailInput,
          emailLayout, facebookLogin, nameInput, nameLayout, passwordInput, passwordLayout,
          promoCodeInput, promoCodeLayout, registerText, termsText, subtitleText);
    }
    // id still holds the failed id from the labeled block. getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
