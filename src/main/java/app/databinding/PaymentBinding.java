/*
 * Data binding for a product payment card. setProduct records a dirty bit and requests a rebind.
 * executeBindings then writes the product's localized name, its description and a
 * currency-formatted total price into the card. Bit 1 marks a product change and bit 2 a full
 * invalidation; mask 3 covers both, and they are handled the same way.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct.Data;

public class PaymentBinding extends ProductGuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payBtn, 4);
        sViewsWithIds.put(R.id.guideline11, 5);
    }

    public PaymentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the four tagged views the constructor untags, plus payBtn and the guideline
        // from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Guideline) objArr[5], (MaterialCardView) objArr[0], (MaterialButton) objArr[4], (MaterialTextView) objArr[2], (MaterialTextView) objArr[3], (MaterialTextView) objArr[1]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setProduct(Data data) {
        this.mProduct = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset together under the lock, so a setProduct call during the pass sets a
        // fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Data data = this.mProduct;
        String localizedDescription = null;
        String localizedName = null;
        String string = null;
        Object price = null;
        // With a null product the strings stay null, but the price string is still formatted, with
        // a null argument.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                localizedName = data.getLocalizedName();
                localizedDescription = data.getLocalizedDescription();
                price = data.getTotalPrice();
            }
            // Formats the price through the bind_sdg_currency string resource, with the total
            // price as its argument.
            string = this.priceText.getResources().getString(R.string.bind_sdg_currency, price);
        }
        if ((dirtyFlags & 3) != 0) {
            // The description goes to setTextOrGone first and then to setText, both with the same
            // value.
            ViewBindingAdapter.setTextOrGone(this.descriptionText, localizedDescription);
            TextViewBindingAdapter.setText(this.titleText, localizedName);
            TextViewBindingAdapter.setText(this.priceText, string);
            TextViewBindingAdapter.setText(this.descriptionText, localizedDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (28 == variableId) {
            setProduct((Data) variable);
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
