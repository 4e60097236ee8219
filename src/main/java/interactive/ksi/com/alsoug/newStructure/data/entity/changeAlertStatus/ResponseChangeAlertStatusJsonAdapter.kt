/*
 * Reads and writes a ResponseChangeAlertStatus as a JSON object whose only recognised key is
 * "status", passing the nested object to the Status adapter taken from Moshi. A one-bit mask
 * records whether that key appeared. If it did, the primary constructor is called; otherwise a
 * reflected defaults constructor, looked up once and kept in a volatile field, fills in the
 * declared default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.changeAlertStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseChangeAlertStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseChangeAlertStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ResponseChangeAlertStatus>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseChangeAlertStatus)"
    }

    override fun fromJson(reader: JsonReader): ResponseChangeAlertStatus {
        var status: Status? = null
        // Bit 0 set means "status" was not seen; an explicit null value still clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, which means the key was present.
        return if (mask0 == -2) {
            ResponseChangeAlertStatus(
                status = status
            )
        } else {
            // For an object without "status", such as {}, the mask stays -1 and the defaults
            // constructor receives it with a null marker, so status takes its declared default.
            val localConstructor: Constructor<ResponseChangeAlertStatus> =
                this.constructorRef
                    ?: ResponseChangeAlertStatus::class.java.getDeclaredConstructor(
                        Status::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseChangeAlertStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
