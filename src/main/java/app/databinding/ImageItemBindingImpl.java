package app.databinding;

import bindingadapters.ImageLoader;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.Image;

/**
 * The root view is the image itself, so no id map is needed and the single slot holds it.
 */
public class ImageItemBindingImpl extends ImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    private long dirtyFlags;

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setImage(Image image) {
        this.mImage = image;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        java.lang.String parseImage = null;
        Image image;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        image = this.mImage;
        // Either the setter bit or the invalidateAll bit 0x2 triggers a reload.
        if ((dirtyFlagsLocal & 0x3L) != 0) {


            // A null image passes a null path to ImageLoader rather than skipping the call.
            if (image != null) {
                parseImage = image.getPath();
            }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            ImageLoader.loadImage(this.imageView, parseImage);
        }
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
            // 0x2 keeps invalidation distinct from the setter bit 0x1.
            dirtyFlags = 0x2L;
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
