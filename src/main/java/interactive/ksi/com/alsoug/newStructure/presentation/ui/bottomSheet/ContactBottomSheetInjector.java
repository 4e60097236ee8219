package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

/**
 * The fragment component must implement this; BaseHiltBottomSheetFragment casts to it.
 */
public interface ContactBottomSheetInjector {
  void injectContactBottomSheet(ContactBottomSheet contactBottomSheet);
}
