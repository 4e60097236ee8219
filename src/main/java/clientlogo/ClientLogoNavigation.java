/*
 * Builds the navigation action from the client logo screen to the client pay screen, carrying no
 * arguments.
 */
package clientlogo;

import interactive.ksi.com.alsoug.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ClientLogoNavigation {
    
    public static NavDirections toClientPay() {
        return new ActionOnlyNavDirections(R.id.action_clientLogoFragment_to_clientPayFragment);
    }
}
