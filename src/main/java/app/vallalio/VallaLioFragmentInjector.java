package app.vallalio;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.fife_preview.VallaLioFragment;

/**
 * Whatever generatedComponent() returns must implement this, or injectIfNeeded throws
 * ClassCastException.
 */
public interface VallaLioFragmentInjector {
    void injectVallaLioFragment(VallaLioFragment vallaLioFragment);
}
