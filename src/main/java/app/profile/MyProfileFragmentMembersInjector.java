/*
 * Sets MyProfileFragment's preferencesUtils field from outside the fragment in one static call.
 * The field must stay public, because this class is in another package.
 */
package app.profile;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myProfile.MyProfileFragment;

import app.helpers.PrefsManager;

public final class MyProfileFragmentMembersInjector {
    /**
     * Writes the PrefsManager directly into MyProfileFragment's preferencesUtils field.
     */
    public static void injectPreferencesUtils(MyProfileFragment fragment, PrefsManager preferencesUtils) {
        fragment.preferencesUtils = preferencesUtils;
    }
}
