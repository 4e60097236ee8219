/*
 * Assigns the supplied PrefsManager to the fragment's preferencesUtils field for injection.
 */
package app.shoppage;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.ShopPageFragment;

import app.helpers.PrefsManager;

public final class ShopPageFragmentInjector {
  public static void injectViewModel(ShopPageFragment fragment, PrefsManager viewModel) {
    fragment.preferencesUtils = viewModel;
  }
}
