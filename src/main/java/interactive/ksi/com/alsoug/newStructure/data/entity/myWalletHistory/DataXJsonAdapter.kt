/*
 * Converts DataX to and from a JSON object with Moshi. The constructor resolves one delegate
 * adapter per value type, and fields of the same type share it: continuePaymentAdapter handles
 * every String field and billerResponseAdapter every untyped one. fromJson matches each key
 * against the options table and stores the value in the result slot with that index. It also
 * clears a matching bit in a mask, and the mask then decides between a direct constructor call and
 * a reflective one that fills defaults. toJson writes all 29 keys in the same fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataXJsonAdapter(moshi: Moshi) : JsonAdapter<DataX>() {
    /**
     * Key order fixes the index selectName returns, and that index is the when branch, the resultN
     * slot and the mask bit in fromJson; inserting a key anywhere but the end shifts all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "biller_response", "continue_payment",
        "created_at", "created_by", "current_balance", "display_ref_id", "ebs_response_tmp",
        "gateway_log_id", "id", "machine_id", "package", "payment_method", "payment_method_id",
        "payment_method_title", "previous_balance", "ref_id", "status", "status_id", "status_title",
        "transaction_info", "transaction_info_en", "transaction_type", "transaction_type_id",
        "transaction_type_title", "updated_at", "user_id", "user_name", "virtual_card_id")

    /**
     * Float adapter, also used for current_balance.
     */
    private val amountAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "amount")

    /**
     * Reads any JSON value untyped; shared by every Any? property, such as display_ref_id,
     * previous_balance, updated_at and virtual_card_id.
     */
    private val billerResponseAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "billerResponse")

    /**
     * Shared by every String? property, not only continue_payment.
     */
    private val continuePaymentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "continuePayment")

    /**
     * Shared by every Int? property, including id and the other *_id fields.
     */
    private val createdByAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "createdBy")

    /**
     * Serves the JSON key "package", which maps to the property packageX.
     */
    private val packageAdapter: JsonAdapter<Package?> = moshi.adapter(Package::class.java, emptySet(),
        "packageX")

    private val paymentMethodAdapter: JsonAdapter<PaymentMethod?> = moshi.adapter(PaymentMethod::class.java,
        emptySet(), "paymentMethod")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    private val transactionTypeAdapter: JsonAdapter<TransactionType?> = moshi.adapter(TransactionType::class.java,
        emptySet(), "transactionType")

    @Volatile
    private var constructorRef: Constructor<DataX>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("DataX").append(')')
    }

    /**
     * A missing key leaves its slot null and its mask bit set, while a key present with JSON null
     * stores null and clears the bit, so only absent keys receive the constructor default.
     */
    override fun fromJson(reader: JsonReader): DataX {
        // Each cleared bit marks a property read from JSON; set bits take the constructor's default.
        var mask0 = -1
        // Slots follow option indexes: result0 is amount, result5 is current_balance, result28 is
        // virtual_card_id.
        var result0: Float? = null
        var result1: Any? = null
        var result2: String? = null
        var result3: String? = null
        var result4: Int? = null
        var result5: Float? = null
        var result6: Any? = null
        var result7: Any? = null
        var result8: Any? = null
        var result9: Int? = null
        var result10: Any? = null
        var result11: Package? = null
        var result12: PaymentMethod? = null
        var result13: Int? = null
        var result14: String? = null
        var result15: Any? = null
        var result16: String? = null
        var result17: Status? = null
        var result18: Int? = null
        var result19: String? = null
        var result20: String? = null
        var result21: String? = null
        var result22: TransactionType? = null
        var result23: Int? = null
        var result24: String? = null
        var result25: Any? = null
        var result26: Int? = null
        var result27: String? = null
        var result28: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole, name and value, so fields outside the
                    // options table are ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = amountAdapter.fromJson(reader)
                    // 0xfffffffe is every bit but bit 0, so this clears bit 0 for index 0; each
                    // later branch n clears bit n the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = billerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = continuePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = continuePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = createdByAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = amountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = billerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    result7 = billerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    result8 = billerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    result9 = createdByAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    result10 = billerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    result11 = packageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    result12 = paymentMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    result13 = createdByAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    result14 = continuePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    result15 = billerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    result16 = continuePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    result17 = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    result18 = createdByAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    result19 = continuePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    result20 = continuePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    result21 = continuePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    result22 = transactionTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    result23 = createdByAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    result24 = continuePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    result25 = billerResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    result26 = createdByAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    result27 = continuePaymentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                // Index 28 clears no bit, so virtual_card_id reaches the constructor as read, or
                // null if absent, on both paths.
                28 -> result28 = billerResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Bits 0..27 all cleared means every defaulted key was present, leaving only the untouched
        // top four bits. For example, JSON with only amount and id gives 0xfffffdfe, which fails
        // this test and sends bits 1..8 and 10..27 to their defaults.
        if (mask0 == 0xf0000000.toInt()) {
            return DataX(result0, result1, result2, result3, result4, result5, result6, result7, result8,
                result9, result10, result11, result12, result13, result14, result15, result16, result17,
                result18, result19, result20, result21, result22, result23, result24, result25, result26,
                result27, result28)
        }
        // The parameter list is DataX's 29 property types followed by a primitive int mask and the
        // DefaultConstructorMarker class; if DataX's constructor changes, this list must change
        // with it or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<DataX> = this.constructorRef
            ?: DataX::class.java.getDeclaredConstructor(Float::class.javaObjectType, Any::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, Float::class.javaObjectType,
                Any::class.java, Any::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java,
                Package::class.java, PaymentMethod::class.java, Int::class.javaObjectType, String::class.java,
                Any::class.java, String::class.java, Status::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, TransactionType::class.java,
                Int::class.javaObjectType, String::class.java, Any::class.java, Int::class.javaObjectType,
                String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each set bit in mask0 makes Kotlin replace that argument with the property's declared
        // default; the marker argument is always null.
        return localConstructor.newInstance(result0, result1, result2, result3, result4, result5, result6,
            result7, result8, result9, result10, result11, result12, result13, result14, result15, result16,
            result17, result18, result19, result20, result21, result22, result23, result24, result25, result26,
            result27, result28, mask0, /* DefaultConstructorMarker */ null)
    }


    /**
     * A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
     * covers that case.
     */
    override fun toJson(writer: JsonWriter, value: DataX?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null members appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("biller_response")
        billerResponseAdapter.toJson(writer, value.billerResponse)
        writer.name("continue_payment")
        continuePaymentAdapter.toJson(writer, value.continuePayment)
        writer.name("created_at")
        continuePaymentAdapter.toJson(writer, value.createdAt)
        writer.name("created_by")
        createdByAdapter.toJson(writer, value.createdBy)
        writer.name("current_balance")
        amountAdapter.toJson(writer, value.currentBalance)
        writer.name("display_ref_id")
        billerResponseAdapter.toJson(writer, value.displayRefId)
        writer.name("ebs_response_tmp")
        billerResponseAdapter.toJson(writer, value.ebsResponseTmp)
        writer.name("gateway_log_id")
        billerResponseAdapter.toJson(writer, value.gatewayLogId)
        writer.name("id")
        createdByAdapter.toJson(writer, value.id)
        writer.name("machine_id")
        billerResponseAdapter.toJson(writer, value.machineId)
        // The property packageX is written under the key "package", matching option index 11.
        writer.name("package")
        packageAdapter.toJson(writer, value.packageX)
        writer.name("payment_method")
        paymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.name("payment_method_id")
        createdByAdapter.toJson(writer, value.paymentMethodId)
        writer.name("payment_method_title")
        continuePaymentAdapter.toJson(writer, value.paymentMethodTitle)
        writer.name("previous_balance")
        billerResponseAdapter.toJson(writer, value.previousBalance)
        writer.name("ref_id")
        continuePaymentAdapter.toJson(writer, value.refId)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("status_id")
        createdByAdapter.toJson(writer, value.statusId)
        writer.name("status_title")
        continuePaymentAdapter.toJson(writer, value.statusTitle)
        writer.name("transaction_info")
        continuePaymentAdapter.toJson(writer, value.transactionInfo)
        writer.name("transaction_info_en")
        continuePaymentAdapter.toJson(writer, value.transactionInfoEn)
        writer.name("transaction_type")
        transactionTypeAdapter.toJson(writer, value.transactionType)
        writer.name("transaction_type_id")
        createdByAdapter.toJson(writer, value.transactionTypeId)
        writer.name("transaction_type_title")
        continuePaymentAdapter.toJson(writer, value.transactionTypeTitle)
        writer.name("updated_at")
        billerResponseAdapter.toJson(writer, value.updatedAt)
        writer.name("user_id")
        createdByAdapter.toJson(writer, value.userId)
        writer.name("user_name")
        continuePaymentAdapter.toJson(writer, value.userName)
        writer.name("virtual_card_id")
        billerResponseAdapter.toJson(writer, value.virtualCardId)
        writer.endObject()
    }
}
