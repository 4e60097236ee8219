/*
 * Returns the fully qualified AddShortListViewModel class name that AddShortListViewModelKey
 * provides.
 */
package advertdetails.navigation;

public final class AddShortListViewModelName {

  public static String getName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AddShortListViewModel";
  }
}
