/*
 * Returns the fully qualified ProfileViewModel class name used as its key.
 */
package app.nav.profile;

public final class ProfileViewModelName {
  public static String getClassName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.profile.ProfileViewModel";
  }
}
