package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

/**
 * Shows a chat Data item's day, message and time in the title, message and time views inherited
 * from ReceiverMessageItemBinding.
 */
public class ReceiverMessageItemBindingImpl extends ReceiverMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is found by ID. Slot 4 must match the bindings[4] cast in the private
        // constructor.
        sViewsWithIds.put(R.id.guideline15, 4);
    }
    // 0x1: bound data changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ReceiverMessageItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, indices 0 to 4, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReceiverMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
        );
        this.containerLayout.setTag(null);
        this.tvChatDate.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Requests a full rebind (flag 0x2) so the views are filled before any data is set.
        invalidateAll();
    }

    @Override
    public void bindData(@Nullable Data data) {
        this.mData = data;
        synchronized (this) {
            // The flag is set under the lock because executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one step means a change made during binding marks the flags
            // again and gets another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        Data data = this.mData;
        java.lang.String dataFormattedTime = null;
        java.lang.String dataMessage = null;
        java.lang.String dataFormattedDay = null;

        // 0x3 covers both a data change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all three strings null, which clears the text views.
            if (data != null) {
                dataFormattedTime = data.getFormattedTime();
                dataMessage = data.getMessage();
                dataFormattedDay = data.getFormattedDay();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvChatDate, dataFormattedDay);
            TextViewBindingAdapter.setText(this.messageText, dataMessage);
            TextViewBindingAdapter.setText(this.timeText, dataFormattedTime);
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
            mDirtyFlags = 0x2L;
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
}
