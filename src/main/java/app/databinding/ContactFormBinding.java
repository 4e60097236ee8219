/*
 * Binds the contact form layout by mapping its views into a thirteen-slot array and handing twelve
 * of them to the ContactUsBinding constructor. The layout declares no variables, so setVariable
 * refuses every id and executeBindings only clears the dirty state. dirtyFlags starts at -1;
 * invalidateAll then sets it to 1 and requests a rebind, and hasPendingBindings reports true until
 * the next executeBindings resets it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class ContactFormBinding extends ContactUsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root ConstraintLayout, so
        // numbering starts at 1.
        viewIdMap.put(R.id.contactTitleBar, 1);
        viewIdMap.put(R.id.loginTitle, 2);
        viewIdMap.put(R.id.nameInputLayout, 3);
        viewIdMap.put(R.id.emailInputLayout, 4);
        viewIdMap.put(R.id.codePicker, 5);
        viewIdMap.put(R.id.phoneInputLayout, 6);
        viewIdMap.put(R.id.messageInputLayout, 7);
        viewIdMap.put(R.id.checkTerms, 8);
        viewIdMap.put(R.id.termsRv, 9);
        viewIdMap.put(R.id.submitBtn, 10);
        viewIdMap.put(R.id.callBtn, 11);
        viewIdMap.put(R.id.mailBtn, 12);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags;

    public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; the call
        // button comes first from slot 11. Adding a view means keeping the map slot, the array
        // size and this position in step.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[11],
                (com.google.android.material.checkbox.MaterialCheckBox) bindings[8],
                (com.hbb20.CountryCodePicker) bindings[5],
                (android.view.View) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[12],
                (com.google.android.material.textfield.TextInputLayout) bindings[7],
                (com.google.android.material.textfield.TextInputLayout) bindings[3],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (com.google.android.material.button.MaterialButton) bindings[10],
                (com.google.android.material.textview.MaterialTextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, a pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
