/*
 * Binds the advert shop page by keeping a bit mask of pending work and applying it on each rebind.
 * setShopPage and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the mask under the object lock and passes the adapter to BindingAdapters.setAdapter. Bit
 * 1 marks a new adapter and bit 2 marks a full invalidation.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.AdAdapter;
import interactive.ksi.com.alsoug.R;

public class AdvertShopPageBindingImpl extends AdvertShopPageBinding  {
    // internal
    private long dirtyFlags;

    /**
     * Init views
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static
    {
        includes = null;
        // Slots 2 and 3 are found by view id; slots 0 and 1 are not listed here, so mapBindings
        // fills them from the layout's binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_no_results, 2);
        viewsWithIds.put(R.id.retryBtn, 3);
    }

    public AdvertShopPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, includes, viewsWithIds)
        );
    }

    private AdvertShopPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the super constructor: 1 is the list, 3 the retry button, 0 the root
        // refresh container and 2 the empty text.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (MaterialButton) bindings[3], (SwipeRefreshLayout) bindings[0], (MaterialTextView) bindings[2]);
        dirtyFlags = -1L;
        this.advertShopPageRv.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with bit 2, so the first executeBindings sets the adapter
        // even while it is still null.
        invalidateAll();
    }

    /**
     * Invalidate current views
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 2 alone already passes the mask 3 test in
            // executeBindings.
            dirtyFlags = 2;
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
     * Get/Set called variable bind value
     */
    @Override
    public void setShopPage(AdAdapter ShopPage) {
        this.mShopPage = ShopPage;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged((5));
        super.requestRebind();
    }

    /**
     * Notify view to updated changes
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setShopPage call made during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdAdapter ShopPage = this.mShopPage;
        // Example: after only setShopPage the flags are 1, and 1 & 3 = 1; after invalidateAll they
        // are 2, and 2 & 3 = 2; in both cases the adapter is applied again.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setAdapter(advertShopPageRv, ShopPage);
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
