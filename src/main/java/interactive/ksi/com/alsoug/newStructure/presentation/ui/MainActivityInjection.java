/*
 * Assigns the given PrefsManager to MainActivity's preferencesUtils field, which must be visible
 * in this package for the assignment to compile.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui;

import app.helpers.PrefsManager;

public final class MainActivityInjection {
  public static void injectMainActivityField(MainActivity instance, PrefsManager preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
