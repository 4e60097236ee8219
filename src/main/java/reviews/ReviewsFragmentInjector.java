package reviews;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.reviews.ReviewsFragment;

import app.helpers.PrefsManager;

public final class ReviewsFragmentInjector {
  /**
   * Sets only preferencesUtils, so the field must be public to this package.
   */
  public static void injectPreferencesUtils(
      ReviewsFragment reviewsFragment, PrefsManager preferencesUtils) {
    reviewsFragment.preferencesUtils = preferencesUtils;
  }
}
