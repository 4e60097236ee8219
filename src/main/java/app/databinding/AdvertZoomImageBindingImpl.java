package app.databinding;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ortiz.touchview.TouchImageView;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.Image;

/**
 * Binds a single zoomable image whose path comes from the bound Image.
 */
public class AdvertZoomImageBindingImpl extends AdvertZoomImageBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 marks a new image and bit 2 invalidateAll. All bits stay set until the first pass.
     */
    private long dirtyFlags = -1L;

    public AdvertZoomImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot: the root is the image view itself, so no id map is needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    private AdvertZoomImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TouchImageView)bindings[0]);
        this.advertImage.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setImage(@Nullable Image image) {
        this.mImage = image;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Image image = this.mImage;
        String imageImagePath = null;

        // Either a new image or invalidateAll reloads the view.
        if ((dirtyFlags & 3L) != 0L) {
            // A null image still calls loadImage, with a null path.
            if (image != null) {
                imageImagePath = image.getPath();
            }

            ImageLoader.loadImage(this.advertImage, imageImagePath);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (43 == variableId) {
            setImage((Image) variable);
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
