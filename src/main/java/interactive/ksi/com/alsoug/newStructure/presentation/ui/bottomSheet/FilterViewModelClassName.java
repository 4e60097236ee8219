/*
 * Returns FilterViewModel's fully qualified class name as a fixed string, which
 * FilterViewModelQualifier hands out as its key.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

public final class FilterViewModelClassName {
  public static String getFilterViewModelClassName() {
    return "interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet.FilterViewModel";
  }
}
