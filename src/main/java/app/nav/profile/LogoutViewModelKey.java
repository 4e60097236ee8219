/*
 * Supplies the LogoutViewModel class name as a key, both statically and through Factory.get.
 */
package app.nav.profile;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LogoutViewModelKey implements Factory {
  public static String getKey() {
    // Throws if the name is null.
    return Preconditions.checkNotNullFromProvides(LogoutViewModelName.getClassName());
  }

  @Override
  public Object get() {
    return getKey();
  }
}
