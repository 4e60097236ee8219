package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

/**
 * injectIfNeeded casts the object from generatedComponent() to this type to inject the sheet.
 */
public interface RatingBottomSheetInjector {
  void inject(RatingBottomSheet ratingBottomSheet);
}
