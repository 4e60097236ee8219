/*
 * Binds a layout whose root is itself the text view, passing it to SimpleTextBinding as the only
 * view. No ids need mapping, so viewIdMap is null and the bindings array has just the root in slot
 * 0. No variables exist, so the dirty flags only track whether a pass has run since invalidateAll,
 * which the constructor calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusTextBinding extends SimpleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    private long dirtyFlags;

    public StatusTextBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 1 holds just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the text view passed to the parent.
        super(bindingComponent, root, 0, (com.google.android.material.textview.MaterialTextView) bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply; the pass only marks the binding clean.
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids belong to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
