/*
 * Returns a fixed class-name string used by ProfileViewModelKey.
 */
package app.profile;

public final class ProfileViewModelName {
    public static String getViewModelClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.myProfile.UpdateProfileViewModel";
    }
}
