/*
 * Concrete data binding for a swipe-refresh list. setReview stores a ReviewAdapter and marks it
 * dirty, and executeBindings later attaches it to sentReviewRv through BindingAdapters.setAdapter.
 * A synchronized long bitmask tracks pending work, and setVariable forwards the one variable id it
 * recognises to setReview.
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
import interactive.ksi.com.alsoug.R;

public class SwipeListBinding extends SentReviewedFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the no-results text and the retry button, found by id, in slots 2 and 3 of the mapped
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_results, 2);
        sViewsWithIds.put(R.id.retryBtn, 3);
    }
    private long dirtyFlags = -1L;

    public SwipeListBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the SwipeRefreshLayout root at 0, the recycler at 1, then the no-results
        // text and the retry button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwipeListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[3], (RecyclerView)bindings[1], (SwipeRefreshLayout)bindings[0], (MaterialTextView)bindings[2]);
        // Only the recycler and the root have their tags cleared here.
        sentReviewRv.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReview(@Nullable ReviewAdapter value) {
        mReview = value;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            }
            final ReviewAdapter review_ = mReview;
        // Either a new adapter or invalidateAll triggers this; a null review is passed to
        // setAdapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapter(sentReviewRv, review_);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending flags with the full-refresh bit, so the next pass sets the
                // adapter again.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 78 matches the id that setReview notifies; other ids return false.
        if (78 == variableId) {
            setReview((ReviewAdapter) variable);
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
