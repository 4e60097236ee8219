/*
 * Describes the navigation action from the edit-alert screen to the alert screen. It can hold an
 * optional int `alertId`, and reads and the output bundle both report -1 when that key is absent.
 * Equality and hashing combine the alert id with the action resource id.
 */
package alerts.ui;

import android.os.Bundle;

import interactive.ksi.com.alsoug.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class EditAlertFragmentDirections {
  @SuppressWarnings("unchecked")
  public static ActionEditAlertFragmentToAlertFragment actionEditAlertFragmentToAlertFragment() {
    return new ActionEditAlertFragmentToAlertFragment();
  }

  public static class ActionEditAlertFragmentToAlertFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEditAlertFragmentToAlertFragment() {
    }

    @SuppressWarnings("unchecked")
    public int getAlertId() {
      if (!arguments.containsKey("alertId")) {
        return -1;
      }
      return (int) arguments.get("alertId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // The resource id of the navigation action this object triggers.
      return R.id.action_editAlertFragment_to_alertFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The bundle always contains `alertId`, so the destination never sees the key missing.
      if (arguments.containsKey("alertId")) {
        int alertId = (int) arguments.get("alertId");
        __outBundle.putInt("alertId", alertId);
      } else {
        __outBundle.putInt("alertId", -1);
      }
      return __outBundle;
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
      ActionEditAlertFragmentToAlertFragment that = (ActionEditAlertFragmentToAlertFragment) object;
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
      // With `alertId` -1 and action id A, the hash is 31 × (31 − 1) + A, which is 930 + A.
      result = 31 * result + getAlertId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionEditAlertFragmentToAlertFragment(actionId=" + getActionId() + "){"
          + "alertId=" + getAlertId()
          + "}";
    }
  }
}
