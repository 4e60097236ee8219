/*
 * Implements the ad package item binding. It pulls all twelve view slots out of the layout in one
 * pass, then keeps a dirty-flag word that records what must be redrawn. setSuitablePackage and
 * invalidateAll set bits and request a rebind. The framework later calls executeBindings, which
 * clears the bits under the lock and writes the package's period and title into the period field
 * and the info text. Only those two views are driven by data; the rest are exposed as plain
 * references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.SuitablePackage;

public class AdPackageBindingImpl extends AdPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view IDs to slots in the bindings array that mapBindings fills. Slots 0 to 2
        // are absent because those views are located by their binding tags instead of by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_price, 3);
        sViewsWithIds.put(R.id.middle_line, 4);
        sViewsWithIds.put(R.id.price_cost_tv, 5);
        sViewsWithIds.put(R.id.days_counter, 6);
        sViewsWithIds.put(R.id.arrows_container, 7);
        sViewsWithIds.put(R.id.up_arrow, 8);
        sViewsWithIds.put(R.id.down_arrow, 9);
        sViewsWithIds.put(R.id.days_text_view, 10);
        sViewsWithIds.put(R.id.buyPackageBtn, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: suitable package changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public AdPackageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slot indices 0 through 11, which the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AdPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[7]
                , (MaterialButton) bindings[11]
                , (EditText) bindings[2]
                , (LinearLayoutCompat) bindings[6]
                , (MaterialTextView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (View) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[1]
                , (AppCompatImageView) bindings[8]
        );
        // Clears the tags that mapBindings used to locate the three data-bound views, leaving them
        // untagged once they have been found.
        this.periodEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packageInfo.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings pass writes both texts even if
        // no package is ever set.
        invalidateAll();
    }

    @Override
    public void setSuitablePackage(@Nullable SuitablePackage suitablePackage) {
        this.mSuitablePackage = suitablePackage;
        synchronized (this) {
            // Setting bit 0x1 under the lock keeps a concurrent executeBindings from losing the
            // update between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Fires the same variable ID that setVariable accepts, so property observers of this
        // binding hear the change.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags together, so a change that arrives after this point sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuitablePackage suitablePackage = this.mSuitablePackage;
        java.lang.String suitablePackagePeriod = null;
        java.lang.String suitablePackageTitle = null;

        // The 0x3 mask covers both the package bit and the full-rebind bit. For example, flags of
        // 0x2 after invalidateAll give 0x2 & 0x3 = 2, so both texts are rewritten even when the
        // package did not change. The initial -1L also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null package leaves both strings null, and writing null clears the two text views.
            if (suitablePackage != null) {
                suitablePackagePeriod = suitablePackage.getPeriod();
                suitablePackageTitle = suitablePackage.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.periodEditText, suitablePackagePeriod);
            TextViewBindingAdapter.setText(this.packageInfo, suitablePackageTitle);
        }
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
        synchronized (this) {
            // Assignment, not OR, replaces any pending 0x1 bit with 0x2. Both bits fall inside the
            // 0x3 mask, so no redraw is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown IDs return false so the caller can tell the variable is not declared here. A
        // value for this ID that is not a SuitablePackage throws ClassCastException.
        if (92 == variableId) {
            setSuitablePackage((SuitablePackage) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so field
        // change callbacks never cause a rebind.
        return false;
    }
}
