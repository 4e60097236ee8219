/*
 * Binds the rating dialog layout, which has no variables. It locates a text view, a rating bar, a
 * summary input layout and two buttons by id, and hands them to RatingBottomSheetBinding. Its
 * dirty-flag methods keep the ViewDataBinding contract, but executeBindings only clears the flags,
 * because no expressions write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RatingDialogBinding extends RatingBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5; slot 0 is the ConstraintLayout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.materialTextView5, 1);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.ratingBar, 2);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.addSummary_inputLayout, 3);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.submitRatingBtn, 4);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.cancelRatingBtn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public RatingDialogBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 covers the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in slot order 3, 4, 1, 2, 5 (summary input layout, submit button, text view,
        // rating bar, cancel button), matching the order the base constructor takes them in.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.RatingBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both the all-ones initial flags and this 0x1 make hasPendingBindings true until
                // the first executeBindings.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
