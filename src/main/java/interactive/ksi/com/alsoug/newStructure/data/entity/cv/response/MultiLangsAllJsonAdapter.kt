/*
 * Reads and writes MultiLangsAll as a JSON object with the keys id and title, in the same way as
 * the MultiLang adapter. During parsing, a mask starting at -1 loses bit 0x1 when id is read and
 * bit 0x2 when title is read. The mask decides whether the plain constructor can be used, or
 * whether a reflective constructor must fill in the properties still marked. That reflective
 * constructor is cached in constructorRef after its first use.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultiLangsAllJsonAdapter(moshi: Moshi) : JsonAdapter<MultiLangsAll>() {
    /**
     * The order must match the when branches in fromJson, because selectName returns the position
     * of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; it stays null until
     * some input lacks a key.
     */
    @Volatile
    private var constructorRef: Constructor<MultiLangsAll>? = null

    override fun fromJson(reader: JsonReader): MultiLangsAll {
        var id: Int? = null
        var title: String? = null
        // One bit per property; a bit is cleared once that property has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor, otherwise let the
        // synthetic constructor apply defaults for the bits still set.
        if (mask == 0x3.inv()) {
            return MultiLangsAll(id, title)
        }
        val localConstructor = this.constructorRef ?: MultiLangsAll::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(id,
            title, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MultiLangsAll?) {
        // A null top-level value throws; callers must use nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MultiLangsAll)"
    }
}
