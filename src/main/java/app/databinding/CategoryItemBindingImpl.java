/*
 * Keeps a list item's logo image and name text in step with one Category. bindData stores the
 * category and sets bit 0x1, invalidateAll resets the flags to 0x2, and both then ask for a
 * rebind. executeBindings later takes and clears the flags under the lock and, when either bit is
 * set, pushes the image path and localized name into the views. A pass with a null category clears
 * both views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category;

/**
 * Binds a category's image and localized name to a list item.
 */
public class CategoryItemBindingImpl extends CategoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view here is reached by ID alone. Every view carries a binding tag, so no ID table is
        // needed.
        sViewsWithIds = null;
    }

    // 0x1: category changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public CategoryItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings fills a three-slot array from the tagged views: slot 0 is the container, 1
        // the logo and 2 the name.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private CategoryItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayoutCompat) bindings[0],
                (ShapeableImageView) bindings[1],
                (MaterialTextView) bindings[2]
        );

        // initialize members
        this.containerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds the views even if bindData is never
        // called.
        invalidateAll();
    }

    @Override
    public void bindData(interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category category) {
        // The field is written before the bit is set, so whichever pass sees the bit reads this
        // category.
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // This only schedules a pass. Several bindData calls before it runs are bound once, with
        // the latest category.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock means a bindData arriving during
        // the pass sets a new bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String categoryImagePath = null;
        Category categoryValue = this.mCategory;
        String categoryLocalizedName;

        // Data is read only on a pass with a non-null category. Otherwise both values stay null
        // and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0 && categoryValue != null) {
            categoryImagePath = categoryValue.getImagePath();
            categoryLocalizedName = categoryValue.getLocalizedName();
        } else {
            categoryLocalizedName = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.logoImage, categoryImagePath);
            TextViewBindingAdapter.setText(this.nameText, categoryLocalizedName);
        }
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
            // Overwrites pending bits; 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so a category can only be set through bindData.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
