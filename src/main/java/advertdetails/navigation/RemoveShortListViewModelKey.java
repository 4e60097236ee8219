/*
 * Supplies the RemoveShortListViewModel class name through a Dagger Factory, and
 * checkNotNullFromProvides throws if that name were null.
 */
package advertdetails.navigation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoveShortListViewModelKey implements Factory {

  public static String getName() {
    return Preconditions.checkNotNullFromProvides(RemoveShortListViewModelName.getName());
  }

  @Override
  public Object get() {
    return getName();
  }
}
