/*
 * Hilt entry point on the fragment component through which FilterBottomSheet's fields are
 * injected.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterBottomSheetInjector {
  void injectFilterBottomSheet(FilterBottomSheet filterBottomSheet);
}
