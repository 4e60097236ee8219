/*
 * Hilt entry point on the fragment component; BaseHiltBottomSheetFragment casts its component to
 * this type to inject ContactBottomSheet's fields.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactBottomSheetInjector {
  void injectContactBottomSheet(ContactBottomSheet contactBottomSheet);
}
