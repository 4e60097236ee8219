/*
 * Dagger factory whose get returns the short-list view model's class-name key, throwing if that
 * name is null.
 */
package shortlist;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ShortListViewModelKeyProvider implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ShortListViewModelName.getViewModelClassName());
  }

  @Override
  public Object get() {
    return getViewModelKey();
  }
}
