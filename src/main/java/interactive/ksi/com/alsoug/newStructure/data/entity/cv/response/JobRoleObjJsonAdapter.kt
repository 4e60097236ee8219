/*
 * Maps JobRoleObj to and from a JSON object with the keys id, title, title_en, created_by and
 * updated_at. A single String adapter serves both title fields, and a single Any adapter serves
 * both untyped fields. fromJson clears one bit of mask0 for each key it reads. When all five keys
 * arrive, it calls the constructor directly. Otherwise a reflective default-argument constructor,
 * cached after its first lookup, fills the absent properties with their defaults. toJson always
 * writes all five keys in declaration order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class JobRoleObjJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobRoleObj>() {
    /**
     * selectName returns 0 through 4 in this order, and each index picks both the target variable
     * and the bit to clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title",
            "title_en",
            "created_by",
            "updated_at")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Moshi's Any adapter reads whatever JSON value appears, whether map, list, string, number,
     * boolean or null, so created_by and updated_at accept any shape.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "createdBy")

    @Volatile
    private var constructorRef: Constructor<JobRoleObj>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JobRoleObj").append(')')
    }

    override fun fromJson(reader: JsonReader): JobRoleObj {
        var localConstructor: Constructor<JobRoleObj>? = constructorRef
        // Bit per property: id 0x1, title 0x2, title_en 0x4, created_by 0x8, updated_at 0x10.
        var mask0 = -1
        var id: Int? = null
        var title: String? = null
        var titleEn: String? = null
        var createdBy: Any? = null
        var updatedAt: Any? = null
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
                2 -> {
                    titleEn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    createdBy = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    updatedAt = anyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five keys read leaves exactly the low five bits cleared, which equals 0x1F inverted.
        if (mask0 == 0x0000001F.inv()) {
            return JobRoleObj(
                    id = id,
                    title = title,
                    titleEn = titleEn,
                    createdBy = createdBy,
                    updatedAt = updatedAt
            )
        }
        // Example: {"id":3,"title":"a"} leaves bits 0x4, 0x8 and 0x10 set, so titleEn, createdBy
        // and updatedAt take their null defaults. The five property types followed by the Int mask
        // and the marker must match the class's default-argument constructor, or the lookup throws
        // NoSuchMethodException.
        if (localConstructor == null) {
            localConstructor =
                    JobRoleObj::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java,
                            String::class.java, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            constructorRef = localConstructor
        }
        // Arguments follow declaration order, then mask0 tells the constructor which positions to
        // replace with defaults; the final null is the marker.
        return localConstructor.newInstance(
                id,
                title,
                titleEn,
                createdBy,
                updatedAt,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: JobRoleObj?) {
        // A null JobRoleObj is refused here; null property values are still handed to the delegate
        // adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("title_en")
        stringAdapter.toJson(writer, value.titleEn)
        writer.name("created_by")
        // On write, the Any adapter serializes createdBy according to its runtime type.
        anyAdapter.toJson(writer, value.createdBy)
        writer.name("updated_at")
        anyAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
