/*
 * Declares inject, which takes a MyPackagesFragment whose members are to be supplied.
 */
package app.nav;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myPackages.MyPackagesFragment;

public interface MyPackagesFragmentInjector  {

  void inject(MyPackagesFragment fragment);
}
