package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

/**
 * Binds one chat message's day, body and time into three text views.
 */
public class SenderTextMessageBindingImpl extends SenderTextMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is an id-only view. Slots 0 to 3 are the root and the three text
        // views, so there are 5 slots.
        sViewsWithIds.put(interactive.ksi.com.alsoug.R.id.guideline15, 4);
    }
    private long mDirtyFlags = -1L;

    public SenderTextMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SenderTextMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.tvChatDate.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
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
        synchronized(this) {
                // 0x2 means rebind everything and 0x1 means message changed. executeBindings tests
                // 0x3, so either bit rebinds the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMessage(@Nullable Data message) {
        // The field is set before the flag, so the rebind that follows reads the new message.
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setMessage racing with this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String messageFormattedTime = null;
        java.lang.String messageMessage = null;
        interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data message = this.mMessage;
        java.lang.String messageFormattedDay = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null message all three texts stay null, which clears whatever the views
                // showed before.
                if (message != null) {
                    messageFormattedTime = message.getFormattedTime();
                    messageMessage = message.getMessage();
                    messageFormattedDay = message.getFormattedDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The day goes to the first view, the body to the second and the time to the third.
            TextViewBindingAdapter.setText(this.tvChatDate, messageFormattedDay);
            TextViewBindingAdapter.setText(this.timeText, messageMessage);
            TextViewBindingAdapter.setText(this.statusText, messageFormattedTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (25 == variableId) {
            setMessage((Data) variable);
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
