/*
 * Gives typed access to a phone editing dialog from the design_edit_phone_dialog layout: its card,
 * title, divider, country code picker, phone input layout, and save and cancel buttons. The view
 * is inflated detached, so the code that shows the dialog supplies the container. No bindable
 * variable is declared; the owner reads the input and the picker and wires the buttons directly.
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

public abstract class EditPhoneDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final CountryCodePicker codePicker;
    @NonNull
    public final TextInputLayout editPhoneInputLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final View divider;

    /**
     * Constructor order, with cancelButton last, differs from field order. Subclass calls must
     * follow this signature.
     */
    protected EditPhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton saveButton
        , CountryCodePicker codePicker
        , TextInputLayout editPhoneInputLayout
        , MaterialCardView cardView
        , MaterialTextView titleText
        , View divider
        , MaterialButton cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.codePicker = codePicker;
        this.editPhoneInputLayout = editPhoneInputLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public static EditPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so this overload needs no component argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation leaves the root element's layout_ parameters unresolved until the
        // view gets a parent.
        return (EditPhoneDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.design_edit_phone_dialog, null, false, component);
    }
}
