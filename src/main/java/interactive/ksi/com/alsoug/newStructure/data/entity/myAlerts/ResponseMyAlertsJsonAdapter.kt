/*
 * Reads and writes ResponseMyAlerts as a JSON object with the keys "data", "statistics" and
 * "status", and uses one Moshi adapter per key, created once in the constructor. fromJson walks
 * the object, stores each recognized value and clears that key's bit in a mask. It then calls the
 * plain constructor when all three keys were seen, or otherwise the default-arguments constructor,
 * found by reflection and cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Statistics
import java.lang.reflect.Constructor

class ResponseMyAlertsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseMyAlerts>() {
    /**
     * Key order fixes the indices that selectName returns, so the when branches in fromJson must
     * match it: "data" is 0, "statistics" is 1 and "status" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "statistics", "status")

    /**
     * The JSON key is "data" but the property is myAlerts, and each list element is a Data.
     */
    private val myAlertsAdapter: JsonAdapter<List<Data>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Data::class.java), emptySet(), "myAlerts")

    private val statisticsAdapter: JsonAdapter<Statistics?> = moshi.adapter(Statistics::class.java,
            emptySet(), "statistics")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
            "status")

    /**
     * Filled on the first read that lacks a key. It is volatile so other threads see the cached
     * value, and a race at worst looks the constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseMyAlerts>? = null

    override fun fromJson(reader: JsonReader): ResponseMyAlerts {
        var myAlerts: List<Data>? = null
        var statistics: Statistics? = null
        var status: Status? = null
        // Starts with all bits set, and each key seen clears its bit (1, 2 or 4), so a bit still
        // set marks a parameter that should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    myAlerts = myAlertsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    statistics = statisticsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Keys outside options are dropped together with their values, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all three keys seen, -1 loses bits 1, 2 and 4 and becomes 0xfffffff8; with
        // "statistics" absent the mask is 0xfffffffa and the else branch runs.
        if (mask == 0xfffffff8.toInt()) {
            return ResponseMyAlerts(myAlerts, statistics, status)
        } else {
            val localConstructor: Constructor<ResponseMyAlerts> = this.constructorRef ?:
                    ResponseMyAlerts::class.java.getDeclaredConstructor(List::class.java, Statistics::class.java, Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(myAlerts, statistics, status, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseMyAlerts?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.myAlertsAdapter.toJson(writer, value_.myAlerts)
        writer.name("statistics")
        this.statisticsAdapter.toJson(writer, value_.statistics)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseMyAlerts)"
    }
}
