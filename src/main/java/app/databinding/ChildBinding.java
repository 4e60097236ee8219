/*
 * Shows one child's localized name in a text view and keeps an included custom_view_line binding
 * in step with it. The constructor maps three slots, adopts the included binding and marks
 * everything dirty. executeBindings later writes the name from the superclass's child and then
 * flushes the included binding, while invalidation, pending checks and lifecycle owner changes are
 * forwarded to it too.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Child;

public class ChildBinding extends OfflineChildItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots in total: the include is found inside the view in slot 0, and its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"custom_view_line"}, new int[]{2}, new int[]{R.layout.custom_view_line});
        sViewsWithIds = null;
    }

    private final LinearLayoutCompat rootLayout;
    private final CustomViewLineBinding includedLine;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so any LiveData it observes follows the same
        // lifecycle as this one.
        this.includedLine.setLifecycleOwner(lifecycleOwner);
    }

    // 0x1: child changed, 0x2: full rebind
    private long dirtyFlags = -1L;


    public ChildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.includedLine = (CustomViewLineBinding) bindings[2];
        // Makes the included binding route its rebind requests through this binding.
        setContainedBinding(this.includedLine);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        includedLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        String childLocalizedName = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Child child = this.mChild;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the text
        // is set; if no child is held, the text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (child != null) {
                    childLocalizedName = child.getLocalizedName();
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, childLocalizedName);
            }
        }

        // Runs outside the mask check because the included binding tracks its own dirty state.
        executeBindingsOn(this.includedLine);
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
