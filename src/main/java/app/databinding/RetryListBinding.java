/*
 * Data binding for a swipe-refresh list with an empty text and a retry button. setProfileItem
 * records a dirty bit and requests a rebind. executeBindings then hands the stored ProfileItem to
 * the comments list as its adapter. Bit 1 marks a new item and bit 2 a full invalidation, both
 * tested with mask 3.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ProfileItem;
import interactive.ksi.com.alsoug.R;

public class RetryListBinding extends ProfileCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from ids. Slot 0 is the swipe-refresh root and slot 1 is the tagged
        // list.
        sViewsWithIds.put(R.id.tv_no_results, 2);
        sViewsWithIds.put(R.id.retryBtn, 3);
    }

    public RetryListBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RetryListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The casts select slots by number, so the argument order must follow the parent
        // constructor's parameters. The button is slot 3 and the empty text is slot 2.
        super(bindingComponent, view, 0, (RecyclerView) objArr[1], (MaterialButton) objArr[3], (SwipeRefreshLayout) objArr[0], (MaterialTextView) objArr[2]);
        this.commentsRecycler.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setProfileItem(ProfileItem profileItem) {
        this.mProfileItem = profileItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileItem profileItem = this.mProfileItem;
        if ((dirtyFlags & 3) != 0) {
            // Runs even when profileItem is null, passing null on to BindingAdapters.setAdapter.
            BindingAdapters.setAdapter(this.commentsRecycler, profileItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which mask 3 still catches on the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (71 == variableId) {
            setProfileItem((ProfileItem) variable);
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
