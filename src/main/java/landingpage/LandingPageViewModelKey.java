package landingpage;

import pd.d_2;

public final class LandingPageViewModelKey implements zi.a_2 {
  public static String getKey() {
      // The key is built from the class name string, so it changes whenever that name changes.
      return d_2.d(LandingPageViewModelName.getClassName());
  }
}
