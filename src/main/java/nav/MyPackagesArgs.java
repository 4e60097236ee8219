/*
 * Reads the buy-package dialog's single argument out of a navigation Bundle into an immutable
 * holder. fromBundle is the only way to build one, because the constructor is private, and
 * getMyPackages returns the stored value.
 */
package nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseMyPackages;

/** Argument of the buy-package dialog: the user's packages answer, under the key packagesResponse. */
public class MyPackagesArgs implements NavArgs {
  @Nullable
  private final ResponseMyPackages myPackages;

  private MyPackagesArgs(@Nullable ResponseMyPackages myPackages) {
    this.myPackages = myPackages;
  }

  @NonNull
  public static MyPackagesArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader is set first so that getParcelable can rebuild the ResponseMyPackages
    // object from the bundle.
    bundle.setClassLoader(MyPackagesArgs.class.getClassLoader());
    // Only the key's presence is checked. A missing key throws, while a key mapped to null still
    // gives a holder whose getter returns null.
    if (!bundle.containsKey("packagesResponse")) {
      throw new IllegalArgumentException("Required argument \"packagesResponse\" is missing and does not have an android:defaultValue");
    }
    return new MyPackagesArgs(bundle.getParcelable("packagesResponse"));
  }

  @Nullable
  public ResponseMyPackages getMyPackages() {
    return myPackages;
  }
}
