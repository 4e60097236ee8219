package myads;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myAds.MyAdsFragment;

import app.helpers.PrefsManager;

/**
 * Sets injected fields on the {@link MyAdsFragment} fragment.
 */
public final class MyAdsFragmentMembersInjector {
    /**
     * Only assigns preferencesUtils; nothing else is set.
     */
    public static void injectPreferencesUtils(MyAdsFragment fragment, PrefsManager preferencesUtils) {
        fragment.preferencesUtils = preferencesUtils;
    }
}
