/*
 * Supplies the PriceViewModel class name through a Dagger Factory; checkNotNullFromProvides throws
 * if that name were null.
 */
package advertdetails.navigation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PriceViewModelKey implements Factory {

  public static String getName() {
    return Preconditions.checkNotNullFromProvides(PriceViewModelName.getName());
  }

  @Override
  public Object get() {
    return getName();
  }
}
