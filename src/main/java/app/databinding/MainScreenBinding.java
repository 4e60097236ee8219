/*
 * Binds the main screen layout, whose root is a CoordinatorLayout, by mapping ten slots and
 * handing nine views to the MainBinding constructor. No variables or expressions exist, so the
 * dirty state only records whether a pass has run since the last invalidateAll. The constructor's
 * call to invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings sets it
 * back to 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class MainScreenBinding extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot for each view id; slot 0 is the CoordinatorLayout root.
        viewIdMap.put(R.id.appBar, 1);
        viewIdMap.put(R.id.topAppBar, 2);
        viewIdMap.put(R.id.searchBtn, 3);
        viewIdMap.put(R.id.backBtn, 4);
        viewIdMap.put(R.id.logoIv, 5);
        viewIdMap.put(R.id.nav_host_fragment, 6);
        viewIdMap.put(R.id.bottomAppBar, 7);
        viewIdMap.put(R.id.bottom_navigation, 8);
        viewIdMap.put(R.id.addAdvFab, 9);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long dirtyFlags;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are not in slot order; the floating action button from slot 9 comes
        // first and the toolbar from slot 2 last.
        super(bindingComponent, root, 0,
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (com.google.android.material.bottomappbar.BottomAppBar) bindings[7],
                (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.fragment.app.FragmentContainerView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (com.google.android.material.appbar.MaterialToolbar) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only marks the binding clean.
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
            // Any nonzero value makes hasPendingBindings true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
