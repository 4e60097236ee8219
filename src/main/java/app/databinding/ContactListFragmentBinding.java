package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.adapter.ContactsChatListAdapter;
import interactive.ksi.com.alsoug.R;

/**
 * Holds the views of design_fragment_contact_list and the adapter that a subclass binds into
 * contactList.
 */
public abstract class ContactListFragmentBinding extends ViewDataBinding {
  public final MaterialTextView noResultTextView;

  public final MaterialTextView permissionNeededTv;

  public final RecyclerView contactList;

  protected ContactsChatListAdapter mContacts;

  protected ContactListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView noResultTextView, MaterialTextView permissionNeededTv,
      RecyclerView contactList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultTextView = noResultTextView;
    this.permissionNeededTv = permissionNeededTv;
    this.contactList = contactList;
  }
  public ContactsChatListAdapter getContacts() {
    return mContacts;
  }


  /**
   * Records the adapter and schedules a rebind instead of setting it on the list directly.
   */
  public abstract void setContacts(ContactsChatListAdapter contacts);

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  public static ContactListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.design_fragment_contact_list, null, false, component);
  }
}
