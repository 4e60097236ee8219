/*
 * Reads the two required navigation arguments for the gallery slider from a Bundle and exposes
 * them through typed getters. fromBundle copies the AdvertDetails under "imageArgs" and the int
 * under "postionArgs" into one private map, and throws IllegalArgumentException if either key is
 * absent. The getters cast the map entries back to their types. equals, hashCode and toString all
 * read through those getters, so they rely on fromBundle having stored both keys.
 */
package app.gallery;

import android.os.Bundle;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.AdvertDetails;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class GallerySliderFragmentArgs implements NavArgs {
  /**
   * Holds both argument values under their bundle key names; only fromBundle writes to it.
   */
  private final HashMap imageArgs = new HashMap();

  /**
   * Private, so every instance comes from fromBundle and has both keys filled.
   */
  private GallerySliderFragmentArgs() {
  }

  public static GallerySliderFragmentArgs fromBundle(Bundle bundle) {
    GallerySliderFragmentArgs __result = new GallerySliderFragmentArgs();
    // The class loader is set before any read so that the AdvertDetails value can be unmarshalled
    // from the bundle.
    bundle.setClassLoader(GallerySliderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageArgs")) {
      // This tests the declared class, not the stored value, so a null stored under "imageArgs"
      // passes and is kept as null.
      if (Parcelable.class.isAssignableFrom(AdvertDetails.class) || Serializable.class.isAssignableFrom(AdvertDetails.class)) {
        AdvertDetails imageArgs = (AdvertDetails) bundle.get("imageArgs");
        __result.imageArgs.put("imageArgs", imageArgs);
      } else {
        throw new UnsupportedOperationException(AdvertDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"imageArgs\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("postionArgs")) {
      int postionArgs = bundle.getInt("postionArgs");
      __result.imageArgs.put("postionArgs", postionArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"postionArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public AdvertDetails getImageArgs() {
    return (AdvertDetails) imageArgs.get("imageArgs");
  }

  public int getPostionArgs() {
    // fromBundle always stores this key, so the unboxing cast always has an Integer to read.
    return (int) imageArgs.get("postionArgs");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GallerySliderFragmentArgs that = (GallerySliderFragmentArgs) object;
    if (imageArgs.containsKey("imageArgs") != that.imageArgs.containsKey("imageArgs")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and otherwise AdvertDetails.equals decides.
    if (getImageArgs() != null ? !getImageArgs().equals(that.getImageArgs()) : that.getImageArgs() != null) {
      return false;
    }
    if (imageArgs.containsKey("postionArgs") != that.imageArgs.containsKey("postionArgs")) {
      return false;
    }
    if (getPostionArgs() != that.getPostionArgs()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with a null image and position 2: 31 * 1 + 0 = 31, then 31 * 31 + 2 = 963.
    result = 31 * result + (getImageArgs() != null ? getImageArgs().hashCode() : 0);
    result = 31 * result + getPostionArgs();
    return result;
  }

  @Override
  public String toString() {
    return "GallerySliderFragmentArgs{"
        + "imageArgs=" + getImageArgs()
        + ", postionArgs=" + getPostionArgs()
        + "}";
  }
}
