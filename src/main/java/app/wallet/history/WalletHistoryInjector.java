package app.wallet.history;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myWalletHistory.MyWalletHistoryFragment;

public interface WalletHistoryInjector {
    /**
     * Called once per fragment instance, from injectIfNeeded, with the fragment cast to
     * MyWalletHistoryFragment.
     */
    void injectFragment(MyWalletHistoryFragment fragment);
}
