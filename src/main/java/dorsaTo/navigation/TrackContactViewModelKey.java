package dorsaTo.navigation;

import helpers.ClassKeyHelper;
import providers.ClassNameKeyProvider;

/**
 * Key for the track-contact view model, taken from TrackContactViewModelName's string.
 */
public final class TrackContactViewModelKey implements ClassNameKeyProvider {

  public static String getName() {
    return ClassKeyHelper.checkNotNull(TrackContactViewModelName.getName());
  }
}
