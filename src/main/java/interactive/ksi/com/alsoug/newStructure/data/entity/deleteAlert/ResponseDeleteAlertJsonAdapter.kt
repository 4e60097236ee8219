/*
 * Reads and writes ResponseDeleteAlert with Moshi, delegating the single status field to whatever
 * adapter the Moshi instance supplies for Status.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.deleteAlert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated class from [JsonClass]
 */
internal class ResponseDeleteAlertJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseDeleteAlert>() {

    private val options: JsonReader.Options  = JsonReader.Options.of(*arrayOf("status"))

    private val statusAdapter: JsonAdapter<Status?>  = moshi.adapter(Status::class.java,
        emptySet(), "status")

    /**
     * Capacity 41 equals 21 prefix characters, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("ResponseDeleteAlert").append(')') }

    override fun fromJson(reader: JsonReader): ResponseDeleteAlert  {
        // If the object has no status key, the result keeps status as null.
        var status: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status  = statusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, including nested structures, are skipped, so
                    // extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseDeleteAlert(
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseDeleteAlert ?) {
        // Null is rejected here; use nullSafe to write it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
