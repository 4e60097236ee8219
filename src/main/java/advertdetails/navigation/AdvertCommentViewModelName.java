/*
 * Returns the fully qualified AdvertCommentViewModel class name that AdvertCommentViewModelKey
 * provides.
 */
package advertdetails.navigation;

public final class AdvertCommentViewModelName {

  public static String getName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AdvertCommentViewModel";
  }
}
