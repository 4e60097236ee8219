/*
 * Writes NetworkChecker and PrefsManager instances directly into ProfileFragment's networkUtils
 * and preferencesUtils fields.
 */
package app.nav.profile;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.profile.ProfileFragment;

import app.helpers.NetworkChecker;
import app.helpers.PrefsManager;

public final class ProfileFragmentFieldInjector {
  /**
   * Plain assignment with no null check.
   */
  public static void injectNetworkChecker(ProfileFragment instance, NetworkChecker networkChecker) {
    instance.networkUtils = networkChecker;
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectPrefsManager(ProfileFragment instance, PrefsManager prefsManager) {
    instance.preferencesUtils = prefsManager;
  }
}
