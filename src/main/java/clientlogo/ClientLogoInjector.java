/*
 * Hilt entry point in the fragment component; ClientLogoBaseFragment casts its component to this
 * interface to inject ClientLogoFragment.
 */
package clientlogo;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.three_logo.ClientLogoFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientLogoInjector {
    void injectFragment(ClientLogoFragment clientLogoFragment);
}
