/*
 * Returns the fully qualified class name of the landing page view model.
 */
package landingpage;

public final class LandingPageViewModelName {
    public static String getClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.landingPage.LandingPageViewModel";
    }
}
