/*
 * Declares the Hilt fragment-component entry point used by BaseRatingBottomSheet to inject a
 * RatingBottomSheet's fields.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RatingBottomSheetInjector {
  void inject(RatingBottomSheet ratingBottomSheet);
}
