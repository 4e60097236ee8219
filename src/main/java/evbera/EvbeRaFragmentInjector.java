package evbera;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.evbeRa.EvbeRaFragment;

import app.helpers.PrefsManager;

public final class EvbeRaFragmentInjector {
  /**
   * Sets only preferencesUtils, so the field must be public to this package.
   */
  public static void injectViewModelFactory(
      EvbeRaFragment evbeRaFragment, PrefsManager preferencesUtils) {
    evbeRaFragment.preferencesUtils = preferencesUtils;
  }
}
