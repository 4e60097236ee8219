/*
 * Gives typed data-binding access to the contact chat list layout's login button, chat
 * RecyclerView, floating action button and no-results text, plus a ContactChat binding variable.
 * Instances come from the static inflate methods, which inflate design_fragment_contact_chat_list
 * through ViewDataBinding. A concrete subclass supplies bindContactChat.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.ContactChat;
import interactive.ksi.com.alsoug.R;

public abstract class ContactChatListFragmentBinding extends ViewDataBinding {
  public final MaterialButton loginBtn;

  public final RecyclerView chatList;

  public final FloatingActionButton toContactListFab;

  public final MaterialTextView tvNoResults;

  protected ContactChat contactChat;

  protected ContactChatListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton loginBtn, RecyclerView chatList,
      FloatingActionButton toContactListFab, MaterialTextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.chatList = chatList;
    this.toContactListFab = toContactListFab;
    this.tvNoResults = tvNoResults;
  }

  public abstract void bindContactChat(ContactChat contactChat);

  public static ContactChatListFragmentBinding inflate(LayoutInflater inflater) {
    // Uses whatever DataBindingComponent is registered as the default, which is null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactChatListFragmentBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflated with no parent, so the root's layout params are not resolved against any container;
    // the caller attaches getRoot() itself.
    return ViewDataBinding.<ContactChatListFragmentBinding>inflateInternal(inflater, R.layout.design_fragment_contact_chat_list, null, false, component);
  }
}
