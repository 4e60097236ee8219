package dorsaTo.navigation;

import helpers.ClassKeyHelper;
import providers.ClassNameKeyProvider;

/**
 * Key for the add-comment view model; must match AddCommentViewModelName's string.
 */
public final class AddCommentViewModelKey implements ClassNameKeyProvider {

  public static String getName() {
    return ClassKeyHelper.checkNotNull(AddCommentViewModelName.getName());
  }
}
