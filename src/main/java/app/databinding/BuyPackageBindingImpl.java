/*
 * Data binding for the buy-package dialog layout, which has no variables. It maps the title,
 * category input and buy button into slots and passes them to the DesignDialogBuyPackageBinding
 * superclass, keeping the root LinearLayoutCompat itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class BuyPackageBindingImpl extends DesignDialogBuyPackageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout, so mapBindings is asked for 4 slots for these 3 ids.
        sViewsWithIds.put(R.id.buyPackageTitle, 1);
        sViewsWithIds.put(R.id.categoryInputLayout, 2);
        sViewsWithIds.put(R.id.buyPackageBtn, 3);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat buyPackageLayout;

    public BuyPackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BuyPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parameter order, not slot order: buyPackageBtn from slot 3 first, then
        // buyPackageTitle from 1 and categoryInputLayout from 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.buyPackageLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.buyPackageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since nothing is bound from variables;
        // setVariable likewise rejects every id by returning false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
