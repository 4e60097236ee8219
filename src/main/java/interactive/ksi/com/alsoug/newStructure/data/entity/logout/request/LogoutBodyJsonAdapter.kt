/*
 * Moshi adapter that reads and writes LogoutBody as a JSON object with "user_id" and "timestamp"
 * keys. fromJson walks the object once and records in a bit mask which keys appeared. It then
 * builds the instance through the primary constructor, or through Kotlin's synthetic defaults
 * constructor so that absent keys get their declared defaults. The reflective constructor lookup
 * is cached in a volatile field shared across calls. toJson writes both keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.logout.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LogoutBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutBody>() {
    /**
     * The order here fixes the selectName results used below: 0 is user_id and 1 is timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id","timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    @Volatile
    private var constructorRef: Constructor<LogoutBody>? = null

    override fun fromJson(reader: JsonReader): LogoutBody {
        var userId: String? = null
        var timestamp: String? = null
        // All bits start set, and each key read clears its bit, so a bit still set marks a
        // property whose default must apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys give -1 and are skipped with their value so the reader stays
                    // aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits are cleared only when both keys were present, so no defaults are needed.
        // Example: -1 with bits 0 and 1 cleared gives 0xfffffffc.
        if (mask0 == 0xfffffffc.toInt()) {
            return LogoutBody(
                userId = userId,
                timestamp = timestamp
                )
        }
        // Otherwise the synthetic constructor takes the mask. For example, a missing timestamp
        // leaves bit 1 set, so Kotlin runs AppHelper.getCurrentTimestamp() instead of using the
        // null read here.
        val localConstructor: Constructor<LogoutBody>? = constructorRef
        return if (localConstructor == null) {
            // Parameters match Kotlin's defaults constructor: each property, then the int mask,
            // then the marker, which is passed as null.
            val constructor = LogoutBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Cached so later calls skip the reflective lookup; concurrent first calls may each
            // repeat it.
            this.constructorRef = constructor
            constructor.newInstance(
                userId,
                timestamp,
                mask0,
                null
                )
        } else {
            localConstructor.newInstance(
                userId,
                timestamp,
                mask0,
                null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: LogoutBody?) {
        if (value == null) {
            // Only non-null bodies are accepted; nullable use needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LogoutBody").append(')')
    }
}
