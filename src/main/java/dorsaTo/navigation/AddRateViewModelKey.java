package dorsaTo.navigation;

import helpers.ClassKeyHelper;
import providers.ClassNameKeyProvider;

/**
 * Key for the add-rate view model; must match AddRateViewModelName's string.
 */
public final class AddRateViewModelKey implements ClassNameKeyProvider {

  public static String getName() {
    return ClassKeyHelper.checkNotNull(AddRateViewModelName.getName());
  }
}
