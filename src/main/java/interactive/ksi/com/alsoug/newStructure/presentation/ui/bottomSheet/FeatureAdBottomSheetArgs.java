/*
 * Reads the two required integer navigation arguments for the feature-ad sheet out of a Bundle and
 * holds them in a map. fromBundle is the only way to build an instance, and it throws unless both
 * keys are present. So the getters, equals, hashCode and toString always find both values.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

@SuppressWarnings("unused")
public class FeatureAdBottomSheetArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed Integer, filled only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FeatureAdBottomSheetArgs() {
  }

  /**
   * Each key is checked before it is read. A missing adIdArgs or categoryIdArgs throws
   * IllegalArgumentException naming that key, and the key order decides which error is reported
   * first.
   */
  @SuppressWarnings("unchecked")
  public static FeatureAdBottomSheetArgs fromBundle(Bundle bundle) {
    FeatureAdBottomSheetArgs __result = new FeatureAdBottomSheetArgs();
    bundle.setClassLoader(FeatureAdBottomSheetArgs.class.getClassLoader());
    if (bundle.containsKey("adIdArgs")) {
      int adIdArgs;
      adIdArgs = bundle.getInt("adIdArgs");
      __result.arguments.put("adIdArgs", adIdArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"adIdArgs\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryIdArgs")) {
      int categoryIdArgs;
      categoryIdArgs = bundle.getInt("categoryIdArgs");
      __result.arguments.put("categoryIdArgs", categoryIdArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryIdArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getAdIdArgs() {
    // Unboxing never meets null here, because fromBundle always stores this key.
    return (int) arguments.get("adIdArgs");
  }

  @SuppressWarnings("unchecked")
  public int getCategoryIdArgs() {
    return (int) arguments.get("categoryIdArgs");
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
    FeatureAdBottomSheetArgs that = (FeatureAdBottomSheetArgs) object;
    if (arguments.containsKey("adIdArgs") != that.arguments.containsKey("adIdArgs")) {
        return false;
    }
    if (getAdIdArgs() != that.getAdIdArgs()) {
        return false;
    }
    if (arguments.containsKey("categoryIdArgs") != that.arguments.containsKey("categoryIdArgs")) {
        return false;
    }
    if (getCategoryIdArgs() != that.getCategoryIdArgs()) {
        return false;
    }
    return true;
  }

  /**
   * This is the usual 31-based hash: for adIdArgs 5 and categoryIdArgs 7, it gives 31*1+5=36, then
   * 31*36+7=1123.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + getAdIdArgs();
    result = 31 * result + getCategoryIdArgs();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FeatureAdBottomSheetArgs{"
        + "adIdArgs=" + getAdIdArgs()
        + ", categoryIdArgs=" + getCategoryIdArgs()
        + "}";
  }
}
