/*
 * Binds the reviews layout with a card, a tab layout and a ViewPager2, mapping them into slots 1
 * to 3 of a four-slot array with the root ConstraintLayout in slot 0. The three views go to the
 * ReviewsBinding constructor in slot order, and the root is kept here. No variables exist, so
 * executeBindings only clears dirtyFlags. The constructor calls invalidateAll, which leaves one
 * pending pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class TabsBinding extends ReviewsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot numbers for each view id; slot 0 is the root.
        viewIdMap.put(R.id.materialCardView5, 1);
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parent's parameter order happens to match slots 1, 2 and 3.
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[1],
                (com.google.android.material.tabs.TabLayout) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value makes hasPendingBindings report true.
            dirtyFlags = 1;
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
}
