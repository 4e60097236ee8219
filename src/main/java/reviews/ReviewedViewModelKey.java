/*
 * Factory that returns the ReviewedViewModel class name as a key string and throws if it is null.
 */
package reviews;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ReviewedViewModelKey implements Factory {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ReviewedViewModelName.viewModelClassName());
  }

  @Override
  public Object get() {
    return viewModelKey();
  }
}
