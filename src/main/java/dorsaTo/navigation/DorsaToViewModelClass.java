package dorsaTo.navigation;

public final class DorsaToViewModelClass {
  /**
   * This is a plain string, not a class reference, so renaming or moving the view model will not
   * update it.
   */
  public static String getClassName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo.DorsaToViewModel";
  }
}
