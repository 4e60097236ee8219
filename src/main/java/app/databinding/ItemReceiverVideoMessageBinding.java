/*
 * Abstract data binding for a received video chat message row: a Guideline, a ConstraintLayout
 * container, and text views for the chat date, body and time. It holds one bindable Data variable,
 * read by getData and written by the abstract setData. It inflates
 * design_item_receiver_video_message into an optional parent. ItemReceiverVideoMessageBindingImpl
 * is the subclass here that fills those views from the Data.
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

public abstract class ItemReceiverVideoMessageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView tvChatDate;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final MaterialTextView timeText;

  /**
   * Null until setData runs; while it is null, the Impl subclass writes null text into all three
   * views.
   */
  @Bindable
  protected Data mData;

  protected ItemReceiverVideoMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ConstraintLayout container,
      MaterialTextView tvChatDate, MaterialTextView bodyText, MaterialTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.container = container;
    this.tvChatDate = tvChatDate;
    this.bodyText = bodyText;
    this.timeText = timeText;
  }
  public Data getData() {
    return mData;
  }


  public abstract void setData(@Nullable Data data);

  @NonNull
  public static ItemReceiverVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal, unlike the bottom sheet and fragment
    // bindings, which always inflate detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiverVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiverVideoMessageBinding>inflateInternal(inflater, R.layout.design_item_receiver_video_message, root, attachToRoot, component);
  }
}
