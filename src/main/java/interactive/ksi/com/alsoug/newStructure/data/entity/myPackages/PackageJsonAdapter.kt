/*
 * Converts one package record between its JSON object form and Package using Moshi. fromJson reads
 * each known key into a local variable and clears that key's bit in an int mask. If every key from
 * index 0 to 29 was seen, it calls Package's constructor directly. Otherwise it calls Kotlin's
 * defaults constructor, found by reflection and cached in constructorRef, so that the mask can
 * tell Package which parameters were absent. toJson writes all 31 properties back under the same
 * key names. The four delegate adapters are built once from the Moshi instance and shared across
 * fields of the same type.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PackageJsonAdapter(moshi: Moshi) : JsonAdapter<Package>() {
    /**
     * The position of each key in this list is the index selectName returns, the when branch in
     * fromJson and the mask bit it clears, so reordering or inserting a key here shifts all three
     * at once.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ads", "amount", "area", "area_name", "cat", "sub", "cat_logo", "category_name", "city",
        "city_name", "continue_payment", "country", "country_name", "created_at", "created_by",
        "description", "discount", "expired", "id", "package_transaction_id", "package_valid_from",
        "package_valid_to", "period", "remaining_days", "status", "status_title",
        "sub_category_name", "title", "total_price", "updated_at", "updated_by"
    )

    /**
     * Used only for ads, and parameterised as List<String> so each element is read as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ads")

    /**
     * Shared by amount, cat, discount, id, period and status; asking for the boxed Integer class
     * lets the result be null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * Shared by every String property; the property name passed here is just the first one that
     * uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "area")

    /**
     * Used only for expired, and boxed so it can yield null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expired")

    /**
     * Caches the reflective constructor lookup. Volatile makes a reference stored by one thread
     * visible to others, and two threads racing on the first lookup just store equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<Package>? = null

    override fun fromJson(reader: JsonReader): Package {
        var ads: List<String>? = null
        var amount: Int? = null
        var area: String? = null
        var areaName: String? = null
        var cat: Int? = null
        var sub: String? = null
        var catLogo: String? = null
        var categoryName: String? = null
        var city: String? = null
        var cityName: String? = null
        var continuePayment: String? = null
        var country: String? = null
        var countryName: String? = null
        var createdAt: String? = null
        var createdBy: String? = null
        var description: String? = null
        var discount: Int? = null
        var expired: Boolean? = null
        var id: Int? = null
        var packageTransactionId: String? = null
        var packageValidFrom: String? = null
        var packageValidTo: String? = null
        var period: Int? = null
        var remainingDays: String? = null
        var status: Int? = null
        var statusTitle: String? = null
        var subCategoryName: String? = null
        var title: String? = null
        var totalPrice: String? = null
        var updatedAt: String? = null
        var updatedBy: String? = null
        // Starts with all 32 bits set; bit i stands for options index i and is cleared once that
        // key is read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // The bit is cleared even when the value is JSON null, so an explicit null yields
                // null rather than the constructor default. A repeated key overwrites the earlier
                // value.
                0 -> { ads = listOfStringAdapter.fromJson(reader); mask = mask and 0x00000001.inv() }
                1 -> { amount = integerAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { area = stringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { areaName = stringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { cat = integerAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                5 -> { sub = stringAdapter.fromJson(reader); mask = mask and 0x00000020.inv() }
                6 -> { catLogo = stringAdapter.fromJson(reader); mask = mask and 0x00000040.inv() }
                7 -> { categoryName = stringAdapter.fromJson(reader); mask = mask and 0x00000080.inv() }
                8 -> { city = stringAdapter.fromJson(reader); mask = mask and 0x00000100.inv() }
                9 -> { cityName = stringAdapter.fromJson(reader); mask = mask and 0x00000200.inv() }
                10 -> { continuePayment = stringAdapter.fromJson(reader); mask = mask and 0x00000400.inv() }
                11 -> { country = stringAdapter.fromJson(reader); mask = mask and 0x00000800.inv() }
                12 -> { countryName = stringAdapter.fromJson(reader); mask = mask and 0x00001000.inv() }
                13 -> { createdAt = stringAdapter.fromJson(reader); mask = mask and 0x00002000.inv() }
                14 -> { createdBy = stringAdapter.fromJson(reader); mask = mask and 0x00004000.inv() }
                // From bit 15 on, the mask is written as a full hex constant that exceeds
                // Int.MAX_VALUE and is therefore a Long literal; toInt() brings it back to the
                // same bit pattern, for example 0xffff7fff equals 0x00008000.inv().
                15 -> { description = stringAdapter.fromJson(reader); mask = mask and 0xffff7fff.toInt() }
                16 -> { discount = integerAdapter.fromJson(reader); mask = mask and 0xfffeffff.toInt() }
                17 -> { expired = booleanAdapter.fromJson(reader); mask = mask and 0xfffdffff.toInt() }
                18 -> { id = integerAdapter.fromJson(reader); mask = mask and 0xfffbffff.toInt() }
                19 -> { packageTransactionId = stringAdapter.fromJson(reader); mask = mask and 0xfff7ffff.toInt() }
                20 -> { packageValidFrom = stringAdapter.fromJson(reader); mask = mask and 0xffefffff.toInt() }
                21 -> { packageValidTo = stringAdapter.fromJson(reader); mask = mask and 0xffdfffff.toInt() }
                22 -> { period = integerAdapter.fromJson(reader); mask = mask and 0xffbfffff.toInt() }
                23 -> { remainingDays = stringAdapter.fromJson(reader); mask = mask and 0xff7fffff.toInt() }
                24 -> { status = integerAdapter.fromJson(reader); mask = mask and 0xfeffffff.toInt() }
                25 -> { statusTitle = stringAdapter.fromJson(reader); mask = mask and 0xfdffffff.toInt() }
                26 -> { subCategoryName = stringAdapter.fromJson(reader); mask = mask and 0xfbffffff.toInt() }
                27 -> { title = stringAdapter.fromJson(reader); mask = mask and 0xf7ffffff.toInt() }
                28 -> { totalPrice = stringAdapter.fromJson(reader); mask = mask and 0xefffffff.toInt() }
                29 -> { updatedAt = stringAdapter.fromJson(reader); mask = mask and 0xdfffffff.toInt() }
                // updated_by clears no bit, so whether it is present never changes which
                // construction path is taken.
                30 -> { updatedBy = stringAdapter.fromJson(reader) }
            }
        }
        reader.endObject()

        // -1073741824 is 0xC0000000, with only bits 30 and 31 set, which means all keys at indices
        // 0 to 29 were read and no defaults are needed. If only ads is missing, bit 0 stays set,
        // the mask is -1073741823 and the reflective path is taken.
        if (mask == -1073741824) {
            return Package(
                ads, amount, area, areaName, cat, sub, catLogo, categoryName, city, cityName,
                continuePayment, country, countryName, createdAt, createdBy, description,
                discount, expired, id, packageTransactionId, packageValidFrom, packageValidTo,
                period, remainingDays, status, statusTitle, subCategoryName, title, totalPrice,
                updatedAt, updatedBy
            )
        }

        // Looks up Kotlin's synthetic defaults constructor: the 31 property types in declaration
        // order, then a primitive int mask and the DefaultConstructorMarker. The types must match
        // Package's primary constructor exactly, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val constructor = constructorRef ?: Package::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Each mask bit still set tells the constructor to use that parameter's default in place
        // of the passed null. For example, JSON with only id and title leaves every bit but 18 and
        // 27 set. The trailing null fills the marker slot.
        return constructor.newInstance(
            ads, amount, area, areaName, cat, sub, catLogo, categoryName, city, cityName,
            continuePayment, country, countryName, createdAt, createdBy, description,
            discount, expired, id, packageTransactionId, packageValidFrom, packageValidTo,
            period, remainingDays, status, statusTitle, subCategoryName, title, totalPrice,
            updatedAt, updatedBy, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Package?) {
        // A null Package cannot be written; callers must wrap the adapter with nullSafe() to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, one per property, with null values handed
        // to the delegate adapters unchanged.
        writer.beginObject()
        writer.name("ads"); listOfStringAdapter.toJson(writer, value_.ads)
        writer.name("amount"); integerAdapter.toJson(writer, value_.amount)
        writer.name("area"); stringAdapter.toJson(writer, value_.area)
        writer.name("area_name"); stringAdapter.toJson(writer, value_.areaName)
        writer.name("cat"); integerAdapter.toJson(writer, value_.cat)
        writer.name("sub"); stringAdapter.toJson(writer, value_.sub)
        writer.name("cat_logo"); stringAdapter.toJson(writer, value_.catLogo)
        writer.name("category_name"); stringAdapter.toJson(writer, value_.categoryName)
        writer.name("city"); stringAdapter.toJson(writer, value_.city)
        writer.name("city_name"); stringAdapter.toJson(writer, value_.cityName)
        writer.name("continue_payment"); stringAdapter.toJson(writer, value_.continuePayment)
        writer.name("country"); stringAdapter.toJson(writer, value_.country)
        writer.name("country_name"); stringAdapter.toJson(writer, value_.countryName)
        writer.name("created_at"); stringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_by"); stringAdapter.toJson(writer, value_.createdBy)
        writer.name("description"); stringAdapter.toJson(writer, value_.description)
        writer.name("discount"); integerAdapter.toJson(writer, value_.discount)
        writer.name("expired"); booleanAdapter.toJson(writer, value_.expired)
        writer.name("id"); integerAdapter.toJson(writer, value_.id)
        writer.name("package_transaction_id"); stringAdapter.toJson(writer, value_.packageTransactionId)
        writer.name("package_valid_from"); stringAdapter.toJson(writer, value_.packageValidFrom)
        writer.name("package_valid_to"); stringAdapter.toJson(writer, value_.packageValidTo)
        writer.name("period"); integerAdapter.toJson(writer, value_.period)
        writer.name("remaining_days"); stringAdapter.toJson(writer, value_.remainingDays)
        writer.name("status"); integerAdapter.toJson(writer, value_.status)
        writer.name("status_title"); stringAdapter.toJson(writer, value_.statusTitle)
        writer.name("sub_category_name"); stringAdapter.toJson(writer, value_.subCategoryName)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("total_price"); stringAdapter.toJson(writer, value_.totalPrice)
        writer.name("updated_at"); stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("updated_by"); stringAdapter.toJson(writer, value_.updatedBy)
        writer.endObject()
    }

    /**
     * The initial capacity of 29 is exactly the length of the resulting string, so the builder
     * never grows.
     */
    override fun toString(): String =
        StringBuilder(29).append("GeneratedJsonAdapter(").append("Package").append(')').toString()
}
