package app.language;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.selectLanguage.SelectLanguageFragment;

/**
 * inject casts generatedComponent() to this, so the component must implement it.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectLanguageFragmentInjector {
  void injectFragment(SelectLanguageFragment fragment);
}
