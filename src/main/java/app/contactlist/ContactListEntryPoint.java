package app.contactlist;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList.ContactListFragment;

/**
 * Entry point that injects the fragment's dependencies.
 */
public interface ContactListEntryPoint {
  /**
   * BaseContactListFragment.injectOnce calls this at most once per fragment instance.
   */
  void injectFragment(ContactListFragment fragment);
}
