/*
 * Declares a Hilt entry point in the fragment component; HiltAddAlertFragment casts its component
 * to this type and calls inject once.
 */
package app.alert.addalert;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.addAlert.AddAlertFragment;

// Injects the dependencies of an AddAlertFragment
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AddAlertInjector {
    void inject(AddAlertFragment fragment);
}
