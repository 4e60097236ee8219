/*
 * Holds one wallet history entry decoded by Moshi, with each @Json name mapping a snake_case JSON
 * key onto a camelCase property. The only computed member picks between the Arabic-or-default and
 * English transaction text by the device locale. Nested objects for package, payment method,
 * status and transaction type decode through their own classes, while their ids and titles also
 * arrive as flat fields.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Every property is nullable, and all but virtualCardId default to null, so Kotlin callers
 * building a DataX must pass virtualCardId explicitly. Properties typed Any? take whatever JSON
 * value appears, which Moshi delivers as a String, Double, Boolean, List or Map, so callers must
 * check the runtime type before use.
 */
@JsonClass(generateAdapter = true)
data class DataX(
    @Json(name = "amount")
    val amount: Float? = null,
    @Json(name = "biller_response")
    val billerResponse: Any? = null,
    @Json(name = "continue_payment")
    val continuePayment: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "created_by")
    val createdBy: Int? = null,
    @Json(name = "current_balance")
    val currentBalance: Float? = null,
    @Json(name = "display_ref_id")
    val displayRefId: Any? = null,
    @Json(name = "ebs_response_tmp")
    val ebsResponseTmp: Any? = null,
    @Json(name = "gateway_log_id")
    val gatewayLogId: Any? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "machine_id")
    val machineId: Any? = null,
    @Json(name = "package")
    val packageX: Package? = null,
    @Json(name = "payment_method")
    val paymentMethod: PaymentMethod? = null,
    @Json(name = "payment_method_id")
    val paymentMethodId: Int? = null,
    @Json(name = "payment_method_title")
    val paymentMethodTitle: String? = null,
    @Json(name = "previous_balance")
    val previousBalance: Any? = null,
    @Json(name = "ref_id")
    val refId: String? = null,
    @Json(name = "status")
    val status: Status? = null,
    @Json(name = "status_id")
    val statusId: Int? = null,
    @Json(name = "status_title")
    val statusTitle: String? = null,
    @Json(name = "transaction_info")
    val transactionInfo: String? = null,
    @Json(name = "transaction_info_en")
    val transactionInfoEn: String? = null,
    @Json(name = "transaction_type")
    val transactionType: TransactionType? = null,
    @Json(name = "transaction_type_id")
    val transactionTypeId: Int? = null,
    @Json(name = "transaction_type_title")
    val transactionTypeTitle: String? = null,
    @Json(name = "updated_at")
    val updatedAt: Any? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "user_name")
    val userName: String? = null,
    @Json(name = "virtual_card_id")
    val virtualCardId: Any?
) {
    // Only the language of the default locale is compared, so a default of en_US or en_GB yields
    // transactionInfoEn. Whichever field is chosen is returned even
    // when null, with no fallback to the other.
    val localizedTransactionInfo: String?
        get() = if (Locale.getDefault().language == Locale.ENGLISH.language) transactionInfoEn else transactionInfo

}
