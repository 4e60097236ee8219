package app.clientpreview;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.fife_preview.ClientPreviewFragment;

import app.helpers.PrefsManager;

public final class ClientPreviewFragmentMembersInjector {
    /**
     * Assigns the field directly, so preferencesUtils must stay accessible from this package.
     */
    public static void injectPreferencesUtils(ClientPreviewFragment instance, PrefsManager preferencesUtils) {
        instance.preferencesUtils = preferencesUtils;
    }
}
