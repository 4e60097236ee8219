/*
 * Binds one incoming chat message row: a start guideline, the container, a date header text, the
 * time text and the body text, all driven by a bindable chat message Data object. The inflate
 * methods accept a parent so that the row's layout parameters resolve against it. setChatMessage,
 * left to a subclass, supplies the message that fills the texts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

public abstract class ReceiverTextMessageBinding extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final MaterialTextView tvChatDate;
    @NonNull
    public final MaterialTextView timeText;
    /**
     * Message shown by this row; getChatMessage returns it as last set, which may be null.
     */
    protected Data mChatMessage;
    @NonNull
    public final MaterialTextView bodyText;

    protected ReceiverTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline
        , ConstraintLayout containerLayout
        , MaterialTextView tvChatDate
        , MaterialTextView timeText
        , MaterialTextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.containerLayout = containerLayout;
        this.tvChatDate = tvChatDate;
        this.timeText = timeText;
        this.bodyText = bodyText;
    }
  public Data getChatMessage() {
    return mChatMessage;
  }


    public abstract void setChatMessage(@Nullable Data chatMessage);

    @NonNull
    public static ReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets layout parameters apply without adding
        // the view. A list container that attaches rows itself needs exactly this.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiverTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on design_item_receiver_text_message being mapped to this binding type.
        return (ReceiverTextMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.design_item_receiver_text_message, root, attachToRoot, component);
    }
}
