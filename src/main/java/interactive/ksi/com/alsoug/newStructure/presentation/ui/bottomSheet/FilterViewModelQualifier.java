package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet;

import pd.d_2;

import zi.a_2;

public final class FilterViewModelQualifier implements a_2 {
  /**
   * The key is derived from FilterViewModelClassName, so both change together whenever the view
   * model class moves.
   */
  public static String getFilterViewModelKey() {
    return d_2.d(FilterViewModelClassName.getFilterViewModelClassName());
  }
}
