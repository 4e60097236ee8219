package dorsaTo.navigation;

import helpers.ClassKeyHelper;
import providers.ClassNameKeyProvider;

/**
 * Key for the add-shortlist view model, taken from AddShortListViewModelName's string.
 */
public final class AddShortListViewModelKey implements ClassNameKeyProvider {

  public static String getName() {
    return ClassKeyHelper.checkNotNull(AddShortListViewModelName.getName());
  }
}
