/*
 * Holds the views of a chat list row and one ChatsList value for data binding. A concrete subclass
 * passes six views into the constructor and must implement setChatData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ChatsList;

public abstract class ChatItemBinding extends ViewDataBinding {
  public final MaterialTextView adCountTv;

  public final ShapeableImageView imageView13;

  public final MaterialTextView incomMsgTv;

  public final MaterialTextView leftTimeTv;

  public final MaterialTextView leftTxt;

  public final MaterialTextView textView26;

  /**
   * Only read here, by getChatData. It stays null unless a subclass stores a ChatsList in it.
   */
  protected ChatsList mChatData;

  protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView adCountTv, ShapeableImageView imageView13, MaterialTextView incomMsgTv,
      MaterialTextView leftTimeTv, MaterialTextView leftTxt, MaterialTextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCountTv = adCountTv;
    this.imageView13 = imageView13;
    this.incomMsgTv = incomMsgTv;
    this.leftTimeTv = leftTimeTv;
    this.leftTxt = leftTxt;
    this.textView26 = textView26;
  }
  public ChatsList getChatData() {
    return mChatData;
  }


  /**
   * Abstract, so each concrete subclass decides how the given ChatsList reaches the row's views.
   */
  public abstract void setChatData(ChatsList chatData);
}
