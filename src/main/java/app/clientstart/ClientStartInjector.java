package app.clientstart;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.one_start.ClientStartFragment;

/**
 * HiltInjectedFragment casts its generated component to this type, so the component must implement
 * it.
 */
public interface ClientStartInjector {
    void inject(ClientStartFragment target);
}
