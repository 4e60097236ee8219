package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import app.helpers.PrefsManager;

/**
 * Sets the injected preferences helper on a {@link FeatureAdBottomSheet}.
 */
public final class FeatureAdBottomSheetMembersInjector {
  /**
   * Assigns only the preferencesUtils field on the sheet.
   */
  public static void injectPreferencesUtils(FeatureAdBottomSheet featureAdBottomSheet,
      PrefsManager preferencesUtils) {
    featureAdBottomSheet.preferencesUtils = preferencesUtils;
  }
}
