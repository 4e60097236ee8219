/*
 * Maps an edit-phone dialog layout, including a CountryCodePicker and a text input layout, into
 * EditPhoneDialogBinding fields; it has no binding expressions or variables. The constructor maps
 * eight slots, passes seven of them to the superclass in that class's parameter order, and starts
 * with invalidateAll. After that, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class PhoneUpdateBinding extends EditPhoneDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These numbers are slot indices into the bindings array, and the superclass arguments
        // below read them in the order 7, 4, 5, 1, 3, 2, 6, so ids, slots and casts must change
        // together.
        viewsWithIds.put(R.id.materialCardView4, 1);
        viewsWithIds.put(R.id.title_bar, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.codePicker, 4);
        viewsWithIds.put(R.id.editPhoneInputLayout, 5);
        viewsWithIds.put(R.id.updateBtn, 6);
        viewsWithIds.put(R.id.cancelBtn, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PhoneUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots: the root at 0 and the seven ids above at 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private PhoneUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the pending flag, and hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
