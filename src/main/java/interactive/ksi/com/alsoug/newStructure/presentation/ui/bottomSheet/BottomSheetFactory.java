/*
 * An empty final class; it declares no fields, constructors or methods.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

public final class BottomSheetFactory {
}
