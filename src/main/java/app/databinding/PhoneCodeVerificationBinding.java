/*
 * Links a constraint-layout form of thirteen id'd views to its base binding class without binding
 * any data to them. The public constructor collects the views into a fourteen-slot array, passes
 * slots 1 to 13 to the superclass and keeps slot 0 as the root. Dirty tracking uses one flag:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for the code verification form; no variables.
 */
public class PhoneCodeVerificationBinding extends VerificationBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.emailInput, 2);
        sViewsWithIds.put(R.id.phoneInput, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.codeInput, 8);
        sViewsWithIds.put(R.id.nameInput, 9);
        sViewsWithIds.put(R.id.resendButton, 10);
        sViewsWithIds.put(R.id.formLayout, 11);
        sViewsWithIds.put(R.id.helpText, 12);
        sViewsWithIds.put(R.id.footerText, 13);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Starts with all bits set, so hasPendingBindings reads true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PhoneCodeVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: the root at 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PhoneCodeVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views by position, so the order of these casts decides which
        // field gets which view.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.view.View) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable is accepted; false tells the caller the id is not handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
