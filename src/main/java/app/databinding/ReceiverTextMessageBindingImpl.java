package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import interactive.ksi.com.alsoug.R;

/**
 * Data-binding implementation that fills three text views from one chat message. The layout maps
 * into five binding slots, 0 to 4.
 */
public class ReceiverTextMessageBindingImpl extends ReceiverTextMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id alone. It lands in slot 4, which the private
        // constructor passes on as the guideline.
        sViewsWithIds.put(R.id.guideline15, 4);
    }

    public ReceiverTextMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count mapBindings fills. The private constructor reads indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReceiverTextMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The tags only served to locate these views during mapping, so they are cleared
        // afterwards.
        this.containerLayout.setTag(null);
        this.tvChatDate.setTag(null);
        this.timeText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind. Assigning rather than OR-ing also drops the
                // initial all-ones value, so only these two bits are ever in play.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public void setChatMessage(@Nullable interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data ChatMessage) {
        this.mChatMessage = ChatMessage;
        synchronized(this) {
            // Bit 0 marks a new message. OR keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // notify observers of the bound variable
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textMessage = null;
        java.lang.String textTime = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data chatMessage = this.mChatMessage;
        java.lang.String textDay = null;

        // Mask 0x3 covers both bits, so a new message or a full rebind both re-read the message.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message all three strings stay null, and the views are given null
                // text.
                if (chatMessage != null) {
                    // read chatMessage.formattedTime
                    textTime = chatMessage.getFormattedTime();
                    // read chatMessage.message
                    textMessage = chatMessage.getMessage();
                    // read chatMessage.formattedDay
                    textDay = chatMessage.getFormattedDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvChatDate, textDay);
            TextViewBindingAdapter.setText(this.timeText, textTime);
            TextViewBindingAdapter.setText(this.bodyText, textMessage);
        }
    }
    // bit 0: chat message changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (25 == variableId) {
            setChatMessage((interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data) variable);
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
