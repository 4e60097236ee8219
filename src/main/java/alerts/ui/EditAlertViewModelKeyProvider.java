/*
 * Supplies the edit-alert view model key, checked to be non-null, both as a static call and
 * through `Factory.get`.
 */
package alerts.ui;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EditAlertViewModelKeyProvider implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EditAlertViewModelName.getViewModelName());
  }

  @Override
  public Object get() {
    return getViewModelKey();
  }
}
