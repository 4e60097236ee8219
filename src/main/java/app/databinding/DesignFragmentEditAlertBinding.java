/*
 * Binds the edit-alert form layout, which holds no variables or expressions. It collects the five
 * text input layouts and the button by id, passes them to the base class and ties the root to this
 * binding. Its dirty-flag methods keep the ViewDataBinding contract, but executeBindings only
 * clears the flags, because there is nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DesignFragmentEditAlertBinding extends DesignFragmentEditAlertBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 of the bindings array come from these ids; slot 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.cityInputLayout, 1);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.areaInputLayout, 2);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.categoryInputLayout, 3);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.priceFromInputLayout, 4);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.priceToInputLayout, 5);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.editAlertsBtn, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public DesignFragmentEditAlertBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DesignFragmentEditAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the base constructor's parameter order; slot 6, the view with
        // id editAlertsBtn, becomes the submitButton field.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the view can
        // later be mapped back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 marks a full rebind as pending; hasPendingBindings stays true until
                // executeBindings resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, any id returns false and the binding is left untouched.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
