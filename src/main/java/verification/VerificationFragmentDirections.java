/*
 * Builds the navigation directions for leaving the verification screen. Each factory wraps one
 * action id from the graph in an ActionOnlyNavDirections, so neither direction carries arguments.
 */
package verification;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

/** The actions of the verification destination in design_nav_graph. */
public class VerificationFragmentDirections {

    @NonNull
    public static NavDirections actionVerificationFragmentToHomeBottomNavigation() {
        return new ActionOnlyNavDirections(R.id.action_verificationFragment_to_home_bottom_navigation);
    }

    /**
     * ActionOnlyNavDirections hands the destination an empty argument bundle, so the dialog gets
     * nothing from this screen.
     */
    @NonNull
    public static NavDirections actionVerificationFragmentToUpdatePhoneDialog() {
        return new ActionOnlyNavDirections(R.id.action_verificationFragment_to_updatePhoneDialog);
    }
}
