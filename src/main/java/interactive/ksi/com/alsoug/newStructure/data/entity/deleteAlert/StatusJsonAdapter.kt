/*
 * Maps Status to and from JSON with Moshi, matching names through options and routing each value
 * to a boolean, integer or string delegate. Parsing fills three locals and builds Status when the
 * object ends. Writing emits the same three keys in order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.deleteAlert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated class from [JsonClass]
 */
internal class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {

    /**
     * Positions 0 to 2 must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options  = JsonReader.Options.of(*arrayOf("status", "code", "message"))

    private val booleanAdapter: JsonAdapter<Boolean?>  = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "status")
    private val intAdapter: JsonAdapter<Int?>  = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "code")
    private val stringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * Capacity 28 is 21 prefix characters, 6 for Status and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Status").append(')') }

    override fun fromJson(reader: JsonReader): Status  {
        var status: Boolean? = null
        // code starts at 0 like the data class default, so a reply without code gives 0 while
        // status and message stay null.
        var code: Int? = 0
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status  = booleanAdapter.fromJson(reader)
                1 -> code  = intAdapter.fromJson(reader)
                2 -> message  = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Status(
            status = status,
            code = code,
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value: Status ?) {
        // A null Status cannot be written without nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
