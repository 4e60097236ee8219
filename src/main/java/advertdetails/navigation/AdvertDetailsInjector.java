package advertdetails.navigation;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AdvertDetailsFragment;

/**
 * AdvertDetailsFragmentBase casts its component to this type and calls it on first attach.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AdvertDetailsInjector {
  void injectAdvertDetailsFragment(AdvertDetailsFragment fragment);
}
