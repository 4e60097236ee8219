/*
 * Holds the views of a language-selection layout that has no bound variables: two card views, two
 * guidelines and two text views. The constructor maps seven slots and passes them to the
 * superclass. The dirty flags only record whether the single pass scheduled at construction has
 * run, and executeBindings writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class LanguageCardBinding extends SelectLanguageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array from mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.materialTextView2, 1);
        sViewsWithIds.put(R.id.materialTextView4, 2);
        sViewsWithIds.put(R.id.arabic_cardView, 3);
        sViewsWithIds.put(R.id.english_cardView, 4);
        sViewsWithIds.put(R.id.guideline9, 5);
        sViewsWithIds.put(R.id.guideline10, 6);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public LanguageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LanguageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order,
        // which is why slot 6 comes before slot 5. Several arguments share a type, so swapping two
        // of them would still compile but wire up the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings() call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the initial -1 with one bit, then calls requestRebind().
                mDirtyFlags = 1L;
        }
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
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
}
