package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import interactive.ksi.com.alsoug.R;

/**
 * Base binding for the design_fragment_login layout. Each view is passed once through the
 * constructor and never reassigned.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {

    public final CountryCodePicker codePicker;
    public final TextInputLayout emailPhoneInputLayout;
    public final MaterialButton loginButton;
    public final MaterialButton forgotPasswordButton;
    public final MaterialButton termsButton;
    public final MaterialTextView titleText;
    public final View divider;
    public final MaterialCardView cardView;
    public final TextInputLayout passwordLayout;
    public final MaterialButton privacyButton;
    public final MaterialButton registerButton;
    public final MaterialButton toLoginButton;

    /**
     * Argument order must match the subclass call exactly. Five MaterialButton and two
     * TextInputLayout parameters share types, so a swap still compiles but binds the wrong views.
     */
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           CountryCodePicker codePicker,
                           TextInputLayout emailPhoneInputLayout,
                           MaterialButton loginButton,
                           MaterialButton forgotPasswordButton,
                           MaterialButton termsButton,
                           MaterialTextView titleText,
                           View divider,
                           MaterialCardView cardView,
                           TextInputLayout passwordLayout,
                           MaterialButton privacyButton,
                           MaterialButton registerButton,
                           MaterialButton toLoginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codePicker = codePicker;
        this.emailPhoneInputLayout = emailPhoneInputLayout;
        this.loginButton = loginButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.termsButton = termsButton;
        this.titleText = titleText;
        this.divider = divider;
        this.cardView = cardView;
        this.passwordLayout = passwordLayout;
        this.privacyButton = privacyButton;
        this.registerButton = registerButton;
        this.toLoginButton = toLoginButton;
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the default component set on DataBindingUtil.
        return LoginFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated without a parent and not attached. The caller adds the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_login, null, false, bindingComponent);
    }

}
