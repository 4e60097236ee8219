/*
 * Builds the navigation action that leads from the add-alert screen to the alert screen, with an
 * optional integer "alertId" argument. The static factory returns an action whose argument map
 * starts empty, and nothing in this class ever stores a value in it. As a result, getArguments and
 * getAlertId both report -1. equals, hashCode and toString work from the alert id and the action
 * id, so two actions with the same values count as equal.
 */
package app.alert.addalert;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

public class AddAlertFragmentDirections {
  @NonNull
  public static ActionAddAlertFragmentToAlertFragment actionAddAlertFragmentToAlertFragment() {
    return new ActionAddAlertFragmentToAlertFragment();
  }

  public static class ActionAddAlertFragmentToAlertFragment implements NavDirections {
    /**
     * Maps argument names to values; a key that is absent means the argument is unset, and every
     * reader falls back to -1.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAddAlertFragmentToAlertFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes -1 when no value was stored, so the destination always finds an "alertId" key in
      // the bundle.
      if (this.arguments.containsKey("alertId")) {
        int alertId = (int) this.arguments.get("alertId");
        __result.putInt("alertId", alertId);
      } else {
        __result.putInt("alertId", -1);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_addAlertFragment_to_alertFragment;
    }

    @SuppressWarnings("unchecked")
    public int getAlertId() {
      if (!this.arguments.containsKey("alertId")) {
        return -1;
      }
      return (int) this.arguments.get("alertId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddAlertFragmentToAlertFragment that = (ActionAddAlertFragmentToAlertFragment) object;
      // Compares whether the key is present before comparing values, so an explicit -1 differs
      // from an unset id even though getAlertId returns -1 for both.
      if (arguments.containsKey("alertId") != that.arguments.containsKey("alertId")) {
        return false;
      }
      if (getAlertId() != that.getAlertId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds in the alert id and then the action id, starting from 1 with multiplier 31; actions
      // that are equal have equal ids, so their hashes match.
      result = 31 * result + getAlertId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddAlertFragmentToAlertFragment(actionId=" + getActionId() + "){"
          + "alertId=" + getAlertId()
          + "}";
    }
  }
}
