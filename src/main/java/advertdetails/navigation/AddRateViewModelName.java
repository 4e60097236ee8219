/*
 * Returns the fully qualified AddRateViewModel class name that AddRateViewModelKey provides.
 */
package advertdetails.navigation;

public final class AddRateViewModelName {

  public static String getName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AddRateViewModel";
  }
}
