package shortlist;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.shortList.ShortListFragment;

/**
 * Injection entry for ShortListFragment; HiltShortListBase casts the generated component to
 * this.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ShortListFragmentInjector {
  void inject(ShortListFragment shortListFragment);
}
