/*
 * Declares typed references to the chat message screen's views, plus a ResponseChatInfo variable.
 * These include the message list, the input, the send and attach buttons, the rating card and the
 * avatars. An instance is always a subclass that implements setChatInfo. Both static inflate
 * methods go through the data binding runtime with no parent, the shorter one supplying the
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.ResponseChatInfo;

public abstract class DesignFragmentChatMessageBinding extends ViewDataBinding {
  public final AppCompatImageView attachButton;

  public final ShapeableImageView avatar;

  public final AppCompatImageView backButton;

  public final TextInputLayout sendMessageInput;

  public final RecyclerView messageList;

  public final RatingBar ratingBar;

  public final MaterialTextView noResultTextView;

  public final MaterialCardView ratingCard;

  public final ConstraintLayout rootLayout;

  public final FloatingActionButton sendButton;

  public final MaterialTextView title;

  public final ShapeableImageView userAvatar;

  /**
   * Backs getChatInfo and stays null until the implementing class stores a value.
   */
  protected ResponseChatInfo mChatInfo;

  /**
   * Views arrive already resolved and are stored once. The parameter order differs from the field
   * declaration order, so a caller must match parameter positions, not field order.
   */
  protected DesignFragmentChatMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, RecyclerView messageList,
      MaterialTextView title, AppCompatImageView attachButton, MaterialCardView ratingCard,
      TextInputLayout sendMessageInput, MaterialTextView noResultTextView, RatingBar ratingBar,
      FloatingActionButton sendButton, ShapeableImageView avatar, ConstraintLayout rootLayout,
      ShapeableImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.messageList = messageList;
    this.title = title;
    this.attachButton = attachButton;
    this.ratingCard = ratingCard;
    this.sendMessageInput = sendMessageInput;
    this.noResultTextView = noResultTextView;
    this.ratingBar = ratingBar;
    this.sendButton = sendButton;
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.userAvatar = userAvatar;
  }
  public ResponseChatInfo getChatInfo() {
    return mChatInfo;
  }


  public abstract void setChatInfo(ResponseChatInfo chatInfo);

  public static DesignFragmentChatMessageBinding inflate(LayoutInflater inflater) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignFragmentChatMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and attachToParent is false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_chat_message, null, false, component);
  }
}
