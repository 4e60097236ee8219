/*
 * Attaches a rating adapter to a list view. setData stores the adapter, sets bit 0x1 and requests
 * a rebind. executeBindings hands the stored adapter to the list through
 * BindingAdapters.setAdapter when the data bit or the full-refresh bit 0x2 is set.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ShopRatingAdapter;
import interactive.ksi.com.alsoug.R;

public class RatingListBinding extends RateShopPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the empty-results text and the rate button, which have ids but no
        // bound expressions; slot 1 is the list and slot 0 the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_results, 2);
        sViewsWithIds.put(R.id.rateBtn, 3);
    }
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public RatingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RatingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (MaterialButton) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        synchronized(this) {
                // Only the refresh bit remains, but the 0x3 mask in executeBindings still rebinds
                // the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable ShopRatingAdapter data) {
        // A null adapter is stored and handed on to setAdapter like any other value.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopRatingAdapter data = this.mData;
        // Rebinds when either bit is set; a pass with no bits leaves the list's adapter untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapter(this.recyclerView, data);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a ShopRatingAdapter fails the cast for id 73; other ids return
        // false.
        if (73 == variableId) {
            setData((ShopRatingAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }
}
