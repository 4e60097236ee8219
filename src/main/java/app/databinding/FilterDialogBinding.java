/*
 * Concrete data binding for the filter bottom sheet. The public constructor maps the layout's
 * views into a fifteen-slot array, and the private one passes fourteen of them, by fixed slot, to
 * the DesignFilterBottomSheetBinding constructor. Slot 0 is the root ConstraintLayout, and slots 1
 * to 14 follow the id table built in the static block. The layout declares no variables or
 * observed fields, so setVariable always returns false and executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import interactive.ksi.com.alsoug.R;

public class FilterDialogBinding extends DesignFilterBottomSheetBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that mapBindings fills for it. These numbers must match
        // the indexes read in the private constructor: for example, priceFrom is put at 11, and
        // bindings[11] is cast to TextInputLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cityInputLayout, 1);
        sViewsWithIds.put(R.id.resetCity, 2);
        sViewsWithIds.put(R.id.areaInputLayout, 3);
        sViewsWithIds.put(R.id.resetArea, 4);
        sViewsWithIds.put(R.id.categoryInputLayout, 5);
        sViewsWithIds.put(R.id.resetCategory, 6);
        sViewsWithIds.put(R.id.subCategoryInputLayout, 7);
        sViewsWithIds.put(R.id.resetSubCategory, 8);
        sViewsWithIds.put(R.id.customFieldsRecycler, 9);
        sViewsWithIds.put(R.id.dependenciesRecycler, 10);
        sViewsWithIds.put(R.id.priceFrom, 11);
        sViewsWithIds.put(R.id.priceTo, 12);
        sViewsWithIds.put(R.id.closeBtn, 13);
        sViewsWithIds.put(R.id.submitBtn, 14);
    }
    /**
     * Starts with all bits set. invalidateAll in the constructor replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FilterDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array size: one slot for the root plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FilterDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Arguments follow the parent
        // constructor's order, not slot order, so slot 3, areaInputLayout, is passed first and
        // slot 1, cityInputLayout, third.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id because this layout declares no variables, so any attempt to set
     * one has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
