/*
 * Concrete data binding for a row of two labels under a LinearLayoutCompat. bindRate stores a Rate
 * and marks it dirty, and executeBindings later copies its title and rate strings into titleLabel
 * and rateLabel. A long bitmask records pending work and is read and written only inside
 * synchronized blocks, so a flag set during a binding pass is kept for the next one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.Rate;

public class RateBinding extends DollarRateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with all bits set, so the first executeBindings applies every binding even
     * before any rate is set.
     */
    private long dirtyFlags = -1L;
    private final LinearLayoutCompat root;

    public RateBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a three-slot array: the root in slot 0 and the two labels in slots 1
        // and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RateBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Both arguments are MaterialTextView. Their order alone decides which becomes titleLabel
        // and which becomes rateLabel, and a swap still compiles.
        super(bindingComponent, root, 0, (MaterialTextView)bindings[1], (MaterialTextView)bindings[2]);
        // Clears the tags that mapBindings used to find these views.
        titleLabel.setTag(null);
        rateLabel.setTag(null);
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindRate(@Nullable Rate value) {
        this.rate = value;
        synchronized(this) {
            // Bit 0x1 marks the rate as changed; executeBindings reads it and clears it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during the pass sets a
        // fresh bit for the next run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Rate rate = this.rate;
        String title = null;
        String rate1 = null;
        // Mask 0x3 covers both the rate bit and the full-refresh bit. For example, bindRate right
        // after construction leaves 0x2 | 0x1 = 0x3, and one pass sets both labels; a null rate
        // sets both texts to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rate != null) {
                title = rate.getTitle();
                rate1 = rate.getRate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleLabel, title);
            TextViewBindingAdapter.setText(rateLabel, rate1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing into them, using 0x2 to ask for a full
            // refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so the rate can only be set through bindRate.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
