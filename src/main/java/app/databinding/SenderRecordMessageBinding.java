/*
 * Abstract data binding base for a sent recorded-message item. It holds a guideline, a container
 * and three text views, plus one bindable message of the chatMessage Data type. A concrete
 * subclass implements setMessage to store the value in mMessage, which getMessage reads. inflate
 * builds the binding from R.layout.design_item_sender_record_message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

public abstract  class SenderRecordMessageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView tvChatDate;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView bodyText;

  @Bindable
  protected Data mMessage;

  protected SenderRecordMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout container, MaterialTextView tvChatDate,
      MaterialTextView timeText, MaterialTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.container = container;
    this.tvChatDate = tvChatDate;
    this.timeText = timeText;
    this.bodyText = bodyText;
  }
  public Data getMessage() {
    return mMessage;
  }


  /**
   * Null is accepted, so getMessage can return null before a message is set.
   */
  public abstract void setMessage(@Nullable Data message);

  @NonNull
  public static SenderRecordMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SenderRecordMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the other inflate methods in this document, this one passes the caller's root and
    // attach flag to inflateInternal, so the item can be sized by its parent and attached in the
    // same call.
    return ViewDataBinding.<SenderRecordMessageBinding>inflateInternal(inflater, R.layout.design_item_sender_record_message, root, attachToRoot, component);
  }
}
