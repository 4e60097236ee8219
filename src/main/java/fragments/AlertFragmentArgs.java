package fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The argument of alertFragment: the alert to open at once (key alertId, -1 for none), set by an
 * alert notification.
 */
public class AlertFragmentArgs implements NavArgs {
  private final int selectedAlertId;

  private AlertFragmentArgs(int selectedAlertId) {
    this.selectedAlertId = selectedAlertId;
  }

  @NonNull
  public static AlertFragmentArgs fromBundle(@NonNull Bundle bundle) {
    return new AlertFragmentArgs(bundle.getInt("alertId", -1));
  }

  public int getSelectedAlertId() {
    return selectedAlertId;
  }
}
