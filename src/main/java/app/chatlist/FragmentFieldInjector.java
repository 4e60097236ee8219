/*
 * Assigns the given PrefsManager to the fragment's preferencesUtils field, replacing whatever
 * value it held.
 */
package app.chatlist;

import app.helpers.PrefsManager;

public final class FragmentFieldInjector {
  public static void injectClassFactory(ContactChatListFragment contactChatListFragment,
      PrefsManager preferencesUtils) {
    contactChatListFragment.preferencesUtils = preferencesUtils;
  }
}
