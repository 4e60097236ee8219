package app.shoppage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the key for {@link SharedShopPageViewModel}, derived from its class name.
 */
public final class SharedShopPageViewModelKey implements Factory {
  /**
   * Returns the key derived from the class name of {@link SharedShopPageViewModel}.
   */
  public static String getKey() {
    // The key follows this name string, not the class, so a renamed view model needs the string
    // updated too.
    return Preconditions.checkNotNullFromProvides(SharedShopPageViewModelName.getClassName());
  }

  @Override
  public Object get() {
    return getKey();
  }
}
