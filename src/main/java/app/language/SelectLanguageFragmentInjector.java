package app.language;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.selectLanguage.SelectLanguageFragment;

/**
 * inject casts B() to this, so the component must implement it.
 */
public interface SelectLanguageFragmentInjector {
  void injectFragment(SelectLanguageFragment fragment);
}
