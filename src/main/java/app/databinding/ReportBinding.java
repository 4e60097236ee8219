/*
 * Holds the views of a report bottom-sheet layout that has no bound variables: a card, a title, a
 * text input layout, a plain view and a button. The constructor maps six slots into superclass
 * fields. The dirty flags only record whether the pass scheduled at construction has run, and
 * executeBindings assigns nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class ReportBinding extends BottomSheetReportBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers in the mapped array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.materialCardView4, 1);
        sViewsWithIds.put(R.id.reportBar, 2);
        sViewsWithIds.put(R.id.reportTitle, 3);
        sViewsWithIds.put(R.id.reasonInputLayout, 4);
        sViewsWithIds.put(R.id.reportBtn, 5);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1L;
    public ReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order, so
        // slot 2, the plain View, is passed third.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last so that the flags are reset only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value marks work as pending, and 1 is the only bit this layout uses.
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        // requestRebind() schedules executeBindings(), which here only clears the flag.
        requestRebind();
    }

    // No variables are bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
