/*
 * Binds a layout that holds a custom field input, a reset image and a recycler list, with no data
 * expressions. The constructor maps the tree into four slots using fixed id-to-slot numbers, hands
 * the three id-mapped views to the superclass and flags a rebind. executeBindings then only clears
 * that flag, so the views are driven entirely by the code that uses this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import interactive.ksi.com.alsoug.R;

public class DependenciesBinding extends SearchResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 1 is the input layout, 2
        // the reset image, 3 the recycler, and slot 0 is the root.
        sViewsWithIds.put(R.id.customFieldInputLayout, 1);
        sViewsWithIds.put(R.id.dependenciesRecycler, 3);
        sViewsWithIds.put(R.id.reset, 2);
    }

    private final ConstraintLayout rootLayout;

    // This layout has no bound variables; 0x1 only marks a pending rebind
    private long dirtyFlags = -1L;


    public DependenciesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DependenciesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (AppCompatImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so those methods see the
        // cleared value.
        synchronized (this) {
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
