/*
 * Declares the fragment-scoped Hilt entry point whose injectFragment is called by
 * BaseContactListFragment.injectOnce to fill a ContactListFragment.
 */
package app.contactlist;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList.ContactListFragment;

/**
 * Entry point that injects the fragment's dependencies.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactListEntryPoint {
  void injectFragment(ContactListFragment fragment);
}
