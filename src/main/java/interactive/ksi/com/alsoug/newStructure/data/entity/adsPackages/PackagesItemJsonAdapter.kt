/*
 * Converts between a JSON object and PackagesItem using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and decodes its value with one of four
 * shared value adapters. It clears that key's bit in a mask, which records which of the 30
 * properties were present. When every key was seen it calls the constructor directly; otherwise it
 * calls Kotlin's default-argument constructor, looked up by reflection and cached, so absent keys
 * get PackagesItem's declared defaults. toJson writes the same 30 names back in table order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi is used only to look up the value adapters when the instance is built; apart from the
 * cached constructor, no state is kept between calls.
 */
class PackagesItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PackagesItem>() {
    /**
     * The position of a name in this table is the number selectName returns, so "status_title" is
     * 0 and "status" is 29, and the order must match the when branches in fromJson. Keys here are
     * snake_case JSON names, while the Kotlin properties are camelCase.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status_title", "area_name", "sub",
            "country", "category_name", "cat_logo", "city", "description", "discount", "created_at",
            "title", "package_valid_to", "city_name", "expired", "updated_at", "cat", "sub_category_name",
            "country_name", "id", "area", "package_transaction_id", "amount", "period", "total_price",
            "created_by", "package_valid_from", "updated_by", "continue_payment", "remaining_days",
            "status")

    /**
     * This one adapter serves all 20 String properties; the last argument is only a property name
     * passed along with the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "statusTitle")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null decodes to null
     * instead of failing as a primitive int would; it serves all 8 Int properties.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "discount")

    /**
     * Boxed for the same reason as the Int adapter, so a JSON null for "expired" yields null
     * rather than an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "expired")

    /**
     * This is Moshi's untyped adapter, so total_price may hold any JSON type: objects come back as
     * maps, arrays as lists and numbers as Double.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java, emptySet(),
            "totalPrice")

    @Volatile
    private var constructorRef: Constructor<PackagesItem>? = null

    /**
     * This reads exactly one JSON object and expects the reader to sit at its start. A JSON null
     * here fails in beginObject unless the adapter is wrapped with nullSafe.
     */
    override fun fromJson(reader: JsonReader): PackagesItem {
        // Every property starts as null, so a missing key and a key whose value is JSON null look
        // alike here; only mask0 tells them apart.
        var statusTitle: String? = null
        var areaName: String? = null
        var sub: String? = null
        var country: String? = null
        var categoryName: String? = null
        var catLogo: String? = null
        var city: String? = null
        var description: String? = null
        var discount: Int? = null
        var createdAt: String? = null
        var title: String? = null
        var packageValidTo: String? = null
        var cityName: String? = null
        var expired: Boolean? = null
        var updatedAt: String? = null
        var cat: Int? = null
        var subCategoryName: String? = null
        var countryName: String? = null
        var id: Int? = null
        var area: String? = null
        var packageTransactionId: Int? = null
        var amount: Int? = null
        var period: Int? = null
        var totalPrice: Any? = null
        var createdBy: String? = null
        var packageValidFrom: String? = null
        var updatedBy: String? = null
        var continuePayment: String? = null
        var remainingDays: Int? = null
        var status: Int? = null
        // All 32 bits start set, and each recognised key clears bit n for table index n. A bit
        // still set at the end tells the default-argument constructor to use the declared default
        // for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; its bit is
            // already clear, so the mask does not change.
            when (reader.selectName(options)) {
                0 -> {
                    statusTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    areaName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sub = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    country = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    catLogo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    // A value the reader cannot turn into an Int, such as 1.5 or "abc", throws
                    // here and aborts the whole object.
                    discount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    packageValidTo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    cityName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    expired = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    cat = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    subCategoryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    countryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    area = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    packageTransactionId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    amount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    period = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    // Unlike the other fields, any type is accepted here: a price sent as "12.5"
                    // stays a String, while 12 becomes the Double 12.0.
                    totalPrice = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    createdBy = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    packageValidFrom = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    updatedBy = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    continuePayment = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    remainingDays = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    status = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName leaves an unmatched name
                    // unconsumed; skipValue then discards the value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so the reader is left after this object, ready for
        // whatever the caller reads next.
        reader.endObject()
        // With all 30 keys present, bits 0 to 29 are cleared and only bits 30 and 31 remain, which
        // is 0xc0000000. A missing "id", for example, leaves bit 18 (0x40000) set and sends the
        // read to the else branch.
        return if (mask0 == 0xc0000000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            PackagesItem(
                statusTitle = statusTitle,
                areaName = areaName,
                sub = sub,
                country = country,
                categoryName = categoryName,
                catLogo = catLogo,
                city = city,
                description = description,
                discount = discount,
                createdAt = createdAt,
                title = title,
                packageValidTo = packageValidTo,
                cityName = cityName,
                expired = expired,
                updatedAt = updatedAt,
                cat = cat,
                subCategoryName = subCategoryName,
                countryName = countryName,
                id = id,
                area = area,
                packageTransactionId = packageTransactionId,
                amount = amount,
                period = period,
                totalPrice = totalPrice,
                createdBy = createdBy,
                packageValidFrom = packageValidFrom,
                updatedBy = updatedBy,
                continuePayment = continuePayment,
                remainingDays = remainingDays,
                status = status
            )
        } else {
            // The parameter types must match PackagesItem's constructor in order: the 30 property
            // types, then the int mask and the DefaultConstructorMarker that Kotlin appends to its
            // default-argument constructor. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<PackagesItem> = this.constructorRef ?:
                    PackagesItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Any::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    // The constructor is stored on first use so later reads skip the reflective
                    // lookup.
                    this.constructorRef = it
                }
            // The mask is passed unchanged. If only "id" and "title" arrived, those two take the
            // values read, even when a value was null, and the other 28 take their defaults. The
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                statusTitle,
                areaName,
                sub,
                country,
                categoryName,
                catLogo,
                city,
                description,
                discount,
                createdAt,
                title,
                packageValidTo,
                cityName,
                expired,
                updatedAt,
                cat,
                subCategoryName,
                countryName,
                id,
                area,
                packageTransactionId,
                amount,
                period,
                totalPrice,
                createdBy,
                packageValidFrom,
                updatedBy,
                continuePayment,
                remainingDays,
                status,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written under its JSON key, null or not; whether a null actually appears
     * in the output depends on the writer's serializeNulls setting. A null PackagesItem is
     * rejected here, so nullable values need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PackagesItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_title")
        stringAdapter.toJson(writer, value_.statusTitle)
        writer.name("area_name")
        stringAdapter.toJson(writer, value_.areaName)
        writer.name("sub")
        stringAdapter.toJson(writer, value_.sub)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("category_name")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("cat_logo")
        stringAdapter.toJson(writer, value_.catLogo)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("discount")
        intAdapter.toJson(writer, value_.discount)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("package_valid_to")
        stringAdapter.toJson(writer, value_.packageValidTo)
        writer.name("city_name")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("expired")
        booleanAdapter.toJson(writer, value_.expired)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("cat")
        intAdapter.toJson(writer, value_.cat)
        writer.name("sub_category_name")
        stringAdapter.toJson(writer, value_.subCategoryName)
        writer.name("country_name")
        stringAdapter.toJson(writer, value_.countryName)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("area")
        stringAdapter.toJson(writer, value_.area)
        writer.name("package_transaction_id")
        intAdapter.toJson(writer, value_.packageTransactionId)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("period")
        intAdapter.toJson(writer, value_.period)
        writer.name("total_price")
        // The value goes back out through the untyped adapter, so a Double read in is written as a
        // number and a String as a string.
        anyAdapter.toJson(writer, value_.totalPrice)
        writer.name("created_by")
        stringAdapter.toJson(writer, value_.createdBy)
        writer.name("package_valid_from")
        stringAdapter.toJson(writer, value_.packageValidFrom)
        writer.name("updated_by")
        stringAdapter.toJson(writer, value_.updatedBy)
        writer.name("continue_payment")
        stringAdapter.toJson(writer, value_.continuePayment)
        writer.name("remaining_days")
        intAdapter.toJson(writer, value_.remainingDays)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of the result: 21 characters of prefix, 12 of the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("PackagesItem").append(')')
        }
}
