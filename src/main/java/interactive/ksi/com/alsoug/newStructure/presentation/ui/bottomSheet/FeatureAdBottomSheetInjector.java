/*
 * Declares the Hilt fragment-component entry point whose inject method BaseFeatureAdBottomSheet
 * calls to fill a FeatureAdBottomSheet's fields.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FeatureAdBottomSheetInjector {
  void inject(FeatureAdBottomSheet featureAdBottomSheet);
}
