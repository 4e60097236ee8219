/*
 * Assigns a PrefsManager to ClientLogoFragment's preferencesUtils field, so injection code can set
 * that field directly.
 */
package clientlogo;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.three_logo.ClientLogoFragment;

import app.helpers.PrefsManager;

public final class ClientLogoFragmentInjector {
  public static void injectPreferencesUtils(
      ClientLogoFragment clientLogoFragment, PrefsManager preferencesUtils) {
    clientLogoFragment.preferencesUtils = preferencesUtils;
  }
}
