/*
 * Shows one special client in a row. executeBindings takes the logo address and the name from the
 * SpecialClients value and passes them to ImageLoader.loadImage for the avatar and to
 * TextViewBindingAdapter.setText for the name. setSpecialClients, or setVariable with id 27,
 * stores the value, sets dirty bit 0 and requests a rebind. Each pass snapshots and clears the
 * flags under the instance lock and updates both views only when bit 0 or bit 1 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.SpecialClients;

public class SpecialClientItemBinding extends ItemSpecialClientBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the three slots are filled without id lookups: slot 0 is the root, slot 1
     * the avatar and slot 2 the name, going by the casts below.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayoutCompat rootLayout;

    public SpecialClientItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpecialClientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the avatar parameter and slot 2 to the name text, in the order of the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass updates both views even before any client is set.
        invalidateAll();
    }

    @Override
    public void setSpecialClients(SpecialClients specialClients) {
        this.mSpecialClients = specialClients;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialClients specialClients = this.mSpecialClients;
        // Both values start null, so when specialClients is null the pass still runs and hands
        // null to loadImage and setText.
        java.lang.String logoWebSpecialClient = null;
        java.lang.String nameSpecialClient = null;

        // Example: after the constructor and a setSpecialClients call, the flags are 0x3, so 0x3 &
        // 3 = 3 and both getters run. With only bit 1 set, the result is 2 and the views are still
        // refreshed.
        long dirtyFlagsForSpecialClients = dirtyFlags & 3;
        if (dirtyFlagsForSpecialClients != 0) {
            if (specialClients != null) {
                logoWebSpecialClient = specialClients.getLogoWeb();
                nameSpecialClient = specialClients.getName();
            }
        }
        // This repeats the test above. The reads and the view updates both depend on the same
        // mask, so one never runs without the other.
        if (dirtyFlagsForSpecialClients != 0) {
            ImageLoader.loadImage(this.avatar, logoWebSpecialClient);
            TextViewBindingAdapter.setText(this.nameText, nameSpecialClient);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specialClients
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
        // Only id 27 is handled. Any other id returns false, and a value that is not a
        // SpecialClients fails the cast.
        if (27 == variableId) {
            setSpecialClients((SpecialClients) variable);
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
