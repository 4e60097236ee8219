package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;

/**
 * Base for the buy-package dialog binding. A subclass maps the views and passes them to this
 * constructor.
 */
public abstract class DesignDialogBuyPackageBinding extends ViewDataBinding {


    public final MaterialButton buyButton;
    public final MaterialTextView title;
    public final TextInputLayout inputLayout;

    /**
     * index is forwarded unchanged to ViewDataBinding.
     */
    protected DesignDialogBuyPackageBinding(Object component, View view, int index, MaterialButton buyButton, MaterialTextView title, TextInputLayout inputLayout) {
        super(component, view, index);
        this.buyButton = buyButton;
        this.title = title;
        this.inputLayout = inputLayout;
    }

    public static DesignDialogBuyPackageBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DesignDialogBuyPackageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflated with no parent and not attached, so the caller must add the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.design_dialog_buy_package, null, false, component);
    }

}
