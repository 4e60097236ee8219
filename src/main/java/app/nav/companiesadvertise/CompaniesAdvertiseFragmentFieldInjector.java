/*
 * Writes a PrefsManager straight into CompaniesAdvertiseFragment's preferencesUtils field.
 */
package app.nav.companiesadvertise;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.companiesAdvertise.CompaniesAdvertiseFragment;

import app.helpers.PrefsManager;

public final class CompaniesAdvertiseFragmentFieldInjector {
  /**
   * Plain field assignment with no null check.
   */
  public static void injectPrefsManager(CompaniesAdvertiseFragment instance, PrefsManager prefsManager) {
    instance.preferencesUtils = prefsManager;
  }
}
