package app.register;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.register.RegisterFragment;

/**
 * Whatever generatedComponent() returns must implement this, or injection throws
 * ClassCastException.
 */
public interface RegisterFragmentInjector {
    void injectRegisterFragment(RegisterFragment registerFragment);
}
