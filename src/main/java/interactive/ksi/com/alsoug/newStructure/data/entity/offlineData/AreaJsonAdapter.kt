/*
 * Converts Area to and from JSON with Moshi, in the same way as the Notification adapter. fromJson
 * reads id, name and name_en in any order, skips other keys, and tracks absent keys in a bit mask
 * to choose between the primary and the reflective defaults constructor. toJson writes the three
 * keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AreaJsonAdapter(moshi: Moshi) : JsonAdapter<Area>() {
    /**
     * The index of each key here is its case number and its mask bit in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_en")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    @Volatile
    private var constructorRef: Constructor<Area>? = null

    /**
     * 26 is the length of GeneratedJsonAdapter(Area).
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Area").append(')')
        }

    override fun fromJson(reader: JsonReader): Area {
        reader.beginObject()
        // Bits 0, 1 and 2 track id, name and name_en; -8 means all three were cleared.
        var mask = -1
        var idValue: Int? = null
        var nameValue: String? = null
        var nameEnValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idValue = this.idAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    nameValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    nameEnValue = this.stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let defaults fill the missing ones.
        return if (mask == -8) {
            Area(idValue, nameValue, nameEnValue)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                // It is looked up once and stored in the Volatile constructorRef. The primitive
                // Int carries the mask, and the marker type matches Kotlin's defaults constructor.
                constructor = Area::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }

            // Example: JSON with only name leaves mask -3, with bits 0 and 2 set, so id takes its
            // default 0 and nameEn takes null. An explicit null id clears bit 0 instead, so id
            // keeps null, not 0.
            constructor!!.newInstance(idValue, nameValue, nameEnValue, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Area?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("name_en")
        this.stringAdapter.toJson(writer, value.nameEn)
        writer.endObject()
    }
}
