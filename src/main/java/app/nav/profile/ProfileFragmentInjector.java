/*
 * Hilt entry point in the fragment component. HiltProfileFragment casts its component to it to
 * inject ProfileFragment.
 */
package app.nav.profile;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.profile.ProfileFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFragmentInjector {
  void injectFragment(ProfileFragment fragment);
}
