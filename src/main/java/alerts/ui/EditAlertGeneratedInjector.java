package alerts.ui;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.editAlert.EditAlertFragment;

/**
 * The fragment's component implements this; injectIfNeeded casts to it.
 */
public interface EditAlertGeneratedInjector {
  void inject(EditAlertFragment editAlertFragment);
}
