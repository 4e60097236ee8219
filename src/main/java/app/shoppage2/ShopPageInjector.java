package app.shoppage2;

/**
 * The base fragment casts its generated component to this to inject.
 */
public interface ShopPageInjector {
  void inject(interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage.ShopPageFragment fragment);
}
