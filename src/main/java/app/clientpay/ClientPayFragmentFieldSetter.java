/*
 * Assigns the given PrefsManager to the fragment's preferencesUtils field from outside the
 * fragment class, so injection code can set it.
 */
package app.clientpay;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.four_pay.ClientPayFragment;

import app.helpers.PrefsManager;

public final class ClientPayFragmentFieldSetter {
  public static void setFragmentDependency(ClientPayFragment instance,
      PrefsManager preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
