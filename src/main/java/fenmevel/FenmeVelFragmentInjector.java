package fenmevel;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.fenmeVel.FenmeVelFragment;

/**
 * Injection entry for FenmeVelFragment; HiltFenmeVelBase casts the generated component to
 * this.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FenmeVelFragmentInjector {
  void inject(FenmeVelFragment fenmeVelFragment);
}
