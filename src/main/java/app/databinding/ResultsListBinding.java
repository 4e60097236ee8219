/*
 * Connects a results layout (a list, refresh layout, retry button and message text) and puts a
 * ReviewAdapter into the list through BindingAdapters.setAdapter. setReviewModel, or setVariable
 * with id 78, stores the adapter, sets dirty bit 1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and reapplies the adapter when bit 1 or 2 is set.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ReviewAdapter;

/**
 * Binds a ReviewAdapter to receivedReviewRv. Bit 1 marks a new adapter and bit 2 a full rebind.
 */
public class ResultsListBinding extends ReceivedReviewedFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.tv_no_results, 2);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.retryBtn, 3);
    }

    /**
     * -1 sets every bit so the binding starts pending; the constructor's invalidateAll narrows it
     * to 2.
     */
    private long mDirtyFlags = -1L;

    public ResultsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 and 1 hold the refresh layout and the list, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ResultsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1],
                (MaterialButton) bindings[3],
                (SwipeRefreshLayout) bindings[0],
                (MaterialTextView) bindings[2]);

        // initialize components
        this.receivedReviewRv.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the lock lets a concurrent setReviewModel set a new bit that the
            // next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ReviewAdapter model = this.mReviewModel;

        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the adapter is set again.
        if ((dirtyFlags & 3) != 0) {

            BindingAdapters.setAdapter(this.receivedReviewRv, model);

        }
    }

    @Override
    public void setReviewModel(@Nullable ReviewAdapter value) {
        this.mReviewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (78 == variableId) {
            // A non-ReviewAdapter value throws ClassCastException here; null passes the cast and
            // is stored.
            setReviewModel((ReviewAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
