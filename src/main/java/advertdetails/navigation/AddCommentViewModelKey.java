/*
 * Supplies the AddCommentViewModel class name through a Dagger Factory; checkNotNullFromProvides
 * throws if that name were null.
 */
package advertdetails.navigation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AddCommentViewModelKey implements Factory {

  public static String getName() {
    return Preconditions.checkNotNullFromProvides(AddCommentViewModelName.getName());
  }

  @Override
  public Object get() {
    return getName();
  }
}
