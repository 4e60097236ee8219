/*
 * Maps a side-menu layout of eighteen slots into SideMenuBinding fields and keeps its single bound
 * text current through a dirty-flag protocol. invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set,
 * reads the title field and rewrites the text. setVariable accepts no ids, so title is not set
 * through it.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

/**
 * Side menu binding whose only expression formats title into labelFour. The other mapped views go
 * to SideMenuBinding untouched.
 */
public class SideMenuBindingImpl extends SideMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Sixteen ids fill slots 2 through 17; slot 0 is the root, and slot 1, labelFour, has no
        // entry here.
        viewsWithIds.put(R.id.closeBtn, 2);
        viewsWithIds.put(R.id.imageView6, 3);
        viewsWithIds.put(R.id.textView5, 4);
        viewsWithIds.put(R.id.guideline3, 5);
        viewsWithIds.put(R.id.guideline4, 6);
        viewsWithIds.put(R.id.categoryRv, 7);
        viewsWithIds.put(R.id.languageBtn, 8);
        viewsWithIds.put(R.id.bodyConstraint, 9);
        viewsWithIds.put(R.id.categoryIV, 10);
        viewsWithIds.put(R.id.categoryTv, 11);
        viewsWithIds.put(R.id.languageTv, 12);
        viewsWithIds.put(R.id.giftBtn, 13);
        viewsWithIds.put(R.id.imageView9, 14);
        viewsWithIds.put(R.id.textView6, 15);
        viewsWithIds.put(R.id.cashiBtn, 16);
        viewsWithIds.put(R.id.imageView8, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, matching the indices 0 through 17 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private SideMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and labelFour, the one view executeBindings writes, have their tags
        // cleared.
        this.labelFour.setTag(null);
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
            // Either this bit or 0x1 satisfies the 0x3 mask tested in executeBindings, so
            // invalidateAll alone is enough to rebuild the label.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock ensures that an invalidation arriving during the
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String labelFourViewAndroidStringBindExtVersionTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The text comes from the bind_version string resource, resolved through labelFour's
            // resources, with title as its format argument, even when title is null; for example,
            // after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, so the text is rebuilt.
            labelFourViewAndroidStringBindExtVersionTitle = labelFour.getResources().getString(R.string.bind_version, title);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelFour, labelFourViewAndroidStringBindExtVersionTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
