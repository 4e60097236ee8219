package app.clientpay;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.four_pay.ClientPayFragment;

public interface ClientPayFragmentInjector {
  void injectClientPayFragment(ClientPayFragment arg0);
}
