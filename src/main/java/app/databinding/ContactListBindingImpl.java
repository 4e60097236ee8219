/*
 * Binds the contact list screen by forwarding a ContactsChatListAdapter into the contactList view
 * through one dirty-flag mask. The constructor maps four views, hands three of them to the
 * superclass, keeps the root ConstraintLayout and starts with invalidateAll. setContacts and
 * invalidateAll set bits and request a rebind, and executeBindings consumes the bits. Bit 1 means
 * new contacts and bit 2 means a full invalidation.
 */
package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.adapter.ContactsChatListAdapter;
import interactive.ksi.com.alsoug.R;

public class ContactListBindingImpl extends ContactListFragmentBinding  {
    // internal
    private long dirtyFlags;
    /**
     * Slot 0, the root of the layout; it is kept only so that its binding tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    public ContactListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includes, viewsWithIds)
        );
    }

    private ContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 3 and then slot 2, the two text views, before slot 1, the list, in the order
        // the superclass constructor expects.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
                (RecyclerView) bindings[1]);
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Init views
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * This runs when the class is initialised, before any constructor, so mapBindings already sees
     * these ids even though the block appears after the constructors.
     */
    static
    {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.permissionNeededTv, 2);
        // Slots 2 and 3 are found by id, and the remaining slots 0 and 1 come from binding tags.
        viewsWithIds.put(R.id.noResultTextView, 3);
    }

    /**
     * Invalidate current views
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bit 1; that is harmless, because the mask 3 in
            // executeBindings also accepts bit 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Check if variable binding executed properly
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get/Set called variable bind value
     */
    @Override
    public void setContacts(ContactsChatListAdapter contacts) {
        this.mContacts = contacts;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged((34));
        super.requestRebind();
    }

    /**
     * Notify view to updated changes
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags while holding the lock, so a setContacts call that
            // arrives mid-bind marks the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactsChatListAdapter contacts = this.mContacts;
        // Example: flags 1 (new contacts) give 1 & 3 = 1, and flags 2 (invalidated) give 2; either
        // value pushes the current adapter, which may be null.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setAdapter(contactList, contacts);
        }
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
