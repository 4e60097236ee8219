/*
 * Concrete binding that copies a chat message Data object into the date, body and time text views.
 * setData stores the object, marks flag 0 dirty and asks for a rebind; invalidateAll marks flag 1.
 * executeBindings takes and clears the flags under the lock, then writes all three texts from the
 * Data getters if either flag is set. Four views are tagged in the layout and the guideline is
 * found by id, giving five slots for mapBindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

public class ItemReceiverVideoMessageBindingImpl extends ItemReceiverVideoMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline is the only view located by id; it goes into slot 4, after the root in
        // slot 0 and the three tagged texts in slots 1 to 3.
        sViewsWithIds.put(R.id.guideline15, 4);
    }

    public ItemReceiverVideoMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReceiverVideoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 tracks no observable fields, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing each tag left by mapBindings marks these views as bound before setRootTag
        // attaches this binding to the root.
        this.container.setTag(null);
        this.tvChatDate.setTag(null);
        this.bodyText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(Data data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 25 is the same variable id that setVariable accepts, so listeners on that property are
        // told of the change.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setData that arrives
            // during the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Data data = this.mData;
        java.lang.String formattedTime = null;
        java.lang.String formattedDay = null;
        java.lang.String message = null;

        // Mask 3 covers flags 0 and 1. After setData the flags are 0x1, and 0x1 & 3 = 1, so the
        // texts update. The initial all-ones value also passes, so the first pass always writes
        // them.
        long dirtyFlagsForData = dirtyFlags & 3;
        if (dirtyFlagsForData != 0) {
            // A null data leaves the strings null, and the texts are still written with null.
            if (data != null) {
                formattedTime = data.getFormattedTime();
                formattedDay = data.getFormattedDay();
                message = data.getMessage();
            }
        }
        if (dirtyFlagsForData != 0) {
            TextViewBindingAdapter.setText(this.tvChatDate, formattedDay);
            TextViewBindingAdapter.setText(this.bodyText, message);
            TextViewBindingAdapter.setText(this.timeText, formattedTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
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
            // Assigning rather than OR-ing drops any earlier bits; 0x2 alone is enough, since it
            // falls inside the mask that triggers the text writes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows this binding does not hold that variable.
        if (25 == variableId) {
            setData((Data) variable);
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
