/*
 * Converts BreadCrumb to and from a JSON object for Moshi. fromJson records in a bit mask which
 * defaulted keys were present. It then builds the object through the plain constructor or, when
 * some keys are missing, through Kotlin's synthetic defaults constructor, found by reflection and
 * cached. toJson writes the three names in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BreadCrumbJsonAdapter(moshi: Moshi) : JsonAdapter<BreadCrumb>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "uri", "last")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    @Volatile
    private var constructorRef: Constructor<BreadCrumb>? = null

    override fun fromJson(reader: JsonReader): BreadCrumb {
        reader.beginObject()
        var title: String? = null
        var uri: String? = null
        var last: String? = null
        // Starts with every bit set. Reading title clears bit 0 and reading uri clears bit 1,
        // while last has no default and gets no bit.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    uri = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> last = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. If only uri arrived, mask is 0xfffffffe and bit
        // 0 stays set, so the defaults constructor fills title with its default.
        if (mask == 0xfffffffc.toInt()) {
            return BreadCrumb(
                title = title,
                uri = uri,
                last = last
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                BreadCrumb::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    // Two threads may both look up the constructor; whichever result is stored
                    // works the same.
                    constructorRef = this
                }
            return localConstructor.newInstance(
                title,
                uri,
                last,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BreadCrumb?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.name("last")
        stringAdapter.toJson(writer, value_.last)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 equals the text's length: 21 + 10 + 1 characters.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("BreadCrumb").append(')')
        }
    }
}
