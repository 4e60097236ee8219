/*
 * Abstract data-binding holder for design_fragment_client_detail that exposes two text input
 * layouts and two buttons. A concrete subclass supplies the fields through the protected
 * constructor, and the static inflate methods create it through ViewDataBinding.inflateInternal.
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

public abstract class ClientDetailBinding extends ViewDataBinding {


    public final TextInputLayout nameLayout;
    public final MaterialButton saveButton;
    public final TextInputLayout emailLayout;
    public final MaterialButton phoneButton;

    /**
     * Fields are assigned purely by position, and either same-typed pair of arguments can be
     * swapped without a compile error.
     */
    protected ClientDetailBinding(Object component, View view, int index, TextInputLayout nameLayout, MaterialButton saveButton, TextInputLayout emailLayout, MaterialButton phoneButton) {
        super(component, view, index);
        this.nameLayout = nameLayout;
        this.saveButton = saveButton;
        this.emailLayout = emailLayout;
        this.phoneButton = phoneButton;
    }

    public static ClientDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default binding component set on DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClientDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates with no parent and no attachment, so the returned binding's root stands alone.
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_client_detail, null, false, component);
    }

}
