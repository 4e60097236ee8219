/*
 * Converts between JSON objects and JsonMemberPackage with Moshi, mapping 23 snake_case keys to
 * its properties. fromJson reads the object once. It stores each recognised value in a local and
 * clears one bit of mask0 for each key it sees, and skips unknown keys. If every key was present
 * it calls the plain constructor. Otherwise it calls, through a cached reflective handle, the
 * constructor that takes the mask, so absent properties get their defaults. toJson writes all 23
 * keys in a fixed order using four shared per-type adapters.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonMemberPackageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonMemberPackage>() {
    /**
     * The position of each name here is both its branch number in fromJson's when and the bit it
     * clears in mask0. For example, "period" is index 6 and clears bit 64, so reordering this list
     * means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("area", "area_name", "status_title", "sub", "country",
            "package_transaction_id", "period", "category_name", "total_price", "city",
            "description", "discount", "title", "package_valid_from", "package_valid_to",
            "city_name", "expired", "cat", "sub_category_name", "country_name", "id",
            "remaining_days", "status")

    /**
     * All properties of the same value type share one adapter. The last argument is the property
     * name used when reporting errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "area")

    /**
     * The boxed Integer type makes a JSON null decode to null instead of failing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "period")

    /**
     * total_price accepts any JSON value: Moshi's Object adapter yields maps, lists, strings,
     * booleans, null, or Double for numbers.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "totalPrice")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "expired")

    /**
     * Holds the mask-taking constructor once the first partial object has needed it, so later
     * calls skip the reflective lookup. Volatile makes the stored reference visible across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<JsonMemberPackage>? = null

    /**
     * A key that appears twice keeps its last value. An explicit JSON null still clears that key's
     * bit, so the property becomes null rather than taking its default.
     */
    override fun fromJson(reader: JsonReader): JsonMemberPackage {
        var area: String? = null
        var areaName: String? = null
        var statusTitle: String? = null
        var sub: String? = null
        var country: String? = null
        var packageTransactionId: String? = null
        var period: Int? = null
        var categoryName: String? = null
        var totalPrice: Any? = null
        var city: String? = null
        var description: String? = null
        var discount: Int? = null
        var title: String? = null
        var packageValidFrom: String? = null
        var packageValidTo: String? = null
        var cityName: String? = null
        var expired: Boolean? = null
        var cat: Int? = null
        var subCategoryName: String? = null
        var countryName: String? = null
        var id: Int? = null
        var remainingDays: Int? = null
        var status: Int? = null
        // Starts with all 32 bits set, and the branch for option index n clears bit n. Any bit
        // still set at the end marks a key that never appeared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    area = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    areaName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    statusTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    sub = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    country = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    packageTransactionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    period = intAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    totalPrice = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    discount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    packageValidFrom = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    packageValidTo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    cityName = stringAdapter.fromJson(reader)
                    // -32769 equals 32768.inv(), so this clears bit 15; the branches from here on
                    // write the inverted value of 1 shl index as a literal.
                    mask0 = mask0 and -32769
                }

                16 -> {
                    expired = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }

                17 -> {
                    cat = intAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }

                18 -> {
                    subCategoryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }

                19 -> {
                    countryName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }

                20 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }

                21 -> {
                    remainingDays = intAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }

                22 -> {
                    status = intAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }

                -1 -> {
                    // Index -1 means the name is not in options. Both the name and its value must
                    // be consumed so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // With bits 0 through 22 cleared and bits 23 through 31 still set, mask0 equals -(1 shl
        // 23) = -8388608. That value means all 23 keys were read and no default is needed.
        if (mask0 == -8388608) {
            return JsonMemberPackage(
                area, areaName, statusTitle, sub, country,
                packageTransactionId, period, categoryName, totalPrice, city,
                description, discount, title, packageValidFrom, packageValidTo,
                cityName, expired, cat, subCategoryName, countryName, id,
                remainingDays, status
            )
        } else {
            // The parameter types follow the 23 properties in order. They are followed by the int
            // mask and the marker type that Kotlin's default-arguments constructor takes last.
            val localConstructor = constructorRef ?: JsonMemberPackage::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                Any::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // For example, if only "id" arrived, mask0 is -1048577 with just bit 20 cleared. id
            // gets the parsed value and every other parameter takes its default, while the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                area, areaName, statusTitle, sub, country,
                packageTransactionId, period, categoryName, totalPrice, city,
                description, discount, title, packageValidFrom, packageValidTo,
                cityName, expired, cat, subCategoryName, countryName, id,
                remainingDays, status, mask0, null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null; the message points callers to
     * nullSafe(). Keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: JsonMemberPackage?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("area")
        stringAdapter.toJson(writer, value.area)
        writer.name("area_name")
        stringAdapter.toJson(writer, value.areaName)
        writer.name("status_title")
        stringAdapter.toJson(writer, value.statusTitle)
        writer.name("sub")
        stringAdapter.toJson(writer, value.sub)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("package_transaction_id")
        stringAdapter.toJson(writer, value.packageTransactionId)
        writer.name("period")
        intAdapter.toJson(writer, value.period)
        writer.name("category_name")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("total_price")
        anyAdapter.toJson(writer, value.totalPrice)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("discount")
        intAdapter.toJson(writer, value.discount)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("package_valid_from")
        stringAdapter.toJson(writer, value.packageValidFrom)
        writer.name("package_valid_to")
        stringAdapter.toJson(writer, value.packageValidTo)
        writer.name("city_name")
        stringAdapter.toJson(writer, value.cityName)
        writer.name("expired")
        booleanAdapter.toJson(writer, value.expired)
        writer.name("cat")
        intAdapter.toJson(writer, value.cat)
        writer.name("sub_category_name")
        stringAdapter.toJson(writer, value.subCategoryName)
        writer.name("country_name")
        stringAdapter.toJson(writer, value.countryName)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("remaining_days")
        intAdapter.toJson(writer, value.remainingDays)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed, for example in Moshi's adapter descriptions.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(JsonMemberPackage)"
    }
}
