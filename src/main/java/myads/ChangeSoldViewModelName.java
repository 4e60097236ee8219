/*
 * Holds one fixed, fully qualified class name, which getClassName returns unchanged.
 */
package myads;

public final class ChangeSoldViewModelName {
    public static String getClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.myAds.ChangeSoldViewModel";
    }
}
