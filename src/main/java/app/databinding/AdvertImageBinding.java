/*
 * Loads an Image's path into one ShapeableImageView that is both the layout root and the only
 * bound view. setImage and invalidateAll each set the dirty flag to 1 under the lock and request a
 * rebind. executeBindings clears the flag and calls ImageLoader, passing a null path when no image
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import bindingadapters.ImageLoader;
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.Image;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for a round advert thumbnail: the root image shows the bound image's path.
 */
public class AdvertImageBinding extends ImageDetailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final com.google.android.material.imageview.ShapeableImageView rootView;
    private long mDirtyFlags = -1L;

    public AdvertImageBinding(DataBindingComponent bindingComponent, View root) {
        // The binding has one slot and an empty id map, so the root view itself fills slot 0 and
        // has its tag cleared once mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdvertImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (com.google.android.material.imageview.ShapeableImageView) bindings[0];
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
    public void setImage(Image image) {
        this.mImage = image;
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the image can be set only through setImage.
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
        // The flag is not checked here, so every pass reloads the view, and a null image passes a
        // null path.
        ImageLoader.loadImage(this.rootView, mImage == null ? null : mImage.getPath());
    }
}
