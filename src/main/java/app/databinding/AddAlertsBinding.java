/*
 * Data binding for a layout whose root is a LinearLayoutCompat holding five TextInputLayouts and a
 * MaterialButton, all passed up to AddAlertFragmentBinding. The static id table gives each child a
 * slot number. The public constructor has mapBindings fill a seven-slot array, and the private
 * constructor casts those slots into the superclass fields. The layout has no variables or
 * observed fields, so dirtyFlags only carries one pending bit: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

@SuppressWarnings("unchecked")
public class AddAlertsBinding extends AddAlertFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example, addAlertsBtn
        // is put at 6 and bindings[6] is cast to MaterialButton. Slot 0 is kept for the root.
        viewsWithIds.put(R.id.cityInputLayout, 1);
        viewsWithIds.put(R.id.areaInputLayout, 2);
        viewsWithIds.put(R.id.categoryInputLayout, 3);
        viewsWithIds.put(R.id.priceFromInputLayout, 4);
        viewsWithIds.put(R.id.priceToInputLayout, 5);
        viewsWithIds.put(R.id.addAlertsBtn, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public AddAlertsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private AddAlertsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of dirtyFlags all lock on this, so a rebind and a pending check see one
        // consistent value.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with that id exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }
}
