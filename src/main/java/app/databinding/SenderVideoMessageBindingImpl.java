package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

/**
 * Binds a chat Data item to three text views. Slot 4 holds the unbound guideline, and slots 0 to 3
 * hold the bound views.
 */
public class SenderVideoMessageBindingImpl extends SenderVideoMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline15, 4);
    }

    private long mDirtyFlags = -1L;

    public SenderVideoMessageBindingImpl(DataBindingComponent bindingComponent, View container) {
        // The count 5 is the highest slot (4) plus one.
        this(bindingComponent, container,
                ViewDataBinding.mapBindings(bindingComponent, container, 5, sIncludes, sViewsWithIds));
    }

    private SenderVideoMessageBindingImpl(DataBindingComponent bindingComponent, View container,
            Object[] rootContainer) {
        super(bindingComponent, container, 0,
                (Guideline) rootContainer[4],
                (ConstraintLayout) rootContainer[0],
                (MaterialTextView) rootContainer[1],
                (MaterialTextView) rootContainer[2],
                (MaterialTextView) rootContainer[3]);

        this.container.setTag(null);
        this.timeText.setTag(null);
        this.bodyText.setTag(null);
        this.tvChatDate.setTag(null);

        setRootTag(container);
        invalidateAll();
    }

    @Override
    public void setMessage(Data data) {
        this.mMessage = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The dirty bit is raised after the field is written, so the next pass reads the new
        // message.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        Data message;
        String formattedTime;
        String formattedDay;
        String messageText;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        message = this.mMessage;
        // All start null, so a null message clears the texts on a dirty pass.
        formattedTime = null;
        formattedDay = null;
        messageText = null;
        if ((flags & 3) != 0) {
            if (message != null) {
                formattedTime = message.getFormattedTime();
                formattedDay = message.getFormattedDay();
                messageText = message.getMessage();
            }
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.timeText, formattedTime);
            TextViewBindingAdapter.setText(this.bodyText, messageText);
            TextViewBindingAdapter.setText(this.tvChatDate, formattedDay);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 forces a rebind of all three texts on the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
