/*
 * Serializes JobType as a JSON object with "id" and "title" keys and parses it back. Parsing loops
 * over the object's keys and stores recognized values while skipping the rest. A bit mask records
 * what was seen, and the mask then selects between the plain constructor and a lazily cached
 * reflective one that applies defaults for missing keys. Writing emits both keys unconditionally.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class JobTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<JobType>? = null

    /**
     * 29 is the exact length of "GeneratedJsonAdapter(JobType)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("JobType").append(')')
    }

    override fun fromJson(reader: JsonReader): JobType {
        var localConstructor: Constructor<JobType>? = constructorRef
        var mask0 = -1
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Reading "id": null clears bit 0 too, so the result keeps null, not the
                    // default 0.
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
        // Exactly ~3 only when both keys were present; a repeated key just overwrites the variable
        // and clears the same bit again.
        if (mask0 == (0x00000003.inv())) {
            return JobType(
                    id = id,
                    title = title
            )
        }
        // Example: {} leaves mask0 at -1, so every bit is set and both id = 0 and title = null
        // come from the defaults.
        if (localConstructor == null) {
            localConstructor =
                    JobType::class.java.getDeclaredConstructor(Int::class.javaObjectType,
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

    /**
     * Throws on a null JobType as the message says; wrapping with nullSafe() lets null through as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: JobType?) {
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
