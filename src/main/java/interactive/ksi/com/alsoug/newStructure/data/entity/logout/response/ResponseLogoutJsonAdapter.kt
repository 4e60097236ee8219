/*
 * Moshi adapter converting ResponseLogout to and from a JSON object with "code", "message" and
 * "status" keys. Reading tracks the keys it has seen in a bit mask. When all three are present,
 * the primary constructor is called. Otherwise a cached reflective call to Kotlin's defaults
 * constructor lets absent properties take their declared defaults. One Int adapter serves both
 * code and status, and writing emits the three keys in a fixed order and rejects a null value.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.logout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResponseLogoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseLogout>() {
    /**
     * Positions give the selectName results: 0 for code, 1 for message and 2 for status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "message", "status")

    /**
     * Uses the boxed Int type so it can carry the nullable code and status values; it is reused
     * for both.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<ResponseLogout>? = null

    override fun fromJson(reader: JsonReader): ResponseLogout {
        var code: Int? = null
        var message: String? = null
        var status: Int? = null
        // Every bit is set at the start; reading a key clears bit 0, 1 or 2 for code, message or
        // status.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    message = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    status = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unrecognized keys are skipped together with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared, meaning all keys arrived. Example:
        // {"code":1,"message":"x"} leaves bit 2 set, so the mask is 0xfffffffc and the fallback
        // below supplies the default null for status.
        if (mask0 == 0xfffffff8.toInt()) {
            return ResponseLogout(
                code = code,
                message = message,
                status = status
                )
        }
        val localConstructor: Constructor<ResponseLogout>? = constructorRef
        return if (localConstructor == null) {
            // Signature of the defaults constructor: the three properties, then the int mask, then
            // the marker, which is passed as null.
            val constructor = ResponseLogout::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Stored for reuse; a race on first use only repeats the lookup.
            this.constructorRef = constructor
            constructor.newInstance(
                code,
                message,
                status,
                mask0,
                null
                )
        } else {
            localConstructor.newInstance(
                code,
                message,
                status,
                mask0,
                null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseLogout?) {
        if (value == null) {
            // Nullable writes need the nullSafe wrapper, because this adapter rejects null
            // outright.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ResponseLogout").append(')')
    }
}
