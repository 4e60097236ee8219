/*
 * Binds one outgoing chat message row: a guideline, the root layout, a date header, the time and a
 * status text, plus a bindable message Data object that a subclass maps onto those views. Unlike
 * the receiver row, it names its variable message rather than chatMessage and exposes a status
 * view rather than a body view. Layout variables and setter calls must use this name.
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

public abstract class SenderTextMessageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView tvChatDate;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView statusText;

  @Bindable
  protected Data mMessage;

  protected SenderTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout rootLayout, MaterialTextView tvChatDate,
      MaterialTextView timeText, MaterialTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.tvChatDate = tvChatDate;
    this.timeText = timeText;
    this.statusText = statusText;
  }
  public Data getMessage() {
    return mMessage;
  }


  public abstract void setMessage(@Nullable Data message);

  @NonNull
  public static SenderTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SenderTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the generic form of inflateInternal, so no explicit cast is written. The returned type
    // still depends on the layout being mapped to this class.
    return ViewDataBinding.<SenderTextMessageBinding>inflateInternal(inflater, R.layout.design_item_sender_text_message, root, attachToRoot, component);
  }
}
