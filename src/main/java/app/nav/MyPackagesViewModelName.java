/*
 * Returns the fully qualified class name of the my-packages view model as a fixed string.
 */
package app.nav;

public final class MyPackagesViewModelName  {

  public static String getName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.myPackages.MyPackagesViewModel";
  }
}
