package app.nav.profile;

import keys.ClassKeyHelper;

import providers.ClassNameKeyProvider;

public final class ProfileViewModelKey implements ClassNameKeyProvider {
  public static String getKey() {
    // The key equals the class name from ProfileViewModelName, passed through checkNotNull.
    return ClassKeyHelper.checkNotNull(ProfileViewModelName.getClassName());
  }
}
