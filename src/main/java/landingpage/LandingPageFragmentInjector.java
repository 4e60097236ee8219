/*
 * Sets the fragment's preferencesUtils field to the given PrefsManager, with no null checks on
 * either argument.
 */
package landingpage;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.landingPage.LandingPageFragment;

import app.helpers.PrefsManager;

public final class LandingPageFragmentInjector {
    public static void injectViewModel(LandingPageFragment fragment, PrefsManager prefsManager) {
        fragment.preferencesUtils =prefsManager;
    }

}
