/*
 * Parses the single required advertUserIdArgs integer for the rating sheet from a Bundle into a
 * private map. fromBundle is the only constructor path, and it throws unless the key is present.
 * Equality, hashing and the string form all use that one value.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

@SuppressWarnings("unused")
public class RatingBottomSheetArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RatingBottomSheetArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RatingBottomSheetArgs fromBundle(Bundle bundle) {
    RatingBottomSheetArgs __result = new RatingBottomSheetArgs();
    // Sets the Bundle's class loader to this class's loader before the keys are read.
    bundle.setClassLoader(RatingBottomSheetArgs.class.getClassLoader());
    // If the key is absent, this throws IllegalArgumentException instead of falling back to
    // getInt's default of 0.
    if (bundle.containsKey("advertUserIdArgs")) {
      int advertUserIdArgs;
      advertUserIdArgs = bundle.getInt("advertUserIdArgs");
      __result.arguments.put("advertUserIdArgs", advertUserIdArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"advertUserIdArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getAdvertUserIdArgs() {
    // The stored value always exists because fromBundle puts it before returning.
    return (int) arguments.get("advertUserIdArgs");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RatingBottomSheetArgs that = (RatingBottomSheetArgs) object;
    if (arguments.containsKey("advertUserIdArgs") != that.arguments.containsKey("advertUserIdArgs")) {
        return false;
    }
    if (getAdvertUserIdArgs() != that.getAdvertUserIdArgs()) {
        return false;
    }
    return true;
  }

  /**
   * For advertUserIdArgs 10, this gives 31*1+10=41.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + getAdvertUserIdArgs();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RatingBottomSheetArgs{"
        + "advertUserIdArgs=" + getAdvertUserIdArgs()
        + "}";
  }
}
