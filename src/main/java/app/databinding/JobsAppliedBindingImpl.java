/*
 * Feeds one adapter into a RecyclerView through data binding. setAppliedJobs or invalidateAll
 * marks the binding dirty and requests a rebind. The later executeBindings pass clears the flag
 * and applies the stored adapter to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.adapter.JobAppliedAdapter;
import bindingadapters.BindingAdapters;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for the jobs I applied to: the list gets the bound adapter.
 */
public class JobsAppliedBindingImpl extends JobsAppliedBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the constraint-layout root. The list and the no-results text are found by id into
     * slots 1 and 2, which is why 3 is passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jobsList, 1);
        sViewsWithIds.put(R.id.tvNoResults, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Starts nonzero so hasPendingBindings reports work before the first pass.
     */
    private long mDirtyFlags = -1L;

    public JobsAppliedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JobsAppliedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only one dirty bit, so a full invalidation and a new adapter lead to the
            // same pass.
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
    public void setAppliedJobs(JobAppliedAdapter appliedJobs) {
        this.mAppliedJobs = appliedJobs;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are not inspected. Every pass reapplies whatever adapter is stored, null
            // included.
            mDirtyFlags = 0;
        }
        BindingAdapters.setAdapter(this.jobsList, mAppliedJobs);
    }
}
