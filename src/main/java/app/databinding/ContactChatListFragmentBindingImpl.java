package app.databinding;

import bindingadapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ContactChat;

/**
 * Binds a ContactChat adapter to the chat list. Bit 1 marks a new adapter and bit 2 a full rebind,
 * and either one reapplies the adapter.
 */
public class ContactChatListFragmentBindingImpl extends ContactChatListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // There are no included layouts. Slots 2 to 4 are found by resource id, slot 0 is the root
        // and slot 1 the list.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.tv_no_results, 2);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.loginBtn, 3);
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.toContactListFab, 4);
    }

    private long mDirtyFlags = -1L;

    public ContactChatListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ContactChatListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (MaterialButton) bindings[3],
                (RecyclerView) bindings[1],
                (FloatingActionButton) bindings[4],
                (MaterialTextView) bindings[2]);

        // initialize components
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Tags are cleared once mapping has captured the views.
        this.rootLayout.setTag(null);
        this.chatList.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 2 alone requests a full rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ContactChat model = this.contactChat;

        // Mask 3 covers both the adapter bit and the full-rebind bit.
        if ((dirtyFlags & 3) != 0) {

            BindingAdapters.setAdapter(this.chatList, model);

        }
    }

    @Override
    public void bindContactChat(@Nullable ContactChat value) {
        this.contactChat = value;
        synchronized (this) {
            // The field is stored first, so the pass this bit triggers reads the new adapter.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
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
