package app.nav.profile;

import keys.ClassKeyHelper;

import providers.ClassNameKeyProvider;

public final class LogoutViewModelKey implements ClassNameKeyProvider {
  public static String getKey() {
    // The key equals the class name from LogoutViewModelName, passed through checkNotNull.
    return ClassKeyHelper.checkNotNull(LogoutViewModelName.getClassName());
  }
}
