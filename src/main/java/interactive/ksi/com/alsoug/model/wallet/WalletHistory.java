/*
 * Maps one wallet transaction record from JSON onto read-only fields: the amount, the balance
 * before and after it, the payment method, status and transaction type as id and title pairs, and
 * the owning user. Gson fills each field by its @SerializedName key, and the class has no setters
 * or value-taking constructor. A missing numeric key leaves 0 and a missing text key leaves null,
 * so callers must expect null strings.
 */
package interactive.ksi.com.alsoug.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletHistory {
    /**
     * Amounts and balances are floats, so a decimal such as 0.1 from the JSON is held only
     * approximately.
     */
    @Expose
    @SerializedName("amount")
    private float amount;
    @Expose
    @SerializedName("continue_payment")
    private String continuePayment;
    /**
     * Kept as the raw text from the reply; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Stored exactly as sent; this class does not derive it from previousBalance and amount.
     */
    @Expose
    @SerializedName("current_balance")
    private float currentBalance;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("payment_method_id")
    private int paymentMethodId;
    @Expose
    @SerializedName("payment_method_title")
    private String paymentMethodTitle;
    @Expose
    @SerializedName("previous_balance")
    private float previousBalance;
    @Expose
    @SerializedName("ref_id")
    private String refId;
    @Expose
    @SerializedName("status_id")
    private int statusId;
    @Expose
    @SerializedName("status_title")
    private String statusTitle;
    @Expose
    @SerializedName("transaction_info")
    private String transactionInfo;
    @Expose
    @SerializedName("transaction_type_id")
    private int transactionTypeId;
    @Expose
    @SerializedName("transaction_type_title")
    private String transactionTypeTitle;
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("user_name")
    private String userName;

    public float getAmount() {
        return amount;
    }

    public String getContinuePayment() {
        return continuePayment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public float getCurrentBalance() {
        return currentBalance;
    }

    public int getId() {
        return id;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public float getPreviousBalance() {
        return previousBalance;
    }

    public String getRefId() {
        return refId;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getTransactionInfo() {
        return transactionInfo;
    }

    public int getTransactionTypeId() {
        return transactionTypeId;
    }

    public String getTransactionTypeTitle() {
        return transactionTypeTitle;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
