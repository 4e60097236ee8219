/*
 * Returns the add-alert view model's fully qualified class name as a fixed string.
 */
package app.alert.addalert;

final public class AddAlertViewModelName {
    public static String getViewModelClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.addAlert.AddAlertViewModel";
    }
}
