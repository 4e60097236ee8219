/*
 * Dagger factory whose get returns the wallet history ViewModel class name from
 * WalletHistoryViewModelName, with checkNotNullFromProvides failing on a null name.
 */
package app.wallet.history;

public final class WalletHistoryViewModelKey implements dagger.internal.Factory {
    public static String viewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(WalletHistoryViewModelName.viewModelClassName());
    }

    @Override
    public Object get() {
        return viewModelKey();
    }
}
