/*
 * Both factories return an ActionOnlyNavDirections holding just the action id, so each destination
 * gets an empty argument Bundle.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

/** The actions of the login destination (login_navigation) in design_nav_graph. */
public class LoginNavigationActions {

    /**
     * Each R.id here must name an action in the navigation graph resource, since R.id fields are
     * generated from it.
     */
    @NonNull
    public static NavDirections actionLoginNavigationToForgetPasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_login_navigation_to_forgetPasswordFragment);
    }

    @NonNull
    public static NavDirections actionLoginToRegisterFragment() {
        return new ActionOnlyNavDirections(R.id.action_login_to_registerFragment);
    }
}
