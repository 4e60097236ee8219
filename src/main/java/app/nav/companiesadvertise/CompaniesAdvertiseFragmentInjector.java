/*
 * Hilt entry point in the fragment component. HiltCompaniesAdvertiseFragment.inject casts its
 * component to this interface and calls injectFragment once.
 */
package app.nav.companiesadvertise;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.companiesAdvertise.CompaniesAdvertiseFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CompaniesAdvertiseFragmentInjector {
  void injectFragment(CompaniesAdvertiseFragment fragment);
}
