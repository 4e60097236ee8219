/*
 * Returns a constant fully qualified class name, which InitChatViewModelKey uses.
 */
package advertdetails.navigation;

public final class InitChatViewModelClass {
  public static String getClassName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.InitChatViewModel";
  }
}
