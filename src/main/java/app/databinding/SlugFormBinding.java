/*
 * Binds a layout with three id-mapped views and no expressions. Its dirty-flag cycle has nothing
 * to write. invalidateAll marks the binding dirty, executeBindings only clears the mark, and
 * hasPendingBindings reports whether a mark is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for the first step of the mini-site form (its name and address); no variables.
 */
public class SlugFormBinding extends ClientStartBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and these ids take slots 1 to 3, so mapBindings is given a count of 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstInputLayout, 1);
        sViewsWithIds.put(R.id.nextButton, 2);
        sViewsWithIds.put(R.id.secondInputLayout, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private long mDirtyFlags = -1L;

    public SlugFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SlugFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]);
        // The root is kept here instead of going to ClientStartBinding. Its binding tag is cleared
        // once mapping is done.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, and 1 is the only flag value used. The resulting rebind
            // therefore only resets it to zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
