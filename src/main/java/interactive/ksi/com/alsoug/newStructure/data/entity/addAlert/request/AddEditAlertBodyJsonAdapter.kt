/*
 * Converts AddEditAlertBody to and from JSON through Moshi. The adapter fetches one String?
 * adapter and one Int? adapter from the given Moshi when it is created. fromJson matches each key
 * against a prebuilt options table, reads its value with one of those two adapters, and records in
 * a bit mask which keys appeared. It then builds the object directly or through the Kotlin
 * defaults constructor, so absent keys keep their declared defaults. toJson writes all seven keys
 * in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddEditAlertBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddEditAlertBody>() {
    /**
     * Key order here fixes the indexes that selectName returns: 0 is alert_id through 6 is status,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alert_id", "city_id", "area_id",
        "category_id", "price_from", "price_to", "status")

    /**
     * One adapter reads and writes all six string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "alertId")

    /**
     * Uses the boxed Integer type so that status maps to Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "status")

    /**
     * The defaults constructor is found by reflection the first time a key is missing, then cached
     * so later reads skip the lookup; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<AddEditAlertBody>? = null

    public override fun fromJson(reader: JsonReader): AddEditAlertBody {
        var alertId: String? = null
        var cityId: String? = null
        var areaId: String? = null
        var categoryId: String? = null
        var priceFrom: String? = null
        var priceTo: String? = null
        var status: Int? = null
        // Starts with every bit set, and each key read clears its own bit (bit 0 alert_id up to
        // bit 6 status), so a bit still set means that parameter takes its default. A repeated key
        // overwrites the earlier value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 -> {
                // alertId
                        alertId = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                // cityId
                        cityId = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                // areaId
                        areaId = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                // categoryId
                        categoryId = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                // priceFrom
                        priceFrom = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                // priceTo
                        priceTo = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                // status
                        status = nullableIntAdapter.fromJson(reader)
                        // The bit is cleared even when the JSON value is null, so an explicit null
                        // status stays null instead of becoming the default 1.
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    -1 -> {
                // Unknown name, skip it.
                        reader.skipName()
                        // The name is skipped before the value so the reader stops at the next
                        // key.
                        reader.skipValue()
                    }
                }
            }
        reader.endObject()
        // 0xffffff80 has the low seven bits clear, meaning every key appeared, even with null
        // values. Example: input with only city_id leaves the mask at 0xfffffffd, so the else
        // branch runs.
        if ( mask0 == 0xffffff80.toInt() ) {
                // All parameters with defaults are set, invoke the constructor directly
                return AddEditAlertBody(
                        alertId = alertId,
                        cityId = cityId,
                        areaId = areaId,
                        categoryId = categoryId,
                        priceFrom = priceFrom,
                        priceTo = priceTo,
                        status = status
                        )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructor: Constructor<AddEditAlertBody> = this.constructorRef ?: AddEditAlertBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it }
                // The mask tells the defaults constructor which parameters take their defaults.
                // For 0xfffffffd, cityId keeps the value that was read, the other strings become
                // null and status becomes 1. The trailing null fills the DefaultConstructorMarker
                // slot.
                return localConstructor.newInstance(alertId, cityId, areaId, categoryId, priceFrom, priceTo, status, mask0, null)
            }
    }

    public override fun toJson(writer: JsonWriter, value: AddEditAlertBody?): Unit {
        if ( value == null ) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        // Every name is written even when its value is null. The null goes to the writer, which by
        // Moshi's default drops the pair unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("alert_id")
        stringAdapter.toJson(writer, value.alertId)
        writer.name("city_id")
        stringAdapter.toJson(writer, value.cityId)
        writer.name("area_id")
        stringAdapter.toJson(writer, value.areaId)
        writer.name("category_id")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("price_from")
        stringAdapter.toJson(writer, value.priceFrom)
        writer.name("price_to")
        stringAdapter.toJson(writer, value.priceTo)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of the resulting label.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AddEditAlertBody").append(')')
        }
}
