/*
 * Reads the feature-ads screen's package out of a navigation Bundle, refusing a bundle that lacks
 * the key; the package read stays fixed in the instance.
 */
package base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package;

/** Argument of the feature-ads screen: the package to use, under the key packageArgs. */
public class FeatureAdsFragmentArgs implements NavArgs {
  @Nullable
  private final Package pkg;

  private FeatureAdsFragmentArgs(@Nullable Package pkg) {
    this.pkg = pkg;
  }

  @NonNull
  public static FeatureAdsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Set before reading so getParcelable can rebuild a Package from a parcelled bundle.
    bundle.setClassLoader(FeatureAdsFragmentArgs.class.getClassLoader());
    // A key present with a null value passes this check and yields a null package.
    if (!bundle.containsKey("packageArgs")) {
      throw new IllegalArgumentException("Required argument \"packageArgs\" is missing and does not have an android:defaultValue");
    }
    return new FeatureAdsFragmentArgs(bundle.getParcelable("packageArgs"));
  }

  @Nullable
  public Package getPkg() {
    return pkg;
  }
}
