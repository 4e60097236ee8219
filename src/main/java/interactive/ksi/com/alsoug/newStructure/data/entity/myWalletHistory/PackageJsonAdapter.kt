/*
 * Converts between JSON objects and Package values for Moshi, with one snake_case key per Package
 * property. fromJson walks the object once and hands each recognised key to a shared typed
 * adapter, picked by the key's position in options. It also clears a matching bit in a local mask,
 * so it knows which keys appeared. When the object closes, a mask showing every tracked key
 * present calls the Package constructor directly. Any other mask goes through the synthetic
 * defaults constructor, looked up by reflection once and then cached in constructorRef. toJson
 * writes all thirty keys back in the same fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Package>() {
    /**
     * Key order matters here. selectName returns a key's position in this list, and that position
     * picks the branch in fromJson and the bit it clears. Adding or reordering a name therefore
     * means shifting the branch numbers, the masks and the completeness constant together. A key
     * missing from the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ads",
            "amount", "area", "area_name", "cat", "cat_logo", "category_name",
            "city", "city_name", "country", "country_name", "created_at",
            "created_by", "description", "discount", "expired", "id",
            "package_transaction_id", "package_valid_from", "package_valid_to",
            "period", "remaining_days", "status", "status_title", "sub",
            "sub_category_name", "title", "total_price", "updated_at",
            "updated_by")


    /**
     * Decodes the ads array as a list whose elements stay untyped, so nested values are not turned
     * into any model class.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Any::class.java), emptySet(), "ads")


    /**
     * One Int? adapter serves every integer property, such as cat, discount, id and period, not
     * just amount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")


    /**
     * Likewise shared by every String? property; area is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "area")


    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expired")


    /**
     * total_price goes through the Any adapter, so it accepts whatever JSON value arrives, a
     * number or a quoted string alike, and Package receives that value as the adapter produced it.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "totalPrice")


    @Volatile
    private var constructorRef: Constructor<Package>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Package" + ")"

    /**
     * Expects the reader to sit at the start of an object; beginObject throws on a JSON null or
     * any other token.
     */
    override fun fromJson(reader: JsonReader): Package {
        // Starts with all 32 bits set, and each recognised key clears the bit at its options
        // position, bits 0 to 28 here. Any bit still set later tells the defaults constructor to
        // use that parameter's declared default.
        var index = -1

        var ads: List<Any?>? = null
        var amount: Int? = null
        var area: String? = null
        var areaName: String? = null
        var cat: Int? = null
        var catLogo: String? = null
        var categoryName: String? = null
        var city: String? = null
        var cityName: String? = null
        var country: String? = null
        var countryName: String? = null
        var createdAt: String? = null
        var createdBy: String? = null
        var description: String? = null
        var discount: Int? = null
        var expired: Boolean? = null
        var id: Int? = null
        var packageTransactionId: Int? = null
        var packageValidFrom: String? = null
        var packageValidTo: String? = null
        var period: Int? = null
        var remainingDays: Int? = null
        var status: Int? = null
        var statusTitle: String? = null
        var sub: String? = null
        var subCategoryName: String? = null
        var title: String? = null
        var totalPrice: Any? = null
        var updatedAt: String? = null
        var updatedBy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ads = nullableListOfAnyAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value was null, so an explicit null
                    // replaces the property's default with null. A key repeated in the object just
                    // overwrites the earlier value, since its bit is already clear. Example:
                    // reading only ads turns -1 (0xFFFFFFFF) into 0xFFFFFFFE.
                    index = index and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    areaName = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    cat = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    catLogo = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    discount = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    expired = nullableBooleanAdapter.fromJson(reader)
                    index = index and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    packageTransactionId = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    packageValidFrom = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    packageValidTo = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    period = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    remainingDays = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    index = index and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    statusTitle = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    sub = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    subCategoryName = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    index = index and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    totalPrice = nullableAnyAdapter.fromJson(reader)
                    index = index and 0xF7FFFFFF.toInt()
                }
                28 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    index = index and 0xEFFFFFFF.toInt()
                }
                // updated_by clears no bit, so it plays no part in the mask or in choosing a
                // constructor. Its value, null when the key is absent, is passed positionally on
                // both paths.
                29 -> {
                    updatedBy = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the Package is built, leaving the reader just past
        // this object for whatever encloses it; a broken structure throws here.
        reader.endObject()
        // 0xE0000000 is -1 with bits 0 to 28 all cleared, meaning every tracked key was present
        // and no defaults are needed. If only expired (position 15) is missing, the mask is
        // 0xE0008000, this test fails, and the reflective path runs with bit 15 set, asking for
        // expired's default.
        return if (index == 0xE0000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Package(
                    ads = ads,
                    amount = amount,
                    area = area,
                    areaName = areaName,
                    cat = cat,
                    catLogo = catLogo,
                    categoryName = categoryName,
                    city = city,
                    cityName = cityName,
                    country = country,
                    countryName = countryName,
                    createdAt = createdAt,
                    createdBy = createdBy,
                    description = description,
                    discount = discount,
                    expired = expired,
                    id = id,
                    packageTransactionId = packageTransactionId,
                    packageValidFrom = packageValidFrom,
                    packageValidTo = packageValidTo,
                    period = period,
                    remainingDays = remainingDays,
                    status = status,
                    statusTitle = statusTitle,
                    sub = sub,
                    subCategoryName = subCategoryName,
                    title = title,
                    totalPrice = totalPrice,
                    updatedAt = updatedAt,
                    updatedBy = updatedBy
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily fetched)
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // These argument types must match Package's constructor parameters in declaration
                // order, followed by the int mask and the default-constructor marker type. If
                // Package's properties change but this list does not, the lookup throws
                // NoSuchMethodException at the first parse that lacks a key.
                localConstructor = Package::class.java.getDeclaredConstructor(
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
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Any::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorRef = localConstructor
            }
            // Passes the values in the same order as the lookup types, then the mask so that every
            // set bit gets its default, then null for the marker slot. An exception thrown by the
            // constructor comes back wrapped in InvocationTargetException.
            localConstructor.newInstance(
                    ads,
                    amount,
                    area,
                    areaName,
                    cat,
                    catLogo,
                    categoryName,
                    city,
                    cityName,
                    country,
                    countryName,
                    createdAt,
                    createdBy,
                    description,
                    discount,
                    expired,
                    id,
                    packageTransactionId,
                    packageValidFrom,
                    packageValidTo,
                    period,
                    remainingDays,
                    status,
                    statusTitle,
                    sub,
                    subCategoryName,
                    title,
                    totalPrice,
                    updatedAt,
                    updatedBy,
                    index,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Package?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written under its JSON key in options order, including null ones.
        // Whether a null shows up in the output depends on the writer's serializeNulls setting,
        // because without it JsonWriter drops a pending name whose value is null.
        writer.beginObject()
        writer.name("ads")
        nullableListOfAnyAdapter.toJson(writer, value_.ads)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("area")
        nullableStringAdapter.toJson(writer, value_.area)
        writer.name("area_name")
        nullableStringAdapter.toJson(writer, value_.areaName)
        writer.name("cat")
        nullableIntAdapter.toJson(writer, value_.cat)
        writer.name("cat_logo")
        nullableStringAdapter.toJson(writer, value_.catLogo)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("city_name")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("country_name")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("created_by")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("discount")
        nullableIntAdapter.toJson(writer, value_.discount)
        writer.name("expired")
        nullableBooleanAdapter.toJson(writer, value_.expired)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("package_transaction_id")
        nullableIntAdapter.toJson(writer, value_.packageTransactionId)
        writer.name("package_valid_from")
        nullableStringAdapter.toJson(writer, value_.packageValidFrom)
        writer.name("package_valid_to")
        nullableStringAdapter.toJson(writer, value_.packageValidTo)
        writer.name("period")
        nullableIntAdapter.toJson(writer, value_.period)
        writer.name("remaining_days")
        nullableIntAdapter.toJson(writer, value_.remainingDays)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("status_title")
        nullableStringAdapter.toJson(writer, value_.statusTitle)
        writer.name("sub")
        nullableStringAdapter.toJson(writer, value_.sub)
        writer.name("sub_category_name")
        nullableStringAdapter.toJson(writer, value_.subCategoryName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("total_price")
        // The Any adapter picks the JSON form for totalPrice from the value's runtime type.
        nullableAnyAdapter.toJson(writer, value_.totalPrice)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("updated_by")
        nullableStringAdapter.toJson(writer, value_.updatedBy)
        writer.endObject()
    }
}
