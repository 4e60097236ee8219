/*
 * Carries the navigation arguments for the edit-alert screen. `fromBundle` copies the required
 * `alertArgs` `Data` object from a Bundle into a private map. `getAlertArgs` reads it back, and
 * `equals`, `hashCode` and `toString` all work from that one value.
 */
package alerts.ui;

import android.os.Bundle;
import android.os.Parcelable;

import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.Data;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EditAlertFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EditAlertFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EditAlertFragmentArgs fromBundle(Bundle bundle) {
    EditAlertFragmentArgs __result = new EditAlertFragmentArgs();
    // The class loader is set so the bundle can rebuild the stored `Data` object when it is read.
    bundle.setClassLoader(EditAlertFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alertArgs")) {
      Data alertArgs;
      // Whether this check passes depends only on how `Data` is declared, so the same branch is
      // taken on every call.
      if (Parcelable.class.isAssignableFrom(Data.class) || Serializable.class.isAssignableFrom(Data.class)) {
        alertArgs = (Data) bundle.get("alertArgs");
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("alertArgs", alertArgs);
    } else {
      // The argument has no default value, so a bundle without the key is rejected instead of
      // yielding a null.
      throw new IllegalArgumentException("Required argument \"alertArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Data getAlertArgs() {
    return (Data) arguments.get("alertArgs");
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
    EditAlertFragmentArgs that = (EditAlertFragmentArgs) object;
    // First compares whether each side holds the key, then compares the values, treating two nulls
    // as equal.
    if (arguments.containsKey("alertArgs") != that.arguments.containsKey("alertArgs")) {
      return false;
    }
    if (getAlertArgs() != null ? !getAlertArgs().equals(that.getAlertArgs()) : that.getAlertArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null argument the result is 31; otherwise it is 31 plus the argument's hash.
    result = 31 * result + (getAlertArgs() != null ? getAlertArgs().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EditAlertFragmentArgs{"
        + "alertArgs=" + getAlertArgs()
        + "}";
  }
}
