/*
 * Declares the Hilt entry point on the fragment component through which the fragment base injects
 * its members when first attached.
 */
package app.clientpreview;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.fife_preview.ClientPreviewFragment;

/**
 * Whatever generatedComponent() returns must implement this, or injectIfNeeded throws
 * ClassCastException.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientPreviewFragmentInjector {
    /**
     * Reached only through injectIfNeeded, whose flag limits it to one call per fragment instance.
     */
    void injectClientPreviewFragment(ClientPreviewFragment clientPreviewFragment);
}
