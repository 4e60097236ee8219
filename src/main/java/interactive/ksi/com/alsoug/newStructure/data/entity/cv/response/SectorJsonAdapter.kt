/*
 * Reads and writes Sector objects as JSON with the keys "id" and "title", passing each value to a
 * nullable Int or String adapter. fromJson calls the Sector constructor directly with both values,
 * so it needs no defaults mask or reflection. toJson always writes both keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SectorJsonAdapter(moshi: Moshi) : JsonAdapter<Sector>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Sector").append(')') }

    override fun fromJson(reader: JsonReader): Sector {
        // The starting 0 matches Sector's default for id, so a missing "id" key gives 0, while
        // "id": null gives null. If Sector's default changes and this line does not, the two
        // disagree.
        var id: Int? = 0
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sector(id = id, title = title)
    }

    override fun toJson(writer: JsonWriter, value: Sector?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
