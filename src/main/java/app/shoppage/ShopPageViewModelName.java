package app.shoppage;

/**
 * Returns the fully qualified class name for {@link ShopPageViewModel}.
 */
public final class ShopPageViewModelName {
  /**
   * Returns the fully qualified class name for {@link ShopPageViewModel}.
   */
  public static String getClassName() {
    // Must equal the view model's real qualified name. The key below derives from it.
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.ShopPageViewModel";
  }
}
