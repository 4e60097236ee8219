package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

/**
 * An empty final class; it declares no fields, constructors or methods.
 */
public final class BottomSheetModule {
}
