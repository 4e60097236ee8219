package updatephone;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone.UpdatePhoneFragment;

import app.helpers.PrefsManager;

/**
 * Sets injected fields on the {@link UpdatePhoneFragment} fragment.
 */
public final class UpdatePhoneFragmentMembersInjector {
    /**
     * Only assigns preferencesUtils; no other field is set here.
     */
    public static void injectPreferencesUtils(UpdatePhoneFragment fragment, PrefsManager preferencesUtils) {
        fragment.preferencesUtils = preferencesUtils;
    }
}
