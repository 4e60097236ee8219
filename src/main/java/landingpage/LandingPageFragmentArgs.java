/*
 * Reads the landing page's UrlArgs navigation argument out of a Bundle into a holder with
 * value-based equality. fromBundle is the only way to build one, and it fails when the key is
 * absent.
 */
package landingpage;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class LandingPageFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LandingPageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LandingPageFragmentArgs fromBundle(Bundle bundle) {
    LandingPageFragmentArgs __result = new LandingPageFragmentArgs();
    // Sets the class loader before reading, so values unparcelled from the bundle resolve with
    // this app's classes.
    bundle.setClassLoader(LandingPageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("UrlArgs")) {
      String UrlArgs;
      // A key that is present but holds null yields null here; only a missing key is rejected.
      UrlArgs = bundle.getString("UrlArgs");
      __result.arguments.put("UrlArgs", UrlArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"UrlArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getUrlArgs() {
    return (String) arguments.get("UrlArgs");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LandingPageFragmentArgs that = (LandingPageFragmentArgs) object;
    if (arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
      return false;
    }
    if (getUrlArgs() != null ? !getUrlArgs().equals(that.getUrlArgs()) : that.getUrlArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With UrlArgs null the hash is 31*1+0 = 31; otherwise the string's own hash is added to 31.
    result = 31 * result + (getUrlArgs() != null ? getUrlArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LandingPageFragmentArgs{"
        + "UrlArgs=" + getUrlArgs()
        + "}";
  }
}
