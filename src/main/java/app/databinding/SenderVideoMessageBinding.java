/*
 * Holds the views of an outgoing video chat message and the chatMessage Data they show, and
 * inflates design_item_sender_video_message through the data binding library. This Data is a
 * different type from the contactList Data used by the contact row binding, even though both have
 * the same simple name.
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

public abstract class SenderVideoMessageBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ConstraintLayout container;

  public final MaterialTextView timeText;

  public final MaterialTextView bodyText;

  public final MaterialTextView tvChatDate;

  /**
   * Null until assigned; getMessage returns it as is, and a concrete subclass implements
   * setMessage.
   */
  protected Data mMessage;

  protected SenderVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout container, MaterialTextView timeText,
      MaterialTextView bodyText, MaterialTextView tvChatDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.container = container;
    this.timeText = timeText;
    this.bodyText = bodyText;
    this.tvChatDate = tvChatDate;
  }
  public Data getMessage() {
    return mMessage;
  }


  public abstract void setMessage(Data message);

  public static SenderVideoMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SenderVideoMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated message view is added to root. With false, root only
    // provides layout parameters, which fits list items that a RecyclerView attaches itself.
    return (SenderVideoMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.design_item_sender_video_message, root, attachToRoot, component);
  }
}
