/*
 * Holds the views of a price card that has no bound variables. The constructor maps eleven views
 * into slots, clears the root card's tag and marks the binding dirty. executeBindings does nothing
 * but clear that dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;

public class AdvertPriceBinding extends FormCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expressions are placed in slots 1 to 10; slot 0 holds the
        // root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label, 1);
        sViewsWithIds.put(R.id.old_price, 2);
        sViewsWithIds.put(R.id.middle_line, 3);
        sViewsWithIds.put(R.id.price_cost_tv, 4);
        sViewsWithIds.put(R.id.up_arrow, 5);
        sViewsWithIds.put(R.id.down_arrow, 6);
        sViewsWithIds.put(R.id.days_count, 7);
        sViewsWithIds.put(R.id.days_text_view, 8);
        sViewsWithIds.put(R.id.make_advert_feature_btn, 9);
        sViewsWithIds.put(R.id.guideline8, 10);
    }
    /**
     * Starts at -1 so the binding is dirty from construction; invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdvertPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdvertPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Only the root card's tag is cleared, as it is the only view not found purely by id.
        this.contentCard.setTag(null);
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
        // There is no included layout, so only this binding's own bits decide.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the bits is all a pass does, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }
}
