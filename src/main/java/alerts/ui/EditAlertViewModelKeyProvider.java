package alerts.ui;

import keys.ClassKeyHelper;

import providers.ClassNameKeyProvider;

public final class EditAlertViewModelKeyProvider implements ClassNameKeyProvider {
  /**
   * The key is derived from the view model's fully qualified name.
   */
  public static String getViewModelKey() {
    return ClassKeyHelper.keyOf(EditAlertViewModelName.getViewModelName());
  }
}
