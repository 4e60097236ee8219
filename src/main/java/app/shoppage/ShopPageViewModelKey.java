package app.shoppage;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the key for {@link ShopPageViewModel}, derived from its class name.
 */
public final class ShopPageViewModelKey implements Factory {
  /**
   * Returns the key derived from the class name of {@link ShopPageViewModel}.
   */
  public static String getKey() {
    // The key follows the name string, so renaming or moving the view model needs the string
    // updated.
    return Preconditions.checkNotNullFromProvides(ShopPageViewModelName.getClassName());
  }

  @Override
  public Object get() {
    return getKey();
  }
}
