/*
 * Supplies the landing page view model's class name as a string key, failing if that name is null.
 */
package landingpage;

import dagger.internal.Preconditions;

public final class LandingPageViewModelKey implements dagger.internal.Factory {
  public static String getKey() {
      return Preconditions.checkNotNullFromProvides(LandingPageViewModelName.getClassName());
  }

  @Override
  public Object get() {
    return getKey();
  }
}
