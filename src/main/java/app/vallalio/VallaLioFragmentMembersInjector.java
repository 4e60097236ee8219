package app.vallalio;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.fife_preview.VallaLioFragment;

import app.helpers.PrefsManager;

public final class VallaLioFragmentMembersInjector {
    /**
     * Assigns the field directly, so preferencesUtils must stay accessible from this package.
     */
    public static void injectPreferencesUtils(VallaLioFragment instance, PrefsManager preferencesUtils) {
        instance.preferencesUtils = preferencesUtils;
    }
}
