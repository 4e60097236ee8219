package updatephone;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.updatePhone.UpdatePhoneFragment;

import app.helpers.PrefsManager;

/**
 * Sets injected fields on the {@link UpdatePhoneFragment} fragment.
 */
public final class UpdatePhoneFragmentFactoryInjector {
    /**
     * Only assigns preferencesUtils, whatever the method name suggests; no other field is set
     * here.
     */
    public static void setViewModelFactory(UpdatePhoneFragment fragment, PrefsManager preferencesUtils) {
        fragment.preferencesUtils = preferencesUtils;
    }
}
