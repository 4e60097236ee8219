/*
 * Binds the my-ads list layout and its one variable, a MyAdsAdapter, which is pushed into the
 * RecyclerView through BindingAdapters.setAdapter. setAdapter, directly or through setVariable,
 * stores the adapter and sets dirty flag 0x1, while invalidateAll sets 0x2. executeBindings reads
 * and clears the flags under the lock, then applies the adapter when either flag is set.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class DesignFragmentMyAdsBinding extends DesignFragmentMyAdsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the no-results text and the retry button are found by id; the RecyclerView and
        // SwipeRefreshLayout fill slots 1 and 0 through their view tags.
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.tv_no_results, 2);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.retryBtn, 3);
    }

    public DesignFragmentMyAdsBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DesignFragmentMyAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, so the first executeBindings after construction
                // applies the current adapter even if setAdapter was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setAdapter(@Nullable app.adapter.MyAdsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of this variable
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAdapter that runs during this pass
            // sets a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.adapter.MyAdsAdapter adapter = mAdapter;

        // Example: after setAdapter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the adapter is
        // applied; a null adapter is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                BindingAdapters.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 59 is the same property id that setAdapter notifies; the cast fails if the value is not
        // a MyAdsAdapter.
        if (59 == variableId) {
            setAdapter((app.adapter.MyAdsAdapter) variable);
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
