/*
 * Sets a ContactListFragment's preferencesUtils field to the given PrefsManager, giving the
 * fragment its helper through a static call rather than its constructor.
 */
package app.contactlist;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.chatlist.contactChatList.contactList.ContactListFragment;

import app.helpers.PrefsManager;

/**
 * Injects the preferences helper into the fragment.
 */
public final class ContactListFragmentInjection {
  public static void injectPreferencesUtils(ContactListFragment fragment, PrefsManager preferencesUtils) {
    fragment.preferencesUtils = preferencesUtils;
  }
}
