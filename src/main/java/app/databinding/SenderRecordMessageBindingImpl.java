package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

/**
 * Binds a chat message row. Bit 1 is the message and bit 2 is a full invalidation.
 */
public class SenderRecordMessageBindingImpl extends SenderRecordMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no expression, so it takes slot 4. The count 5 passed to
        // mapBindings is one past it.
        sViewsWithIds.put(R.id.guideline15, 4);
    }

    public SenderRecordMessageBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SenderRecordMessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the container root. Slots 1 to 3 are the tagged text views.
        super(bindingComponent, view, 0, (Guideline) objArr[4], (ConstraintLayout) objArr[0], (MaterialTextView) objArr[1], (MaterialTextView) objArr[2], (MaterialTextView) objArr[3]);
        this.container.setTag(null);
        this.tvChatDate.setTag(null);
        this.timeText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setMessage(Data data) {
        this.mMessage = data;
        synchronized (this) {
            // Only bit 1 is set here. Binding still runs because the mask 3 below includes it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Data data = this.mMessage;
        String message = null;
        String formattedTime = null;
        String formattedDay = null;
        // A null message leaves all three strings null, so every text view is rewritten from null.
        if (((dirtyFlags & 3) != 0) && data != null) {
            formattedTime = data.getFormattedTime();
            message = data.getMessage();
            formattedDay = data.getFormattedDay();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvChatDate, formattedDay);
            TextViewBindingAdapter.setText(this.timeText, formattedTime);
            TextViewBindingAdapter.setText(this.bodyText, message);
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
            // The initial full invalidation sets bit 2, and the mask 3 then binds all three texts
            // once.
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
