package advertdetails.navigation;

import app.helpers.PrefsManager;
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AdvertDetailsFragment;

public final class AdvertDetailsFragmentBinder {
  /**
   * Stores the given PrefsManager in the fragment's prefsManager field and sets nothing else.
   */
  public static void setViewModelFactory(AdvertDetailsFragment fragment, PrefsManager viewModelFactory) {
    fragment.preferencesUtils = viewModelFactory;
  }
}
