/*
 * Reads and writes MultiLang as a JSON object with the keys id and title. fromJson clears one mask
 * bit for each known key it reads and skips all other keys. If both keys were seen, it calls the
 * primary constructor; otherwise it looks up MultiLang's defaults-filling constructor once, caches
 * it and passes it the mask. toJson writes id and then title.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultiLangJsonAdapter(moshi: Moshi) : JsonAdapter<MultiLang>() {
    /**
     * The indexes returned by selectName follow this order: 0 for id and 1 for title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    @Volatile
    private var constructorRef: Constructor<MultiLang>? = null

    override fun fromJson(reader: JsonReader): MultiLang {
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
            return MultiLang(id, title)
        }
        val localConstructor = this.constructorRef ?: MultiLang::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(id, title,
            mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MultiLang?) {
        // A null top-level value throws instead of being written; the adapter has to be wrapped
        // with nullSafe() to accept null.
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
        return "GeneratedJsonAdapter(MultiLang)"
    }
}
