package app.shoppage2;

import keys.ClassKeyHelper;
import providers.ClassNameKeyProvider;

/**
 * Provides the key for {@link SharedShopPageViewModel}, derived from its class name.
 */
public final class SharedShopPageViewModelKey implements ClassNameKeyProvider {
  /**
   * Returns the key derived from the class name of {@link SharedShopPageViewModel}.
   */
  public static String getKey() {
    // The key follows this name string, not the class, so a renamed view model needs the string
    // updated too.
    return ClassKeyHelper.keyFor(SharedShopPageViewModelName.getClassName());
  }
}
