package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.ImageLoader;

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

/**
 * Data binding for a chat message row, filling the avatar image, sender name, time and body text
 * from one Data message.
 */
public class SenderImageMessageBindingImpl extends SenderImageMessageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are no included layouts. Slot 5 (guideline15) is found by view id, and slots 0 to
        // 4 come from the layout's binding tags.
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline15, 5);
    }

    /**
     * Bit 1 means the message was replaced and bit 2 means everything was invalidated.
     */
    private long dirtyFlags;

    public SenderImageMessageBindingImpl(@Nullable DataBindingComponent Component, @NonNull View root) {
        this(Component, root, ViewDataBinding.mapBindings(Component, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private SenderImageMessageBindingImpl(DataBindingComponent Component, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. Each cast index must match its
        // slot number.
        super(Component, root, 0, (AppCompatImageView) bindings[2], (Guideline) bindings[5], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.avatarIcon.setTag(null);
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.tvChatDate.setTag(null);
        this.bodyText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Data chatMessage = this.mMessage;
        String bitmap = null;
        String documentType = null;
        String t = null;
        String documentUrl = null;
        // A null message leaves all four values null. The row is then cleared instead of keeping
        // the previous message's text and image.
        if ((dirtyFlags & 3L) != 0L && chatMessage != null) {
            bitmap = chatMessage.getFileName();
            documentUrl = chatMessage.getMessage();
            t = chatMessage.getFormattedDay();
            documentType = chatMessage.getFormattedTime();

        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageLoader.loadImage(avatarIcon, bitmap);
            TextViewBindingAdapter.setText(timeText, documentType);
            TextViewBindingAdapter.setText(tvChatDate, t);
            TextViewBindingAdapter.setText(bodyText, documentUrl);

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 2 alone makes executeBindings refresh every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setMessage(@Nullable Data message) {
        // The field is written before the bit is set, so the rebind below reads the new message.
        this.mMessage = message;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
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
