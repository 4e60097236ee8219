/*
 * Abstract data binding for a received chat message row, holding the date, message and time texts;
 * filling them from a chat message Data object is left to a subclass through bindData. Inflation
 * goes through the data binding library's own inflater rather than a hand-written bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

public abstract class ReceiverMessageItemBinding extends ViewDataBinding {
    public final Guideline startGuideline;
    public final ConstraintLayout containerLayout;
    public final MaterialTextView tvChatDate;
    public final MaterialTextView messageText;
    public final MaterialTextView timeText;
    protected Data mData;

    protected ReceiverMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline startGuideline, ConstraintLayout containerLayout, MaterialTextView tvChatDate,
        MaterialTextView messageText, MaterialTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.containerLayout = containerLayout;
        this.tvChatDate = tvChatDate;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    public static ReceiverMessageItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, so most callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiverMessageItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot is passed straight through to the library; the cast assumes the binding it
        // creates for design_item_receiver_record_message is of this type.
        return (ReceiverMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.design_item_receiver_record_message, root, attachToRoot, component);
    }

    /**
     * Left to the concrete subclass, which decides how the message Data reaches these views.
     */
    public abstract void bindData(Data data);
}
