/*
 * Writes a PrefsManager into an AdvertChatListFragment's preferencesUtils field.
 */
package app.base;

import app.helpers.PrefsManager;

public final class AdvertChatListFragmentMembersInjector {
    public static void injectPreferencesUtils(AdvertChatListFragment fragment, PrefsManager preferencesUtils) {
        fragment.preferencesUtils = preferencesUtils;
    }
}
