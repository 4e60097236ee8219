/*
 * Builds the single argument-free action from the client detail screen to the client logo screen,
 * carrying only its action id.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

public class ClientDetailFragmentDirections {

  @NonNull
  public static NavDirections actionClientDetailFragmentToClientLogoFragment() {
    return new ActionOnlyNavDirections(R.id.action_clientDetailFragment_to_clientLogoFragment);
  }
}
