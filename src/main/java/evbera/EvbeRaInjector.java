package evbera;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.evbeRa.EvbeRaFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EvbeRaInjector {
    /**
     * EvbeRaBaseFragment casts its generated component to this type to inject itself.
     */
    void injectFragment(EvbeRaFragment evbeRaFragment);
}
