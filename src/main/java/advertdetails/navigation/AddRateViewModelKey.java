/*
 * Supplies the AddRateViewModel class name through a Dagger Factory; checkNotNullFromProvides
 * throws if that name were null.
 */
package advertdetails.navigation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AddRateViewModelKey implements Factory {

  public static String getName() {
    return Preconditions.checkNotNullFromProvides(AddRateViewModelName.getName());
  }

  @Override
  public Object get() {
    return getName();
  }
}
