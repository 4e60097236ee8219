/*
 * Wraps a wallet history reply. Gson maps the "status" object onto Status and the "data" array
 * onto a list of WalletHistory entries in array order, and each getter returns null when its key
 * is missing.
 */
package interactive.ksi.com.alsoug.model.wallet;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletHistoryResponse {
    @Expose
    @SerializedName("status")
    private Status status;

    @Expose
    @SerializedName("data")
    private List<WalletHistory> walletHistories;

    public Status getStatus() {
        return status;
    }

    public List<WalletHistory> getWalletHistories() {
        return walletHistories;
    }
}
