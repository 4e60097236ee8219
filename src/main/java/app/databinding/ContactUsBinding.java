/*
 * Holds typed references to the contact-us form's named views: name, email, phone and message
 * input layouts, a country code picker, a terms checkbox, submit, register and login buttons, a
 * title, a footer and a divider. It declares no bound variables, so screens read and write these
 * views directly after inflate creates the design_fragment_contact_us layout through the data
 * binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import interactive.ksi.com.alsoug.R;

public abstract class ContactUsBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final MaterialCheckBox checkTerms;
    public final CountryCodePicker codePicker;
    public final View divider;
    public final TextInputLayout emailInputLayout;
    public final MaterialTextView titleText;
    public final MaterialButton registerButton;
    public final TextInputLayout messageInputLayout;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout phoneInputLayout;
    public final MaterialButton loginButton;
    public final MaterialTextView footerText;

    /**
     * Subclasses pass the views in this fixed parameter order; swapping two same-typed arguments,
     * such as the four TextInputLayouts or the three buttons, still compiles but wires fields to
     * the wrong views.
     */
    protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        MaterialButton submitButton,
                        MaterialCheckBox checkTerms,
                        CountryCodePicker codePicker,
                        View divider,
                        TextInputLayout emailInputLayout,
                        MaterialTextView titleText,
                        MaterialButton registerButton,
                        TextInputLayout messageInputLayout,
                        TextInputLayout nameInputLayout,
                        TextInputLayout phoneInputLayout,
                        MaterialButton loginButton,
                        MaterialTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.checkTerms = checkTerms;
        this.codePicker = codePicker;
        this.divider = divider;
        this.emailInputLayout = emailInputLayout;
        this.titleText = titleText;
        this.registerButton = registerButton;
        this.messageInputLayout = messageInputLayout;
        this.nameInputLayout = nameInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.loginButton = loginButton;
        this.footerText = footerText;
    }

    /**
     * Returns a binding whose root has no parent; the caller attaches it, for example by returning
     * getRoot() from a fragment's onCreateView.
     */
    public static ContactUsBinding inflate(LayoutInflater inflater) {
        return ContactUsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers passing a specific binding component; it also inflates without attaching to
     * a parent.
     */
    @Deprecated
    public static ContactUsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_contact_us, null, false, bindingComponent);
    }

}
