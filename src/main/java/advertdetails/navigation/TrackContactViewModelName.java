/*
 * Returns the fully qualified TrackContactViewModel class name that TrackContactViewModelKey
 * provides.
 */
package advertdetails.navigation;

public final class TrackContactViewModelName {

  public static String getName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.TrackContactViewModel";
  }
}
