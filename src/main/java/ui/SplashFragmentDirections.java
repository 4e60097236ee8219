/*
 * Creates the two argument-free actions from the splash screen, one to language selection and one
 * to the home bottom navigation, each an ActionOnlyNavDirections whose Bundle is empty.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import interactive.ksi.com.alsoug.R;

public class SplashFragmentDirections {

  @NonNull
  public static NavDirections actionSplashFragmentToSelectLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_selectLanguageFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToHomeBottomNavigation() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_home_bottom_navigation);
  }
}
