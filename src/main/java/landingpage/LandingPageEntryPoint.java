package landingpage;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.landingPage.LandingPageFragment;

/** Injects the members of a {@link LandingPageFragment}. */
public interface LandingPageEntryPoint {


  /**
   * inject casts the component from B() to this type before calling it.
   */
  void injectFragment(
      LandingPageFragment LandingPageFragment);

}
