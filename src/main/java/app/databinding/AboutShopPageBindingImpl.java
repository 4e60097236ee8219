/*
 * Tracks with one dirty flag whether the about tab's binding needs a refresh. Building it,
 * invalidating it or setting the shop details raises the flag and requests a rebind,
 * executeBindings lowers it, and hasPendingBindings reports it. The flag is read and written under
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.AdvertiserDetails;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for the shop page's about tab: the about text, with the shop's details kept for it.
 */
public class AboutShopPageBindingImpl extends AboutShopPageBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the about text view in slot 1 of the bindings array; slot 0 holds the root, which
        // the constructor reads.
        sViewsWithIds.put(R.id.aboutText, 1);
    }

    private final androidx.core.widget.NestedScrollView rootView;
    private long mDirtyFlags = -1L;

    public AboutShopPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots, filled from the root and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AboutShopPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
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
    public void setAdvertiserDetails(AdvertiserDetails advertiserDetails) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mAdvertiserDetails = advertiserDetails;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is accepted this way; setAdvertiserDetails is
        // the only setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
