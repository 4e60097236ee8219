/*
 * Supplies the sync-contact view model's fully qualified class name as a string key, both
 * statically and through Dagger's Factory get.
 */
package app.contactlist;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SyncContactViewModelKey implements Factory {
  public static String getSyncContactViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SyncContactViewModelNames.getSyncContactViewModelClassName());
  }

  @Override
  public Object get() {
    return getSyncContactViewModelKey();
  }
}
