/*
 * Extends FragmentMyWalletHistoryBinding and keeps the adapter of its recycler view in step with
 * the item variable. The views are first mapped into a four-slot array and then passed to the
 * superclass. setItem, or setVariable with id 66, stores the value, sets dirty bit 0 and requests
 * a rebind. executeBindings later takes and clears the bits under the instance lock and hands the
 * adapter to BindingAdapters.setAdapter when bit 0 or bit 1 was set.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.WalletHistoryAdapter;
import interactive.ksi.com.alsoug.R;

public class NoResultsBinding extends FragmentMyWalletHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids to array slots 2 and 3. Slots 0 and 1 are not listed here, and going by the
        // casts below they hold the refresh layout and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_results, 2);
        sViewsWithIds.put(R.id.retryBtn, 3);
    }

    public NoResultsBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 4 covers slots 0 to 3, which are all read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.sentReviewRv.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings applies the adapter even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void setItem(WalletHistoryAdapter item) {
        this.mItem = item;
        synchronized(this) {
            // Example: the constructor leaves the flags at 0x2, and setItem raises them to 0x3.
            // The next executeBindings sees 0x3 & 0x3 != 0 and calls setAdapter, even when item is
            // null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setItem that arrives after
            // this point sets its bit again and is picked up on the next pass rather than lost.
            mDirtyFlags = 0;
        }
        WalletHistoryAdapter item = this.mItem;
        // Update view
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapter(this.sentReviewRv, item);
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
        // Only id 66 is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false, telling the caller the variable does not
        // belong to this layout.
        if (66 == variableId) {
            setItem((WalletHistoryAdapter) variable);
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
