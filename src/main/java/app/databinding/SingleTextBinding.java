/*
 * Data binding for a layout whose only view is a MaterialTextView and which has no variables. It
 * maps one slot with no id lookups, and executeBindings only clears the dirty flags. setVariable
 * always returns false, so every variable set through the generic path is rejected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public class SingleTextBinding extends SingleTextBindingBase  {

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private static final IncludedLayouts includes = null;
    private long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialTextView)bindings[0]);
        this.textView.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the view. Clearing the flags is what makes
        // hasPendingBindings report false after a pass.
        synchronized(this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {
        // The table is null, so mapBindings resolves the single view without any id table.
        viewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
