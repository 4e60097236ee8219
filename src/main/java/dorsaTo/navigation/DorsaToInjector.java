package dorsaTo.navigation;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.dorsaTo.DorsaToFragment;

/**
 * DorsaToFragmentBase casts its component to this type and calls it on first attach.
 */
public interface DorsaToInjector {
  void injectDorsaToFragment(DorsaToFragment fragment);
}
