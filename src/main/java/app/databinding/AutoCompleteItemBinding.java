/*
 * Binds one search-autocomplete entry to a two-line row, putting the item's label in primaryText
 * and its city name in secondaryText. setSearchItem, which setVariable also reaches, stores the
 * item, raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2 instead.
 * executeBindings later takes and clears the flags under the object's lock, reads the item once
 * and writes both texts when either bit is set. A null item leaves both texts null.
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


public class AutoCompleteItemBinding extends SearchAutoCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public AutoCompleteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array whose indices the private constructor reads back: 0 is
        // the root layout, 1 is primaryText and 2 is secondaryText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AutoCompleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0x2 is separate from the item bit 0x1, and executeBindings tests the mask 0x3,
            // so a full invalidation or a new item each refresh both texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setSearchItem that races
            // with this pass sets its bit after the reset and triggers another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.SearchAutoComplete searchItem = this.mSearchItem;
        java.lang.String cityText = null;
        java.lang.String labelText = null;

        // For example, after only setSearchItem the flags are 0x1, 0x1 & 0x3 is nonzero and both
        // views are written, but with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (searchItem != null) {
                // read searchItem.cityName
                cityText = searchItem.getCityName();
                // read searchItem.label
                labelText = searchItem.getLabel();
            }
            TextViewBindingAdapter.setText(this.secondaryText, cityText);

            TextViewBindingAdapter.setText(this.secondaryText, cityText);
            TextViewBindingAdapter.setText(this.primaryText, labelText);
        }
    }
    @Override
    public  void setSearchItem(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.SearchAutoComplete SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 79 is routed to setSearchItem, and any other id returns false; a value
        // of another type fails the cast with ClassCastException.
        if (79 == variableId) {
            setSearchItem((interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.SearchAutoComplete) variable);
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
