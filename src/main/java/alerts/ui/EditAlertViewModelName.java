/*
 * Returns the fully qualified edit-alert view model class name, used as its key.
 */
package alerts.ui;

public final class EditAlertViewModelName {
  public static String getViewModelName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.editAlert.EditAlertViewModel";
  }
}
