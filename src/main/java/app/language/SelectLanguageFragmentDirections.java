package app.language;

import interactive.ksi.com.alsoug.R;

import u0.s_2;

public class SelectLanguageFragmentDirections {
  /**
   * An action with no arguments, built only from its resource id.
   */
  public static s_2 actionToHomeBottomNavigation() {
    return new u0.a_2(R.id.action_selectLanguageFragment_to_home_bottom_navigation);
  }
}
