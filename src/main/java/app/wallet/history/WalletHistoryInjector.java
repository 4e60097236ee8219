/*
 * Hilt entry point in the fragment component exposing the single injection method that
 * WalletHistoryBaseFragment.injectIfNeeded calls for MyWalletHistoryFragment.
 */
package app.wallet.history;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import interactive.ksi.com.alsoug.newStructure.presentation.ui.myWalletHistory.MyWalletHistoryFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletHistoryInjector {
    void injectFragment(MyWalletHistoryFragment fragment);
}
