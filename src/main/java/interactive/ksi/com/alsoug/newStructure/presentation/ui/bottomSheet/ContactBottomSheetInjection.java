/*
 * Assigns the given PrefsManager to ContactBottomSheet's preferencesUtils field, which must be
 * visible in this package for the assignment to compile.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import app.helpers.PrefsManager;

public final class ContactBottomSheetInjection {
  public static void injectContactBottomSheetField(ContactBottomSheet instance,
      PrefsManager preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
