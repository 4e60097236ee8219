/*
 * Sets the PrefsManager on a SelectLanguageFragment by plain field assignment, so that field must
 * be public.
 */
package app.language;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.selectLanguage.SelectLanguageFragment;

import app.helpers.PrefsManager;

public final class SelectLanguageInjectionHelper {
  public static void injectViewModel(SelectLanguageFragment fragment,
      PrefsManager preferencesUtils) {
    fragment.preferencesUtils = preferencesUtils;
  }
}
