/*
 * Binds a pull-to-refresh list layout to an AdCardAdapter. setItems stores the adapter, raises bit
 * 0x1 and requests a rebind, and executeBindings hands the adapter to the RecyclerView through
 * BindingAdapters.setAdapter. invalidateAll raises bit 0x2, and either bit makes the adapter be
 * set again. The no-result text view is only mapped and passed to the superclass.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.AdCardAdapter;

public class NoResultBinding extends  ShortListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the message view is listed here, at slot 2; the list at slot 1 and the refresh
        // layout at slot 0, which is the root, are mapped without entries in this table.
        viewsWithIds.put(interactive.ksi.com.alsoug.R.id.noResultTextView, 2);
    }
    @Override
    public void setItems(@Nullable AdCardAdapter Items) {
        this.mItems = Items;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the variable id that setVariable routes back to this method.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public NoResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private NoResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and resetting under the lock means a setItems that arrives mid-pass leaves
            // its bit for the next pass; for example, flags of 0x1 give 0x1 & 0x3 = 1, so the
            // adapter is passed on even if it is null.
            this.dirtyFlags = 0;
        }
        app.adapter.AdCardAdapter items = this.mItems;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapter(this.recyclerView, items);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setItems((AdCardAdapter) variable);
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
