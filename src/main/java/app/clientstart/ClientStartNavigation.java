/*
 * Returns directions for the action from the client start screen to client detail, with no
 * arguments.
 */
package app.clientstart;

import interactive.ksi.com.alsoug.R;

public class ClientStartNavigation {

    public static androidx.navigation.NavDirections clientStartToDetailAction() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_clientStartFragment_to_clientDetailFragment);
    }
}
