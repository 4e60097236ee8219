package dorsaTo.navigation;

import helpers.ClassKeyHelper;
import providers.ClassNameKeyProvider;

/**
 * Key for the advert-comment view model, taken from AdvertCommentViewModelName's string.
 */
public final class AdvertCommentViewModelKey implements ClassNameKeyProvider {

  public static String getName() {
    return ClassKeyHelper.checkNotNull(AdvertCommentViewModelName.getName());
  }
}
