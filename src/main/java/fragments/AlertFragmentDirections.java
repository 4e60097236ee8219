/*
 * Builds the NavDirections the alerts list hands to its NavController to leave for another screen.
 * The two actions that carry data put one argument each in a Bundle and wrap it with action().
 * Adding an alert needs no argument, so that action is a plain ActionOnlyNavDirections.
 */
package fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;
import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.Data;

/**
 * Navigation actions that leave the alerts list: an alert's ads (the landing page for its URL),
 * add an alert, edit an alert.
 */
public class AlertFragmentDirections {
  @NonNull
  public static NavDirections actionAlertFragmentToLanguageFragment(@Nullable String url) {
    // The destination reads the link under the key "UrlArgs". A null url is stored as it is.
    Bundle arguments = new Bundle();
    arguments.putString("UrlArgs", url);
    return action(R.id.action_alertFragment_to_landingPageFragment, arguments);
  }

  @NonNull
  public static NavDirections actionAlertFragmentToAddAlertFragment() {
    return new ActionOnlyNavDirections(R.id.action_alertFragment_to_addAlertFragment);
  }

  @NonNull
  public static NavDirections actionAlertFragmentToEditAlertFragment(@Nullable Data alertArgs) {
    Bundle arguments = new Bundle();
    // The alert travels as a Parcelable under "alertArgs". A null alert is allowed by the
    // annotation and is put in the Bundle unchanged.
    arguments.putParcelable("alertArgs", alertArgs);
    return action(R.id.action_alertFragment_to_editAlertFragment, arguments);
  }

  /**
   * Each call builds a new anonymous NavDirections, and getArguments hands back the very Bundle
   * passed in here.
   */
  private static NavDirections action(int actionId, Bundle arguments) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return actionId;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
