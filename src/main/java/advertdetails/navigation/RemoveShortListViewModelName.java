/*
 * Returns the fully qualified RemoveShortListViewModel class name, which
 * RemoveShortListViewModelKey provides.
 */
package advertdetails.navigation;

public final class RemoveShortListViewModelName {

  public static String getName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.RemoveShortListViewModel";
  }
}
