/*
 * Declares inject, which takes a SuitablePackagesFragment whose members are to be supplied.
 */
package app.nav;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myPackages.SuitablePackagesFragment;

public interface SuitablePackagesFragmentInjector  {

  void inject(SuitablePackagesFragment fragment);
}
