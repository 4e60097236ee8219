/*
 * Converts between a JSON object and EducationItem through Moshi. fromJson reads five known keys
 * with one Int adapter and one shared String adapter, and skips unknown keys. Each key it reads
 * clears its own bit in a mask. When all five were read it calls the constructor directly;
 * otherwise it calls the cached default-arguments constructor with the mask, so missing properties
 * keep their Kotlin defaults. toJson writes all five keys in the same order as the options list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for EducationItem.
 * Properties missing from the JSON take the constructor defaults.
 */
class EducationItemJsonAdapter(moshi: Moshi) : JsonAdapter<EducationItem>() {

    /**
     * The index of each name here is both the selectName result and the mask bit that key clears,
     * from id at bit 0 to to_date at bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "field_of_study",
        "uni_school",
        "from_date",
        "to_date",
    )

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One String adapter serves all four text properties, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fieldOfStudy")

    override fun fromJson(reader: JsonReader): EducationItem {
        var id: Int? = null
        var fieldOfStudy: String? = null
        var careerLevelId: String? = null
        var fromDate: String? = null
        var toDate: String? = null

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { id = idAdapter.fromJson(reader); mask = mask and 0x00000001.inv() }
                1 -> { fieldOfStudy = stringAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                2 -> { careerLevelId = stringAdapter.fromJson(reader); mask = mask and 0x00000004.inv() }
                3 -> { fromDate = stringAdapter.fromJson(reader); mask = mask and 0x00000008.inv() }
                4 -> { toDate = stringAdapter.fromJson(reader); mask = mask and 0x00000010.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A mask of -32 has exactly the five low bits cleared, so every key appeared. If only "id"
        // and "to_date" appear, mask is -1 & ~1 & ~16 = -18, the reflective path runs and the
        // three missing strings take their defaults.
        if (mask == -32) {
            return EducationItem(
                id = id,
                fieldOfStudy = fieldOfStudy,
                careerLevelId = careerLevelId,
                fromDate = fromDate,
                toDate = toDate,
            )
        }

        // Path when some properties are missing from JSON (we preserve Kotlin defaults)
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter types must match the five properties in declaration order, followed by
            // the int mask and the marker, or the lookup throws NoSuchMethodException.
            localConstructor = EducationItem::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, // id
                String::class.java, // fieldOfStudy
                String::class.java, // careerLevelId
                String::class.java, // fromDate
                String::class.java, // toDate
                Int::class.javaPrimitiveType, // mask1
                DefaultConstructorMarker::class.java,
            )
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(id, fieldOfStudy, careerLevelId, fromDate, toDate, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: EducationItem?) {
        // A null value throws IllegalArgumentException instead of being written as JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value_.id)
        writer.name("field_of_study"); stringAdapter.toJson(writer, value_.fieldOfStudy)
        writer.name("uni_school"); stringAdapter.toJson(writer, value_.careerLevelId)
        writer.name("from_date"); stringAdapter.toJson(writer, value_.fromDate)
        writer.name("to_date"); stringAdapter.toJson(writer, value_.toDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "EducationItem" + ")"

    @Volatile
    private var constructorRef: Constructor<EducationItem>? = null
}
