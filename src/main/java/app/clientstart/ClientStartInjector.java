/*
 * Hilt entry point in FragmentComponent; HiltInjectedFragment casts its generated component to
 * this interface and calls inject with itself.
 */
package app.clientstart;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.one_start.ClientStartFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientStartInjector {
    void inject(ClientStartFragment target);
}
