package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapter.GenericBindingAdapter;
import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category;

/**
 * Binds a Category to the icon and title, and a GenericBindingAdapter to the child list. Each
 * variable has its own dirty bit, so one can update without the other.
 */
public class CategoryExpandableBindingImpl extends CategoryExpandableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are the icon, title and child list from the layout. These ids take 4 to 6,
        // so the size below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bodyConstraint, 4);
        sViewsWithIds.put(R.id.dropDownIv, 5);
        sViewsWithIds.put(R.id.categoryExpandable, 6);
    }
    // views
    private final MaterialCardView cardView;

    public CategoryExpandableBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.arrowIcon.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.childList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent value even if a
        // setter runs meanwhile.
        Category category = this.category;
        GenericBindingAdapter dataItem = this.dataItem;
        java.lang.String imagPath = null;
        java.lang.String name = null;

        // 5 is 0x1 | 0x4, meaning the category changed or everything was invalidated.
        long dirtyFlagsForItem = dirtyFlags & 5;
        if (dirtyFlagsForItem != 0) {
            // With a null category both strings stay null, and null is still passed to the image
            // and text binders.
            if (category != null) {
                imagPath = category.getImagePath();
                name = category.getLocalizedName();
            }
        }
        // 6 is 0x2 | 0x4, meaning the data item changed or everything was invalidated.
        boolean dirtyFlagsForDataItem = (dirtyFlags & 6) != 0;
        if (dirtyFlagsForItem != 0) {
            ImageLoader.loadImage(this.arrowIcon, imagPath);
            TextViewBindingAdapter.setText(this.titleText, name);
        }
        if (dirtyFlagsForDataItem) {
            BindingAdapters.setAdapter(this.childList, dataItem);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): dataItem
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this) {
            // 0x4 is in both masks, so this bit alone rebinds both the category and the data item.
            mDirtyFlags = 0x4L;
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
}
