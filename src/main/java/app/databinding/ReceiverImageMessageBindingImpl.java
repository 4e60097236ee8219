/*
 * Concrete data binding for a received chat message with an avatar image. setData stores a chat
 * Data object and marks it dirty, and executeBindings later pushes its file name, day, message and
 * time into the views. Pending work lives in a long bitmask guarded by synchronized blocks.
 * setVariable routes the one variable id it knows to setData.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

import bindingadapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

public class ReceiverImageMessageBindingImpl extends ReceiverImageMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the guideline's id to slot 5, so mapBindings places that view in the array by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline15, 5);
    }
    /**
     * All bits set, so the first pass runs every binding.
     */
    private long dirtyFlags = -1L;

    public ReceiverImageMessageBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: slot 0 is the root container, slot 2 the avatar, slot 5 the guideline, and
        // slots 1, 3 and 4 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReceiverImageMessageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three arguments are MaterialTextView, so their positions alone decide which is
        // messageLabel, tvChatDate and timeLabel.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[2], (Guideline)bindings[5], (ConstraintLayout)bindings[0], (MaterialTextView)bindings[1], (MaterialTextView)bindings[3], (MaterialTextView)bindings[4]);
        avatar.setTag(null);
        messageContainer.setTag(null);
        tvChatDate.setTag(null);
        messageLabel.setTag(null);
        timeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable Data value) {
        mData = value;
        synchronized(this) {
            // Bit 0x1 marks the data as changed, for the next executeBindings to pick up.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Data data_ = mData;
        String dataFormattedTime = null;
        String dataFormattedDay = null;
        String dataFileName = null;
        String dataMessage = null;
        boolean dataMessageIsEmptyB = false;
        // Both the data bit 0x1 and the full-refresh bit 0x2 fall within mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data_ != null) {
                dataFormattedTime = data_.getFormattedTime();
                dataFormattedDay = data_.getFormattedDay();
                dataFileName = data_.getFileName();
                dataMessage = data_.getMessage();
            }
            if (dataMessage != null) {
                dataMessageIsEmptyB = dataMessage.isEmpty();
            }
            // After the negation the flag is true when the message is non-empty or null. "hi"
            // gives isEmpty false, negated to true, so messageLabel shows. "" gives true, negated
            // to false, so it hides. Null data or a null message leaves false, negated to true, so
            // the label stays visible with null text.
            dataMessageIsEmptyB = !dataMessageIsEmptyB;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is loaded from the message's file name; with null data, this call and
            // every text setter receive null.
            ImageLoader.loadImage(avatar, dataFileName);
            TextViewBindingAdapter.setText(tvChatDate, dataFormattedDay);
            ViewBindingAdapter.setVisible(messageLabel, dataMessageIsEmptyB);
            TextViewBindingAdapter.setText(messageLabel, dataMessage);
            TextViewBindingAdapter.setText(timeLabel, dataFormattedTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with the full-refresh bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 25 is the same id that setData notifies; any other id returns false and leaves the data
        // untouched.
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
