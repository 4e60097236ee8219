/*
 * Binds one contact to a card row. The constructor maps three tagged child views by id, and
 * setContact stores the contact, marks the binding dirty and asks for a rebind. The next
 * executeBindings pass then loads the picture and writes the name and login number. setVariable
 * rejects every id, so setContact is the only way to supply data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapters.ImageLoader;
import interactive.ksi.com.alsoug.newStructure.data.entity.contactList.Data;

import interactive.ksi.com.alsoug.R;

/**
 * Binding for one contact row: picture, name and number of the bound contact.
 */
public class DesignItemContactsChatListBinding extends ContactItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indexes into the bindings array. The card root takes slot 0, so three
        // ids plus the root give the count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.phoneText, 3);
    }

    private final com.google.android.material.card.MaterialCardView rootView;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public DesignItemContactsChatListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DesignItemContactsChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        this.rootView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root's tag is cleared before setRootTag stores the binding on it.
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
    public void setContact(Data contact) {
        this.mContact = contact;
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
        // All three views are rewritten on every pass, whatever the flags hold. A null contact
        // sends null to each adapter, clearing the previous row's values.
        ImageLoader.loadImage(this.avatar, mContact == null ? null : mContact.getProfileImage());
        TextViewBindingAdapter.setText(this.nameText, mContact == null ? null : mContact.getDisplayName());
        TextViewBindingAdapter.setText(this.phoneText, mContact == null ? null : mContact.getLoginNumber());
    }
}
