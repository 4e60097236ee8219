package clientlogo;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.three_logo.ClientLogoFragment;

public interface ClientLogoInjector {
    /**
     * ClientLogoBaseFragment casts its generated component to this type to inject itself.
     */
    void injectFragment(ClientLogoFragment clientLogoFragment);
}
