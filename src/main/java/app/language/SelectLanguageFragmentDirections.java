/*
 * Supplies the one navigation action from the language screen to the home bottom navigation, with
 * only the action id and no arguments.
 */
package app.language;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

public class SelectLanguageFragmentDirections {
  public static NavDirections actionSelectLanguageFragmentToHomeBottomNavigation() {
    return new ActionOnlyNavDirections(R.id.action_selectLanguageFragment_to_home_bottom_navigation);
  }
}
