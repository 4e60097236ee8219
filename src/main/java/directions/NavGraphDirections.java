/*
 * Builds the NavDirections for the graph's global actions: two carry no arguments, and the
 * verification action carries its two flags in a Bundle.
 */
package directions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

/** The global actions of design_nav_graph. */
public class NavGraphDirections {

  @NonNull
  public static NavDirections actionGlobalHomeBottomNavigation() {
    return new ActionOnlyNavDirections(R.id.action_global_home_bottom_navigation);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_searchFragment);
  }

  /** The phone check: reSend asks for a new code first, updatePhone comes from a number change. */
  @NonNull
  public static NavDirections actionGlobalVerificationFragment(boolean reSend, boolean updatePhone) {
    // The Bundle is built once when the action is made, so each getArguments call returns that
    // same instance, unlike the screen direction classes that build a new one per call.
    Bundle arguments = new Bundle();
    arguments.putBoolean("reSend", reSend);
    arguments.putBoolean("updatePhone", updatePhone);
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_global_verificationFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
