package dorsaTo.navigation;

import helpers.ClassKeyHelper;
import providers.ClassNameKeyProvider;

/**
 * Key for the price view model; must match PriceViewModelName exactly.
 */
public final class PriceViewModelKey implements ClassNameKeyProvider {

  public static String getName() {
    return ClassKeyHelper.checkNotNull(PriceViewModelName.getName());
  }
}
