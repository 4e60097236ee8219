/*
 * Holds the views of the verification layout, with four numbered text inputs, submit, resend and
 * back buttons, and several labels, but no data variables. Both static inflate methods create the
 * layout with no parent and unattached, and the one-argument form uses DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

public abstract class VerificationBinding extends ViewDataBinding {
  public final TextInputEditText firstNumber;

  public final MaterialButton resendButton;

  public final MaterialButton submitButton;

  public final MaterialTextView subtitleText;

  public final TextInputEditText thirdNumber;

  public final MaterialButton backButton;

  public final MaterialTextView helpText;

  public final LinearLayoutCompat formLayout;

  public final MaterialTextView footerText;

  public final TextInputEditText fourthNumber;

  public final MaterialTextView titleText;

  public final TextInputEditText secondNumber;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  public final View divider;

  /**
   * The four number inputs arrive split by other views: first and second come early, and third and
   * fourth come after backButton. They share TextInputEditText, as the three buttons share
   * MaterialButton and the four labels share MaterialTextView, so swapping positions compiles but
   * binds fields to the wrong views.
   */
  protected VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextInputEditText firstNumber, TextInputEditText secondNumber,
      View divider, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialButton backButton, TextInputEditText thirdNumber, TextInputEditText fourthNumber,
      MaterialButton resendButton, LinearLayoutCompat formLayout, MaterialTextView helpText,
      MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstNumber = firstNumber;
    this.secondNumber = secondNumber;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.thirdNumber = thirdNumber;
    this.fourthNumber = fourthNumber;
    this.resendButton = resendButton;
    this.formLayout = formLayout;
    this.helpText = helpText;
    this.footerText = footerText;
  }

  /**
   * No parent is passed, so the caller adds getRoot() to a container itself.
   */
  public static VerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_verification, null, false, component);
  }
}
