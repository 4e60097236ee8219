/*
 * Extends FragmentClientPayBinding and ties the adapter of its list view to the item variable. The
 * view tree is mapped into a seven-slot array, and the views are passed to the superclass in the
 * order of its constructor. setItem, or setVariable with id 29, stores the adapter, marks bit 0
 * dirty and requests a rebind. executeBindings then applies the adapter through
 * BindingAdapters.setAdapter whenever bit 0 or bit 1 was set since the last pass. All reads and
 * writes of the flags hold the instance lock.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ProductAdapter;
import interactive.ksi.com.alsoug.R;

public class ProductListBinding extends FragmentClientPayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 to 6. Slot 0, the refresh layout, and slot 1, the list view, are not
        // listed here, going by the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_1, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.noResultTextView, 4);
        sViewsWithIds.put(R.id.previewClientPageBtn, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
    }

    public ProductListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 matches the highest slot, 6, plus one. Adding an id at slot 7 would need a larger
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers: slot 6 comes
        // first and slot 2 comes last. Most arguments share a type, so a reorder would still
        // compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings applies the adapter even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void setItem(ProductAdapter item) {
        this.mItem = item;
        synchronized(this) {
            // Example: the flags go from 0x2 to 0x3 here, and the next executeBindings passes the
            // current adapter, possibly null, to setAdapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing happen under the same lock, so a bit set by a concurrent setItem
            // is not wiped out.
            mDirtyFlags = 0;
        }
        ProductAdapter item = this.mItem;
        // Update view
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapter(this.listView, item);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 29 is the only variable this layout takes. Other ids return false, and a wrong value
        // type fails the cast.
        if (29 == variableId) {
            setItem((ProductAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
