/*
 * Binds one wallet transaction to a card row. The constructor maps thirteen tagged views by id
 * into slots 1 to 13, with the card root in slot 0. setItem stores the item, marks it dirty and
 * asks for a rebind. executeBindings then writes ten text views from the item; the root layout,
 * details button and guideline are mapped but never written. setVariable rejects every id, so
 * setItem is the only way to supply data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory.DataX;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for one wallet transaction row: what it was, amount, date and its details.
 */
public class DesignItemMyWalletHistoryBinding extends WalletHistoryItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the bindings index cast for the same view in the
        // constructor. Adding an id means a new slot and raising the count of 14 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.detailsButton, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.detailValue1, 7);
        sViewsWithIds.put(R.id.detailValue2, 8);
        sViewsWithIds.put(R.id.detailValue3, 9);
        sViewsWithIds.put(R.id.detailValue4, 10);
        sViewsWithIds.put(R.id.detailValue5, 11);
        sViewsWithIds.put(R.id.detailValue6, 12);
        sViewsWithIds.put(R.id.detailValue7, 13);
    }

    private final com.google.android.material.card.MaterialCardView rootView;
    /**
     * All bits are set at start, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DesignItemMyWalletHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DesignItemMyWalletHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed in slot order 1 to 13, and the parent constructor takes them by
        // position. Reordering either side would put views in the wrong fields, and same-typed
        // text views would still compile.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]);
        this.rootView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(DataX item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags = 1L;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every view in this pass comes from the same
        // object even if setItem runs meanwhile.
        DataX item = mItem;
        TextViewBindingAdapter.setText(this.title, item == null ? null : item.getLocalizedTransactionInfo());
        // The null check on getAmount keeps the view from showing the text "null", which
        // String.valueOf gives for a null object. A boxed 250 becomes "250".
        TextViewBindingAdapter.setText(this.amount, item == null || item.getAmount() == null ? null : String.valueOf(item.getAmount()));
        TextViewBindingAdapter.setText(this.date, item == null ? null : item.getCreatedAt());
        TextViewBindingAdapter.setText(this.detailValue1, item == null ? null : item.getRefId());
        TextViewBindingAdapter.setText(this.detailValue2, item == null ? null : item.getPaymentMethodTitle());
        TextViewBindingAdapter.setText(this.detailValue3, item == null ? null : item.getStatusTitle());
        TextViewBindingAdapter.setText(this.detailValue4, item == null ? null : item.getTransactionTypeTitle());
        // Balances use the same null guard as the amount, so a missing current or previous balance
        // clears its view instead of reading "null".
        TextViewBindingAdapter.setText(this.detailValue5, item == null || item.getCurrentBalance() == null ? null : String.valueOf(item.getCurrentBalance()));
        TextViewBindingAdapter.setText(this.detailValue6, item == null || item.getPreviousBalance() == null ? null : String.valueOf(item.getPreviousBalance()));
        TextViewBindingAdapter.setText(this.detailValue7, item == null ? null : item.getUserName());
    }
}
