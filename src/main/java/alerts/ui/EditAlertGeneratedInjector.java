/*
 * Hilt entry point installed in the fragment component; `EditAlertFragmentBase` casts its
 * generated component to this type to inject the fragment.
 */
package alerts.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.alert.editAlert.EditAlertFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EditAlertGeneratedInjector {
  void inject(EditAlertFragment editAlertFragment);
}
