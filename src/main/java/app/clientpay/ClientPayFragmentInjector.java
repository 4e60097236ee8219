/*
 * Hilt entry point in the fragment component; HiltClientPayFragment casts its component to this
 * type and calls injectClientPayFragment on attach.
 */
package app.clientpay;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.four_pay.ClientPayFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ClientPayFragmentInjector {
  void injectClientPayFragment(ClientPayFragment arg0);
}
