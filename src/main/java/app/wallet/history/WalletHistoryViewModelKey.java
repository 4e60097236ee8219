package app.wallet.history;

public final class WalletHistoryViewModelKey implements zi.a_2 {
    public static String viewModelKey() {
        // The key is computed from the class name above on every call.
        return pd.d_2.d(WalletHistoryViewModelName.viewModelClassName());
    }
}
