/*
 * Binds the login layout by mapping its views into a thirteen-slot array and passing twelve of
 * them to the LoginFragmentBinding constructor. It holds no variables, so executeBindings does
 * nothing but clear dirtyFlags, and setVariable returns false for every id. The constructor ends
 * with invalidateAll, which sets dirtyFlags to 1 and requests a rebind. hasPendingBindings
 * therefore reports true until the first executeBindings pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class LoginFormBinding extends LoginFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot numbers for each view id; slot 0 is reserved for the root ConstraintLayout.
        viewIdMap.put(R.id.materialCardView4, 1);
        viewIdMap.put(R.id.loginTitle_bar, 2);
        viewIdMap.put(R.id.loginTitle, 3);
        viewIdMap.put(R.id.codePicker, 4);
        viewIdMap.put(R.id.emailPhoneInputLayout, 5);
        viewIdMap.put(R.id.passwordLayout, 6);
        viewIdMap.put(R.id.forgetPassword, 7);
        viewIdMap.put(R.id.loginBtn, 8);
        viewIdMap.put(R.id.registerBtn, 9);
        viewIdMap.put(R.id.facebookBtn, 10);
        viewIdMap.put(R.id.termsBtn, 11);
        viewIdMap.put(R.id.privacyBtn, 12);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // 13 covers the root in slot 0 and the twelve views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters come in their own order; the country code picker from slot 4 is first
        // and the card from slot 1 is eighth. A wrong slot here fails with ClassCastException when
        // the types differ, or binds the wrong view silently when they match.
        super(bindingComponent, root, 0, (com.hbb20.CountryCodePicker) bindings[4],
                (com.google.android.material.textfield.TextInputLayout) bindings[5],
                (com.google.android.material.button.MaterialButton) bindings[10],
                (com.google.android.material.button.MaterialButton) bindings[7],
                (com.google.android.material.button.MaterialButton) bindings[8],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (android.view.View) bindings[2],
                (com.google.android.material.card.MaterialCardView) bindings[1],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (com.google.android.material.button.MaterialButton) bindings[12],
                (com.google.android.material.button.MaterialButton) bindings[9],
                (com.google.android.material.button.MaterialButton) bindings[11]);
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flags is the whole pass.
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
            // 1 is just a nonzero marker that makes hasPendingBindings true until the next pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids belong to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
