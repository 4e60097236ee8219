package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

/**
 * ForgetPasswordBinding subclass for a layout without expressions. It only maps eight named views
 * plus the root.
 */
public class ForgetPasswordBindingImpl extends ForgetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8, with the root at 0, need the count of 9 passed to mapBindings. A new id
        // would need slot 9 and a count of 10.
        viewsWithIds.put(R.id.materialCardView4, 1);
        viewsWithIds.put(R.id.loginTitle_bar, 2);
        viewsWithIds.put(R.id.loginTitle, 3);
        viewsWithIds.put(R.id.codePicker, 4);
        viewsWithIds.put(R.id.emailPhoneInputLayout, 5);
        viewsWithIds.put(R.id.confirmBtn, 6);
        viewsWithIds.put(R.id.termsBtn, 7);
        viewsWithIds.put(R.id.privacyBtn, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order of ForgetPasswordBinding decides the casts; for example, slot 8
        // comes before slot 7. Three MaterialButtons share a type, so a swap fails silently.
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Locked so that a flag written on another thread is seen here.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
