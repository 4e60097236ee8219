package app.shoppage2;

import keys.ClassKeyHelper;
import providers.ClassNameKeyProvider;

/**
 * Provides the key for {@link ShopPageViewModel}, derived from its class name.
 */
public final class ShopPageViewModelKey implements ClassNameKeyProvider {
  /**
   * Returns the key derived from the class name of {@link ShopPageViewModel}.
   */
  public static String getKey() {
    // The key follows the name string, so renaming or moving the view model needs the string
    // updated.
    return ClassKeyHelper.keyFor(ShopPageViewModelName.getClassName());
  }
}
