/*
 * Holds the views of a sent image message item and one data variable, a chat message Data. Unlike
 * the other inflate pairs here, both inflate methods pass the caller's parent and attach flag
 * straight to inflateInternal. setMessage is left to a concrete subclass.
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

public abstract class SenderImageMessageBinding extends ViewDataBinding {
  public final AppCompatImageView avatarIcon;

  public final MaterialTextView timeText;

  public final MaterialTextView tvChatDate;

  public final Guideline guideline;

  public final MaterialTextView bodyText;

  public final ConstraintLayout container;

  /**
   * Holds the chat message entity, not the profile Data of the same simple name. It is null until
   * assigned, and getMessage returns it unchanged.
   */
  protected Data mMessage;

  /**
   * timeText, tvChatDate and bodyText share a type. Swapping them among these positional arguments
   * compiles but shows text in the wrong view.
   */
  protected SenderImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarIcon, Guideline guideline, ConstraintLayout container,
      MaterialTextView timeText, MaterialTextView tvChatDate, MaterialTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.guideline = guideline;
    this.container = container;
    this.timeText = timeText;
    this.tvChatDate = tvChatDate;
    this.bodyText = bodyText;
  }
  public Data getMessage() {
    return mMessage;
  }


  public abstract void setMessage(Data message);

  /**
   * Passes parent and attachToParent through, so the parent's layout params apply and the inflater
   * adds the view only when the flag is true. No parentless one-argument form is offered.
   */
  public static SenderImageMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SenderImageMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_item_sender_image_message, parent, attachToParent, component);
  }
}
