package advertdetails.navigation;

import app.helpers.PrefsManager;
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AdvertDetailsFragment;

public final class AdvertDetailsFragmentBinder {
  /**
   * Stores the given PrefsManager in the fragment's preferencesUtils field and sets nothing else.
   */
  public static void injectPreferencesUtils(AdvertDetailsFragment fragment, PrefsManager preferencesUtils) {
    fragment.preferencesUtils = preferencesUtils;
  }
}
