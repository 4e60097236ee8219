package landingpage;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.landingPage.LandingPageFragment;

/** Injects the members of a {@link LandingPageFragment}. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface LandingPageEntryPoint {


  /**
   * inject casts the component from generatedComponent() to this type before calling it.
   */
  void injectFragment(
      LandingPageFragment LandingPageFragment);

}
