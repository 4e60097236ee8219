package fenmevel;

import pd.ClassKeyHelper;
import zi.ClassNameKeyProvider;

public final class FenmeVelViewModelKeyProvider implements ClassNameKeyProvider {
  public static String getViewModelKey() {
    // Derived from the name string above, so a class rename must change both.
    return ClassKeyHelper.keyFor(FenmeVelViewModelName.getViewModelClassName());
  }
}
