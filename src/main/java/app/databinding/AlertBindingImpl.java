/*
 * Connects the alert list layout to its views and to one variable, an AlertAdapter, which is
 * handed to the RecyclerView through BindingAdapters.setAdapter. The constructor maps the view
 * tree into a five-slot array, passes four of those views to the AlertBinding constructor and then
 * calls invalidateAll, so the first executeBindings pass applies the adapter even before
 * setAlertData is called. setAlertData and invalidateAll set bits in dirtyFlags under the object
 * lock and request a rebind. executeBindings copies and clears those bits, then sets the adapter
 * when either bit was set.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.AlertAdapter;
import interactive.ksi.com.alsoug.R;

public class AlertBindingImpl extends AlertBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 holds the root layout and slot 1
        // holds the RecyclerView, which this map does not list.
        viewIdMap.put(R.id.pending_advert, 2);
        viewIdMap.put(R.id.noResultTextView, 3);
        viewIdMap.put(R.id.addAlertsBtn, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new alertData and bit 0x2 marks a full invalidation; any nonzero value means
     * a rebind is pending.
     */
    private long dirtyFlags;

    public AlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private AlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // Starts with every bit set; invalidateAll below replaces it with 0x2.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the RecyclerView in the
        // layout.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAlertData(app.adapter.AlertAdapter AlertData) {
        this.mAlertData = AlertData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 60 is the same variable id that setVariable checks, so property listeners hear of the
        // new adapter before the rebind runs.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        AlertAdapter alertData;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set by another thread during this
            // pass stays for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        alertData = this.mAlertData;
        // 0x3 covers both the variable bit and the invalidation bit; after invalidateAll the copy
        // is 0x2, and 0x2 & 0x3 is nonzero, so the adapter is set.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            BindingAdapters.setAdapter(this.recyclerView, alertData);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of another type throws ClassCastException in the cast.
        if (60 == variableId) {
            setAlertData((app.adapter.AlertAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero local field count given to the
        // parent constructor.
        return false;
    }
}
