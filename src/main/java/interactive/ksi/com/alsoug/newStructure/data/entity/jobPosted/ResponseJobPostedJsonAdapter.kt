/*
 * Converts between JSON objects with "data" and "status" keys and ResponseJobPosted instances,
 * passing each value to a Moshi adapter for Data or Status. fromJson clears one mask0 bit per key
 * it finds. When both keys appeared, it calls the primary constructor. Otherwise it reflectively
 * invokes the cached defaults constructor, so a missing key leaves that property at its null
 * default. toJson writes both keys back in the same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor

/**
 * Moshi JsonAdapter for [ResponseJobPosted].
 */
class ResponseJobPostedJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseJobPosted>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "status")
    private val jobPostedAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "jobPosted")
    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ResponseJobPosted>? = null

    override fun fromJson(reader: JsonReader): ResponseJobPosted {

        var jobPosted: Data? = null
        var status: Status? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    jobPosted = jobPostedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 and 1 from -1 gives 0xFFFFFFFC. Example: JSON with only "status" clears
        // bit 1 alone, leaving 0xFFFFFFFD, so the defaults path runs and jobPosted gets its
        // default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters are present.
            return ResponseJobPosted(jobPosted, status)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorRef
            if (constructor == null) {
                // Lists the two property types, the int mask and the marker class; a mismatch
                // makes the lookup throw NoSuchMethodException.
                constructor = ResponseJobPosted::class.java.getDeclaredConstructor(Data::class.java,
                        Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // mask0 tells the constructor which argument to replace with its default; null fills
            // the marker slot.
            return constructor.newInstance(jobPosted, status, mask0, null)
        }

    }

    /**
     * Throws on a null object instead of writing JSON null; callers use nullSafe() for nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseJobPosted?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        jobPostedAdapter.toJson(writer, value_.jobPosted)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 39 is exact: 21 characters for "GeneratedJsonAdapter(", 17 for
        // "ResponseJobPosted" and 1 for ")".
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("ResponseJobPosted").append(")")
        return sb.toString()
    }
}
