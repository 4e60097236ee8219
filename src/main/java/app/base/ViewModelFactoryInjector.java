package app.base;

import app.helpers.PrefsManager;

public final class ViewModelFactoryInjector {
    /**
     * Writes the PrefsManager straight into the fragment's preferencesUtils field.
     */
    public static void injectViewModelFactory(AdvertChatListFragment fragment, PrefsManager preferencesUtils) {
        fragment.preferencesUtils = preferencesUtils;
    }
}
