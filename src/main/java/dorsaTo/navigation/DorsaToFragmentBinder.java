package dorsaTo.navigation;

import app.helpers.PrefsManager;
import interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo.DorsaToFragment;

public final class DorsaToFragmentBinder {
  /**
   * Stores the given PrefsManager in the fragment's prefsManager field and sets nothing else.
   */
  public static void setViewModelFactory(DorsaToFragment fragment, PrefsManager viewModelFactory) {
    fragment.preferencesUtils = viewModelFactory;
  }
}
