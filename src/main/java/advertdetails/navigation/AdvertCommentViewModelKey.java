/*
 * Supplies the AdvertCommentViewModel class name through a Dagger Factory, and
 * checkNotNullFromProvides throws if that name were null.
 */
package advertdetails.navigation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AdvertCommentViewModelKey implements Factory {

  public static String getName() {
    return Preconditions.checkNotNullFromProvides(AdvertCommentViewModelName.getName());
  }

  @Override
  public Object get() {
    return getName();
  }
}
