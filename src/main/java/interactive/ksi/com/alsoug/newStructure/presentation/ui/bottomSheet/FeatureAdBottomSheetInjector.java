package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

/**
 * The object from generatedComponent() is cast to this type to inject the sheet once.
 */
public interface FeatureAdBottomSheetInjector {
  void inject(FeatureAdBottomSheet featureAdBottomSheet);
}
