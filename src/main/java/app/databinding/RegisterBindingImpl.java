package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.register.request.RegisterBody;

/**
 * Binds a RegisterBody both ways. The three text fields show fullName, password and
 * confirmPassword, and edits flow back into the body through the watchers below.
 */
public class RegisterBindingImpl extends RegisterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the mapBindings array. Slots 0 to 3 (root and the three
        // inputs) take no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 4);
        sViewsWithIds.put(R.id.loginTitle_bar, 5);
        sViewsWithIds.put(R.id.loginTitle, 6);
        sViewsWithIds.put(R.id.nameLayout, 7);
        sViewsWithIds.put(R.id.codePicker, 8);
        sViewsWithIds.put(R.id.phoneInputLayout, 9);
        sViewsWithIds.put(R.id.passwordLayout, 10);
        sViewsWithIds.put(R.id.confirmPasswordLayout, 11);
        sViewsWithIds.put(R.id.checkTerms, 12);
        sViewsWithIds.put(R.id.registerBtn, 13);
        sViewsWithIds.put(R.id.toLoginBtn, 14);
        sViewsWithIds.put(R.id.termsBtn, 15);
        sViewsWithIds.put(R.id.privacyBtn, 16);
    }

    private final ScrollView scrollView;
    private final TextInputEditText firstInput;
    private final TextInputEditText secondInput;
    private final TextInputEditText thirdInput;

    // Two-way binding: write the edited text back into the register body
    private InverseBindingListener firstWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The body is read when the change fires, not captured earlier. With no body set, the
            // edit is dropped.
            String newValue = TextViewBindingAdapter.getTextString(firstInput);
            RegisterBody values = mRegisterBody;
            if (values != null) {
                values.setFullName(newValue);
            }
        }
    };
    private InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(secondInput);
            RegisterBody values = mRegisterBody;
            if (values != null) {
                values.setPassword(newValue);
            }
        }
    };
    private InverseBindingListener thirdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(thirdInput);
            RegisterBody values = mRegisterBody;
            if (values != null) {
                values.setConfirmPassword(newValue);
            }
        }
    };

    // 0x2 requests a full rebind including the text watchers
    private long dirtyFlags = -1L;


    public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots, indices 0 to 16. The super call casts each slot by index, so an index that no
        // longer matches the layout fails inflation with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[12]
                , (CountryCodePicker) bindings[8]
                , (TextInputLayout) bindings[11]
                , (MaterialTextView) bindings[6]
                , (View) bindings[5]
                , (MaterialCardView) bindings[4]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[9]
                , (MaterialButton) bindings[16]
                , (MaterialButton) bindings[13]
                , (MaterialButton) bindings[15]
                , (MaterialButton) bindings[14]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstInput = (TextInputEditText) bindings[1];
        this.firstInput.setTag(null);
        this.secondInput = (TextInputEditText) bindings[2];
        this.secondInput.setTag(null);
        this.thirdInput = (TextInputEditText) bindings[3];
        this.thirdInput.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass sets the texts and also
        // attaches the watchers.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Guarded by the same lock as the read-and-clear in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        String registerBodyFullName = null;
        String registerBodyConfirmPassword = null;
        String registerBodyPassword = null;

        // Flags are read and cleared in one locked step. A change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RegisterBody registerBody = this.mRegisterBody;
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null body leaves all three strings null, and the fields are set from null.
                if (registerBody != null) {
                    registerBodyFullName = registerBody.getFullName();
                    registerBodyConfirmPassword = registerBody.getConfirmPassword();
                    registerBodyPassword = registerBody.getPassword();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // In this pass the texts are written before any watcher is attached below.
                TextViewBindingAdapter.setText(this.firstInput, registerBodyFullName);
                TextViewBindingAdapter.setText(this.secondInput, registerBodyPassword);
                TextViewBindingAdapter.setText(this.thirdInput, registerBodyConfirmPassword);
            }
        }

        // Watchers are attached only on a full rebind, not on every body change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstWatcher);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondWatcher);
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, thirdWatcher);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
