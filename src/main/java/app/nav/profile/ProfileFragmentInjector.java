package app.nav.profile;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.profile.ProfileFragment;

/**
 * The component returned by generatedComponent() must implement this interface, because inject()
 * casts it to this type.
 */
public interface ProfileFragmentInjector {
  void injectFragment(ProfileFragment fragment);
}
