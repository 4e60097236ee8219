/*
 * Hilt entry point on the fragment component, through which ShopPageBaseFragment.injectOnce
 * injects ShopPageFragment.
 */
package app.shoppage;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopPageInjector {
  void inject(interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.ShopPageFragment fragment);
}
