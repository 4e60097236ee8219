/*
 * Exposes the DeleteCommentViewModelClass name as a Dagger factory value.
 */
package advertdetails.navigation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DeleteCommentViewModelKey implements Factory {
  public static String getKey() {
   // The null check throws if no name comes back, though the name is a constant.
   return Preconditions.checkNotNullFromProvides(DeleteCommentViewModelClass.getClassName());
  }

  @Override
  public Object get() {
    return getKey();
  }
}
