package myads;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myAds.MyAdsFragment;

import app.helpers.PrefsManager;

/**
 * Sets injected fields on the {@link MyAdsFragment} fragment.
 */
public final class MyAdsFragmentFactoryInjector {
    /**
     * Only assigns preferencesUtils, whatever the method name suggests; nothing else is set.
     */
    public static void setViewModelFactory(MyAdsFragment fragment, PrefsManager preferencesUtils) {
        fragment.preferencesUtils = preferencesUtils;
    }
}
