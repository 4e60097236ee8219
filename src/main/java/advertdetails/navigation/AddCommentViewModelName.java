/*
 * Returns the fully qualified AddCommentViewModel class name that AddCommentViewModelKey provides.
 */
package advertdetails.navigation;

public final class AddCommentViewModelName {

  public static String getName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AddCommentViewModel";
  }
}
