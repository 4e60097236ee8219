package advertdetails.navigation;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AdvertDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Instances come only from fromBundle, so adIdArgs is always present.
   */
  private AdvertDetailsFragmentArgs() {
  }

  public static AdvertDetailsFragmentArgs fromBundle(Bundle bundle) {
    AdvertDetailsFragmentArgs __result = new AdvertDetailsFragmentArgs();
    // Sets the loader before any value is read from the bundle.
    bundle.setClassLoader(AdvertDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("adIdArgs")) {
      int adIdArgs;
      adIdArgs = bundle.getInt("adIdArgs");
      __result.arguments.put("adIdArgs", adIdArgs);
    } else {
      // The ad id has no default; a bundle without it is rejected.
      throw new IllegalArgumentException("Required argument \"adIdArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getAdIdArgs() {
    // Unboxes the stored Integer; safe because fromBundle always stores it.
    return (int) arguments.get("adIdArgs");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AdvertDetailsFragmentArgs that = (AdvertDetailsFragmentArgs) object;
    if (arguments.containsKey("adIdArgs") != that.arguments.containsKey("adIdArgs")) {
      return false;
    }
    if (getAdIdArgs() != that.getAdIdArgs()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the starting value 1 an ad id of 5 hashes to 36.
    result = 31 * result + getAdIdArgs();
    return result;
  }

  @Override
  public String toString() {
    return "AdvertDetailsFragmentArgs{"
        + "adIdArgs=" + getAdIdArgs()
        + "}";
  }
}
