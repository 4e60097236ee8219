package fenmevel;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.fenmeVel.FenmeVelFragment;

import app.helpers.PrefsManager;

public final class FenmeVelFieldInjector {
  /**
   * Writes prefsManager directly, so that field must stay visible to this package.
   */
  public static void injectClassFactory(FenmeVelFragment fenmeVelFragment,
      PrefsManager preferencesUtils) {
    fenmeVelFragment.preferencesUtils = preferencesUtils;
  }
}
