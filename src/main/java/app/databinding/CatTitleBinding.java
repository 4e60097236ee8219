/*
 * Binds a layout of a title view and a RecyclerView to one PackageAdapter variable. The
 * constructor maps the views and calls invalidateAll. setPackagesAdapter or setVariable store the
 * adapter and set a dirty bit. executeBindings later takes and clears the bits under the object's
 * lock and hands the adapter to the RecyclerView through BindingAdapters.setAdapter.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;

public class CatTitleBinding extends FragmentSuitablePackagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CatTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: index 0 is the root layout, 1 the RecyclerView and 2
        // the catTitle view registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds ));
    }
    private CatTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packagesRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and setPackagesAdapter sets 0x1; executeBindings runs on either.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPackagesAdapter(@Nullable app.adapter.PackageAdapter Category) {
        this.mPackagesAdapter = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        app.adapter.PackageAdapter category = this.mPackagesAdapter;

        // Mask 0x3 accepts either bit, so after invalidateAll the adapter is pushed even if it is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setAdapter(this.packagesRv, category);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This id must match the one setPackagesAdapter sends to notifyPropertyChanged; any other
        // id returns false.
        if (93 == variableId) {
            setPackagesAdapter((app.adapter.PackageAdapter) variable);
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
