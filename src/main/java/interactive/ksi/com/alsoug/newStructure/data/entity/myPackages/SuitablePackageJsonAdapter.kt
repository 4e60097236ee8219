/*
 * Reads and writes a SuitablePackage as a JSON object with seven snake_case keys. Two String
 * adapters are shared across fields: one for the nullable fields, and one for the required
 * discount, period and id, whose results are null-checked after each read. fromJson clears a mask
 * bit only for the four nullable parameters that have defaults. The required fields are instead
 * checked for presence before construction. When any of the four optional keys is missing,
 * construction goes through a cached reflective defaults constructor; toJson writes all seven keys
 * in declaration order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuitablePackageJsonAdapter(moshi: Moshi) :
        JsonAdapter<SuitablePackage>() {
    /**
     * selectName returns these indices, 0 to 6, which also match the constructor parameter
     * positions, so mask bit n stands for parameter n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_price", "discount", "period", "description", "title", "id", "hypernova_url")
    /**
     * This one nullable String adapter serves totalPrice, description, title and hyperNovaUrl.
     */
    private val totalPriceAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),"totalPrice")
    /**
     * This adapter serves discount, period and id; each read through it is followed by its own
     * null check.
     */
    private val discountAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),"discount")
    @Volatile
    private var constructorRef: Constructor<SuitablePackage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SuitablePackage)"

    override fun fromJson(reader: JsonReader): SuitablePackage {
        var totalPriceValue: String? = null
        var discountValue: String? = null
        var periodValue: String? = null
        var descriptionValue: String? = null
        var titleValue: String? = null
        var idValue: String? = null
        var hyperNovaUrlValue: String? = null
        // Only bits 0, 3, 4 and 6 are ever cleared, because only those parameters declare
        // defaults; bits 1, 2 and 5 stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // total_price is the observed binding property.
                    totalPriceValue = totalPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // discount is the observed binding property.
                    discountValue = discountAdapter.fromJson(reader)
                    if (discountValue == null) {
                        // An explicit JSON null for a required key fails immediately with a
                        // JsonDataException naming the property and the key.
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }
                }
                2 -> {
                    // period is the observed binding property.
                    periodValue = discountAdapter.fromJson(reader)
                    if (periodValue == null) {
                        throw Util.unexpectedNull("period", "period", reader)
                    }
                }
                3 -> {
                    // description is the observed binding property.
                    descriptionValue = totalPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // title is the observed binding property.
                    titleValue = totalPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // id is the observed binding property.
                    idValue = discountAdapter.fromJson(reader)
                    if (idValue == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                6 -> {
                    // hypernova_url is the observed binding property.
                    hyperNovaUrlValue = totalPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -90 is -1 with bits 0, 3, 4 and 6 cleared: 1+8+16+64 = 89, and -1-89 = -90. Reaching
        // this branch only proves that the four optional keys were present, so the required fields
        // still need the null checks below, which catch keys that never appeared.
        if (mask0 == -90) {
            if (discountValue == null) {
                throw Util.missingProperty("discount", "discount", reader)
            }
            if (periodValue == null) {
                throw Util.missingProperty("period", "period", reader)
            }
            if (idValue == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            return SuitablePackage(
                    totalPrice = totalPriceValue,
                    discount = discountValue,
                    period = periodValue,
                    description = descriptionValue,
                    title = titleValue,
                    id = idValue,
                    hyperNovaUrl = hyperNovaUrlValue
            )
        } else {
            // Runs when any optional key was absent. For example, JSON lacking only "title" leaves
            // bit 4 set, giving -90+16 = -74, so this branch is taken.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val localConstructor = constructorRef
                    ?: @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") SuitablePackage::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Arguments are evaluated in order, so a missing discount is reported before a missing
            // period or id, and no constructor call is made if any required value is absent.
            return localConstructor.newInstance(
                    totalPriceValue,
                    discountValue ?: throw Util.missingProperty("discount", "discount", reader),
                    periodValue ?: throw Util.missingProperty("period", "period", reader),
                    descriptionValue,
                    titleValue,
                    idValue ?: throw Util.missingProperty("id", "id", reader),
                    hyperNovaUrlValue,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SuitablePackage?) {
        // Null input is rejected; the adapter must be wrapped with nullSafe() to write a null
        // SuitablePackage.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as the options table. The required fields go through
        // the same shared adapter that reads them, so the JSON keys round-trip.
        writer.beginObject()
        writer.name("total_price")
        totalPriceAdapter.toJson(writer, value_.totalPrice)
        writer.name("discount")
        discountAdapter.toJson(writer, value_.discount)
        writer.name("period")
        discountAdapter.toJson(writer, value_.period)
        writer.name("description")
        totalPriceAdapter.toJson(writer, value_.description)
        writer.name("title")
        totalPriceAdapter.toJson(writer, value_.title)
        writer.name("id")
        discountAdapter.toJson(writer, value_.id)
        writer.name("hypernova_url")
        totalPriceAdapter.toJson(writer, value_.hyperNovaUrl)
        writer.endObject()
    }
}
