package dorsaTo.navigation;

import helpers.ClassKeyHelper;
import providers.ClassNameKeyProvider;

/**
 * Key for the remove-shortlist view model, taken from RemoveShortListViewModelName's string.
 */
public final class RemoveShortListViewModelKey implements ClassNameKeyProvider {

  public static String getName() {
    return ClassKeyHelper.checkNotNull(RemoveShortListViewModelName.getName());
  }
}
