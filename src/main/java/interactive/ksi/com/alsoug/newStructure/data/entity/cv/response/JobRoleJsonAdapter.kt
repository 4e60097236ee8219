/*
 * Reads and writes JobRole as a JSON object keyed "id" and "title". fromJson clears one bit of
 * mask0 per key it sees and skips unknown keys. It then calls the constructor directly if both
 * keys appeared. Otherwise it falls back to the cached default-argument constructor, so absent
 * keys take the class defaults. toJson rejects a null JobRole and writes both keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class JobRoleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobRole>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<JobRole>? = null

    /**
     * Capacity 29 matches "GeneratedJsonAdapter(JobRole)" exactly: 21 + 7 + 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("JobRole").append(')')
    }

    override fun fromJson(reader: JsonReader): JobRole {
        var localConstructor: Constructor<JobRole>? = constructorRef
        var mask0 = -1
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears bit 0, so id stays null instead of
                    // falling back to the default 0.
                    id = intAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                -1 -> {
                    reader.skipName()
                    // Both skips are needed, or the next selectName would land on the unconsumed
                    // value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == (0x00000003.inv())) {
            return JobRole(
                    id = id,
                    title = title
            )
        }
        // Example: {"title":"x"} clears only bit 1, so bit 0 stays set and the default-argument
        // constructor supplies id = 0. The parameter types must match JobRole's property order, or
        // getDeclaredConstructor throws.
        if (localConstructor == null) {
            localConstructor =
                    JobRole::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java)
            constructorRef = localConstructor
        }
        // The trailing null fills the DefaultConstructorMarker slot, which exists only to tell
        // this constructor apart from the plain one.
        return localConstructor.newInstance(
                id,
                title,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: JobRole?) {
        // Throws rather than writing a null object; a caller that needs null support wraps this
        // adapter with nullSafe().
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
