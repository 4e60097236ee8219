/*
 * Supplies the ProfileViewModel class name as a key, statically and via Factory.get.
 */
package app.nav.profile;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProfileViewModelKey implements Factory {
  public static String getKey() {
    // Throws if the name is null.
    return Preconditions.checkNotNullFromProvides(ProfileViewModelName.getClassName());
  }

  @Override
  public Object get() {
    return getKey();
  }
}
