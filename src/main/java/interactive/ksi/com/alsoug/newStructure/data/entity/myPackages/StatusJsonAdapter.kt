/*
 * Reads and writes a Status as a JSON object with "code", "status" and "message" keys, each
 * handled by its own nullable adapter obtained from Moshi. fromJson records in a bitmask which
 * keys appeared and ignores any unknown key. If all three keys appeared, the plain constructor is
 * called. Otherwise a reflectively found defaults constructor is used and cached in
 * constructorRef, so absent keys fall back to the class's declared defaults. toJson always emits
 * the three keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusJsonAdapter(moshi: Moshi) :
        JsonAdapter<Status>() {
    /**
     * Index order here is what selectName returns: 0 is code, 1 is status, 2 is message, and the
     * when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "status", "message")
    /**
     * Boxed Integer and Boolean types are requested so that a JSON null can be read as a Kotlin
     * null instead of failing as a missing primitive.
     */
    private val codeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")
    private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "status")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")
    @Volatile
    private var constructorRef: Constructor<Status>? = null

    override fun toString(): String {
        // A capacity of 28 exactly fits "GeneratedJsonAdapter(Status)": 21 characters for the
        // prefix, 6 for the name and 1 for the closing parenthesis.
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Status").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Status {
        var codeValue: Int? = null
        var statusValue: Boolean? = null
        var messageValue: String? = null
        // Bit 0 is code, bit 1 is status and bit 2 is message. A key clears its bit even when its
        // value is JSON null, because an explicit null counts as a supplied value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code is the observed binding property.
                    codeValue = codeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // status is the observed binding property.
                    statusValue = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // message is the observed binding property.
                    messageValue = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys present, mask0 is -1 with its low three bits cleared, which is
        // 0xfffffff8 (-8). JSON holding only "code" leaves 0xfffffffe, so the reflective path
        // applies the defaults for status and message.
        if (mask0 == 0xfffffff8.toInt()) {
            return Status(
                    code = codeValue,
                    status = statusValue,
                    message = messageValue
            )
        } else {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val localConstructor = constructorRef ?: @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") Status::class.java.getDeclaredConstructor(Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Values for parameters whose bits are still set are passed as null; the mask tells
            // the constructor to use the defaults for those instead.
            return localConstructor.newInstance(
                    codeValue,
                    statusValue,
                    messageValue,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Status?) {
        if (value_ == null) {
            // Non-null input is required; wrap the adapter with nullSafe() to write a null Status.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written even when a value is null; whether null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)

        writer.name("status")
        statusAdapter.toJson(writer, value_.status)

        writer.name("message")
        messageAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
