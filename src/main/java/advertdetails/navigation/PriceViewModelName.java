/*
 * Returns the fully qualified PriceViewModel class name that PriceViewModelKey provides.
 */
package advertdetails.navigation;

public final class PriceViewModelName {

  public static String getName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.PriceViewModel";
  }
}
