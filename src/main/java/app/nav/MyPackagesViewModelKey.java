/*
 * Supplies the my-packages view model's class name as a key, throwing NullPointerException if that
 * name is ever null.
 */
package app.nav;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MyPackagesViewModelKey implements Factory  {

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(MyPackagesViewModelName.getName());
  }

  @Override
  public Object get() {
    return getKey();
  }
}
