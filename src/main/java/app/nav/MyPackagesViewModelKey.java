package app.nav;

import pd.d_2;
import zi.a_2;

public final class MyPackagesViewModelKey implements a_2  {

  public static String getKey() {
    // The key is derived from MyPackagesViewModelName, so changing that name changes the key.
    return d_2.d(MyPackagesViewModelName.getName());
  }
}
