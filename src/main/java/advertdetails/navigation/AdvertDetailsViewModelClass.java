package advertdetails.navigation;

public final class AdvertDetailsViewModelClass {
  /**
   * This is a plain string, not a class reference, so renaming or moving the view model will not
   * update it.
   */
  public static String getClassName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AdvertDetailsViewModel";
  }
}
