package app.nav.companiesadvertise;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.companiesAdvertise.CompaniesAdvertiseFragment;

/**
 * The component returned by generatedComponent() must implement this interface, because inject()
 * casts it to this type.
 */
public interface CompaniesAdvertiseFragmentInjector {
  void injectFragment(CompaniesAdvertiseFragment fragment);
}
