package fenmevel;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.fenmeVel.FenmeVelFragment;

/**
 * Injection entry for FenmeVelFragment; HiltFenmeVelBase casts the generated component to
 * this.
 */
public interface FenmeVelFragmentInjector {
  void inject(FenmeVelFragment fenmeVelFragment);
}
