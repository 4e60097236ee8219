/*
 * Base binding for a received image message in a chat list. It exposes the avatar, a message
 * container, time, text and date labels, and a guideline. inflate creates the
 * design_item_receiver_image_message layout through ViewDataBinding.inflateInternal. Subclasses
 * implement setData, and getData returns whatever mData holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data;

public abstract class ReceiverImageMessageBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ConstraintLayout messageContainer;

  public final MaterialTextView timeLabel;

  public final MaterialTextView messageLabel;

  public final MaterialTextView tvChatDate;

  public final AppCompatImageView avatar;

  /**
   * Protected so that implementations of setData can store the message here for getData.
   */
  protected Data mData;

  protected ReceiverImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, Guideline guideline, ConstraintLayout messageContainer,
      MaterialTextView timeLabel, MaterialTextView messageLabel, MaterialTextView tvChatDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.guideline = guideline;
    this.messageContainer = messageContainer;
    this.timeLabel = timeLabel;
    this.messageLabel = messageLabel;
    this.tvChatDate = tvChatDate;
  }

  public static ReceiverImageMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiverImageMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the layout's binding class is a ReceiverImageMessageBinding; attachToRoot
    // decides whether the new view is added to root.
    return (ReceiverImageMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.design_item_receiver_image_message, root, attachToRoot, component);
  }
  /**
   * Returns mData, which is null until something assigns it.
   */
  public Data getData() {
    return mData;
  }


  public abstract void setData(Data data);
}
