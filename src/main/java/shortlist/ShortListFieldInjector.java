package shortlist;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.shortList.ShortListFragment;

import app.helpers.PrefsManager;

public final class ShortListFieldInjector {
  /**
   * Writes prefsManager directly, so that field must stay visible to this package.
   */
  public static void injectClassFactory(ShortListFragment shortListFragment,
      PrefsManager preferencesUtils) {
    shortListFragment.preferencesUtils = preferencesUtils;
  }
}
