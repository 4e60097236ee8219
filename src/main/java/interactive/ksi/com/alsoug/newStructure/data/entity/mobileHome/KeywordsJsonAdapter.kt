/*
 * Converts Keywords objects to and from JSON objects with the keys id and name. Only id is tracked
 * in the mask, so an absent id sends fromJson through a cached reflective constructor that fills
 * in defaults. An absent name is simply passed on as null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class KeywordsJsonAdapter(moshi: Moshi) : JsonAdapter<Keywords>() {
    /**
     * Index 0 is id and index 1 is name, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Keywords>? = null

    override fun fromJson(reader: JsonReader): Keywords {
        var id: Int? = null
        var name: String? = null
        // Starts with all bits set, and only bit 1, for id, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                // name clears no bit, so a missing name never forces the reflective path.
                1 -> name = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"name":"x"} the mask stays -1, which is not 0xfffffffe, so the else branch builds
        // the object with id left to its default.
        if (mask == 0xfffffffe.toInt()) {
            return Keywords(id, name)
        } else {
            // Bits still set in mask mark properties that fall back to their defaults
            val localConstructor = this.constructorRef ?:
                Keywords::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also {
                        this.constructorRef = it
                    }
            // The mask passed here has bit 1 still set, which selects the default for id, and null
            // fills the marker parameter.
            return localConstructor.newInstance(id, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Keywords?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Keywords)"
    }
}
