/*
 * A Hilt entry point in the fragment component; RegisterFragmentBase casts its component to this
 * interface and calls injectRegisterFragment once per instance.
 */
package app.register;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.register.RegisterFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterFragmentInjector {
    void injectRegisterFragment(RegisterFragment registerFragment);
}
