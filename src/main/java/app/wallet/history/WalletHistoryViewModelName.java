/*
 * Supplies the fully qualified wallet history ViewModel class name as a fixed string, read by
 * WalletHistoryViewModelKey.
 */
package app.wallet.history;

public final class WalletHistoryViewModelName {
    public static String viewModelClassName() {
        return "interactive.ksi.com.alsoug.newStructure.presentation.ui.myWalletHistory.MyWalletHistoryViewModel";
    }
}
