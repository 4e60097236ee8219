/*
 * Binds a layout whose only view is a MaterialDivider. The binding has no variables, so its dirty
 * flag only records that a rebind was requested. invalidateAll sets the flag and requests a
 * rebind, and executeBindings merely clears it. hasPendingBindings therefore reports true only
 * between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

public class DividerBindingImpl extends CustomViewLineBinding  {
    // internal
    private long dirtyFlags;
    private final MaterialDivider divider;

    public DividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, includes, viewsWithIds)
        );
    }

    private DividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        this.divider = (MaterialDivider) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view.
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Init views
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static
    {
        includes = null;
        // Stays null because the layout has no views that are looked up by id.
        viewsWithIds = null;
    }

    /**
     * Invalidate current views
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Check if variable binding executed properly
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Notify view to updated changes
     */
    @Override
    protected void executeBindings() {
        // There is nothing to apply to the view, so clearing the flag is the whole rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
