/*
 * Extends FragmentGallerySliderBinding and keeps the adapter of the thumbnail list in step with
 * the gallery variable. The view tree is mapped into a four-slot array, three views go to the
 * superclass, and the root layout is kept here. setGallery, or setVariable with id 40, stores the
 * adapter, marks bit 0 dirty and requests a rebind. executeBindings then passes the adapter to
 * BindingAdapters.setAdapter when bit 0 or bit 1 is set. All reads and writes of the flags hold
 * the instance lock.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.CircleImageAdapter;
import interactive.ksi.com.alsoug.R;

public class ZoomImageBinding extends FragmentGallerySliderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager takes slot 2 and the close button slot 3. Slot 0, the root, and slot 1, the
        // thumbnail list, are not listed here.
        sViewsWithIds.put(R.id.zoomImageVp, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ZoomImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZoomImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters: slot 3 first, then 1 and 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailList.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass assigns the thumbnail adapter even when no gallery has
        // been set, in which case it passes null.
        invalidateAll();
    }

    @Override
    public void setGallery(CircleImageAdapter gallery) {
        this.mGallery = gallery;
        synchronized(this) {
            // Example: the flags go from 0x2 to 0x3, and the next executeBindings calls setAdapter
            // with this gallery.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset share one lock, so a setGallery that lands after this point is
            // handled on the next pass.
            mDirtyFlags = 0;
        }
        CircleImageAdapter gallery = this.mGallery;
        // Update view
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the thumbnail list receives an adapter here. The pager in slot 2 is not set by
            // this class.
            BindingAdapters.setAdapter(this.thumbnailList, gallery);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gallery
        flag 1 (0x2L): null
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 40 is the only variable accepted. Other ids return false, and a value of the wrong
        // type fails the cast.
        if (40 == variableId) {
            setGallery((CircleImageAdapter) variable);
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
