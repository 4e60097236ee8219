package app.shoppage;

/**
 * Returns the fully qualified class name for {@link SharedShopPageViewModel}.
 */
public final class SharedShopPageViewModelName {
  /**
   * Returns the fully qualified class name for {@link SharedShopPageViewModel}.
   */
  public static String getClassName() {
    // Must equal the view model's real qualified name. The key below derives from it.
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.SharedShopPageViewModel";
  }
}
