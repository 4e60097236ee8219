/*
 * Converts EducationLevel values to and from JSON objects with "id" and "title" keys, using
 * Moshi's Int and String adapters for the values. fromJson records in a bit mask which keys it
 * read. It then builds the result with the plain constructor when both keys arrived, or otherwise
 * through a reflective constructor that fills the missing properties with their declared defaults.
 * That constructor is looked up once and cached in a volatile field shared by every call. toJson
 * writes both keys back in the same order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class EducationLevelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducationLevel>() {
    /**
     * The key order fixes the indices that selectName returns: 0 for id, 1 for title, and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; two racing threads may
     * both look it up, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<EducationLevel>? = null

    /**
     * Capacity 36 is the exact length of "GeneratedJsonAdapter(EducationLevel)", which is 21 + 14
     * + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EducationLevel").append(')')
    }

    override fun fromJson(reader: JsonReader): EducationLevel {
        var localConstructor: Constructor<EducationLevel>? = constructorRef
        // Starts with every bit set; each key read clears its own bit, so a bit still set marks a
        // property missing from the JSON.
        var mask0 = -1
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys read, bits 0 and 1 are cleared, so no defaults are needed and the direct
        // call avoids reflection.
        if (mask0 == (0x00000003.inv())) {
            return EducationLevel(
                    id = id,
                    title = title
            )
        }
        if (localConstructor == null) {
            localConstructor =
                    EducationLevel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java)
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(
                id,
                title,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: EducationLevel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
