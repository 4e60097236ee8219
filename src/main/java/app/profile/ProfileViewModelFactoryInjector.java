package app.profile;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myProfile.MyProfileFragment;

import app.helpers.PrefsManager;

public final class ProfileViewModelFactoryInjector {
    /**
     * Writes the PrefsManager directly into MyProfileFragment's preferencesUtils field.
     */
    public static void injectViewModelFactory(MyProfileFragment fragment, PrefsManager preferencesUtils) {
        fragment.preferencesUtils = preferencesUtils;
    }
}
