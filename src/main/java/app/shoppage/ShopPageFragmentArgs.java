/*
 * Reads the two required string navigation arguments from a Bundle into a map and serves them
 * through typed getters. Instances are built only by fromBundle, which throws if either key is
 * absent. Equality, hash and text form all work from those two values.
 */
package app.shoppage;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ShopPageFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShopPageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ShopPageFragmentArgs fromBundle(Bundle bundle) {
    ShopPageFragmentArgs __result = new ShopPageFragmentArgs();
    // Sets the class loader before any value is read from the bundle.
    bundle.setClassLoader(ShopPageFragmentArgs.class.getClassLoader());
    // Only key presence is checked, so a key mapped to null is accepted and its getter returns
    // null.
    if (bundle.containsKey("UrlArgs")) {
      String UrlArgs;
      UrlArgs = bundle.getString("UrlArgs");
      __result.arguments.put("UrlArgs", UrlArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"UrlArgs\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("advertiserNameArgs")) {
      String advertiserNameArgs;
      advertiserNameArgs = bundle.getString("advertiserNameArgs");
      __result.arguments.put("advertiserNameArgs", advertiserNameArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"advertiserNameArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAdvertiserNameArgs() {
    return (String) arguments.get("advertiserNameArgs");
  }

  @SuppressWarnings("unchecked")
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
    ShopPageFragmentArgs that = (ShopPageFragmentArgs) object;
    // Keys are compared for presence first, then by value, with two nulls counted as equal.
    if (arguments.containsKey("UrlArgs") != that.arguments.containsKey("UrlArgs")) {
      return false;
    }
    if (getUrlArgs() != null ? !getUrlArgs().equals(that.getUrlArgs()) : that.getUrlArgs() != null) {
      return false;
    }
    if (arguments.containsKey("advertiserNameArgs") != that.arguments.containsKey("advertiserNameArgs")) {
      return false;
    }
    if (getAdvertiserNameArgs() != null ? !getAdvertiserNameArgs().equals(that.getAdvertiserNameArgs()) : that.getAdvertiserNameArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Nulls hash as 0, so with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    __result = 31 * __result + (getUrlArgs() != null ? getUrlArgs().hashCode() : 0);
    __result = 31 * __result + (getAdvertiserNameArgs() != null ? getAdvertiserNameArgs().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "ShopPageFragmentArgs{" +
        "UrlArgs=" + getUrlArgs() +
        ", advertiserNameArgs=" + getAdvertiserNameArgs() +
    "}";
  }
}
