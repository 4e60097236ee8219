package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

/**
 * The fragment component must implement this to inject a FilterBottomSheet.
 */
public interface FilterBottomSheetInjector {
  void injectFilterBottomSheet(FilterBottomSheet filterBottomSheet);
}
