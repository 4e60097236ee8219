/*
 * Exposes the views of the design_fragment_forget_password layout: a country code picker and an
 * input layout for an email or phone value, a title and divider inside a card, and send, resend
 * and cancel buttons. As with the other dialog bindings here, inflation yields a detached tree
 * with no bindable variable. The owning screen reads the field and attaches click handlers itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import interactive.ksi.com.alsoug.R;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final CountryCodePicker codePicker;
    @NonNull
    public final MaterialButton resendButton;
    @NonNull
    public final TextInputLayout emailPhoneInputLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final MaterialButton cancelButton;

    /**
     * Fields are assigned from parameters of the same name. A subclass must pass its eight views
     * in exactly this sequence.
     */
    protected ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountryCodePicker codePicker
        , MaterialButton resendButton
        , TextInputLayout emailPhoneInputLayout
        , MaterialTextView titleText
        , View divider
        , MaterialCardView cardView
        , MaterialButton sendButton
        , MaterialButton cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codePicker = codePicker;
        this.resendButton = resendButton;
        this.emailPhoneInputLayout = emailPhoneInputLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.cardView = cardView;
        this.sendButton = sendButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so app-wide binding adapters apply to the inflated
        // views.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the layout being registered to this binding class, because
        // inflateInternal picks the concrete subclass from the layout ID.
        return (ForgetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_forget_password, null, false, component);
    }
}
