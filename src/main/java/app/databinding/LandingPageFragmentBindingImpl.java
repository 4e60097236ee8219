/*
 * Connects a landing-page layout to its view fields and puts an AdAdapter into the RecyclerView
 * through BindingAdapters.setAdapter. bindLandingPage stores the adapter, sets dirty bit 1 and
 * requests a rebind. executeBindings later takes and clears the flags under the object's lock and
 * reapplies the adapter when bit 1 or 2 is set.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.AdAdapter;

/**
 * Binds an AdAdapter to specialAdsRv. Bit 1 marks a new adapter and bit 2 a full rebind, and either
 * one reapplies the adapter.
 */
public class LandingPageFragmentBindingImpl extends LandingPageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of plain views to their slots in the bindings array; slots 0 and 1, used
        // for the refresh layout and the list, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.title, 2);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.filterBtn, 3);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.iv_no_results, 4);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.tv_no_results, 5);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.tryAgainTv, 6);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.add_alert_btn, 7);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.retryBtn, 8);
    }

    /**
     * -1 sets every bit, so a fresh binding reports pending work; the constructor's invalidateAll
     * then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public LandingPageFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, which matches the highest index cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private LandingPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (MaterialButton) bindings[7],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (MaterialButton) bindings[8],
                (RecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[0],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[5]);

        // initialize components
        this.specialAdsRv.setTag(null);
        this.refreshLayout.setTag(null);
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
            // This assigns rather than ORs, so an earlier bit 1 is dropped, but bit 2 alone still
            // passes the mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing under the lock means a bindLandingPage call during this pass
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final AdAdapter model = this.landingPage;

        // After bindLandingPage on a clean binding the flags are 1, and 1 & 3 = 1, so the adapter,
        // even null, is applied.
        if ((dirtyFlags & 3) != 0) {

            BindingAdapters.setAdapter(this.specialAdsRv, model);

        }
    }

    @Override
    public void bindLandingPage(@Nullable AdAdapter value) {
        this.landingPage = value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the adapter can be set only through bindLandingPage.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so nothing here triggers a rebind.
        return false;
    }
}
