/*
 * Dagger factory whose get and getKey both return that class name, with a null result rejected.
 */
package app.clientpay;

import dagger.internal.Factory;

public final class CmwProductsViewModelKeyProvider implements Factory {
  public static String getKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CmwProductsViewModelClassName.getClassName());
  }

  @Override
  public Object get() {
    return getKey();
  }
}
