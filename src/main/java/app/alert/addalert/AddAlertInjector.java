package app.alert.addalert;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.addAlert.AddAlertFragment;

// Injects the dependencies of an AddAlertFragment
public interface AddAlertInjector {
    /**
     * Called once per fragment instance from HiltAddAlertFragment.injectIfNeeded.
     */
    void inject(AddAlertFragment fragment);
}
