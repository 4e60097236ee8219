/*
 * Assigns a PrefsManager directly to a RegisterFragment's preferencesUtils field, which must be
 * public because the fragment lives in another package.
 */
package app.register;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.register.RegisterFragment;

import app.helpers.PrefsManager;

public final class RegisterFragmentMembersInjector {
    public static void injectPreferencesUtils(RegisterFragment instance, PrefsManager preferencesUtils) {
        instance.preferencesUtils = preferencesUtils;
    }
}
