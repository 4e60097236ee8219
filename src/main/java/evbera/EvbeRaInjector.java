package evbera;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.evbeRa.EvbeRaFragment;

public interface EvbeRaInjector {
    /**
     * EvbeRaBaseFragment casts its generated component to this type to inject itself.
     */
    void injectFragment(EvbeRaFragment evbeRaFragment);
}
