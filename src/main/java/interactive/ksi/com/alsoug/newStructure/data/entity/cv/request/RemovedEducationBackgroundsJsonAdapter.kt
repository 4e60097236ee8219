/*
 * Maps a JSON object whose "language_id" key holds integers to and from
 * RemovedEducationBackgrounds, storing them in educationIdList. fromJson notes in a bitmask
 * whether the key was present and chooses either the direct constructor or the defaults
 * constructor, which it looks up by reflection once and caches; toJson writes the list back under
 * the same key.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class RemovedEducationBackgroundsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemovedEducationBackgrounds>() {
    /**
     * 49 is the exact length of the result: 20 + 1 + 27 + 1.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RemovedEducationBackgrounds")
        append(')')
    }

    @Volatile
    private var constructorRef: Constructor<RemovedEducationBackgrounds>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("language_id")

    private val educationIdListAdapter: JsonAdapter<List<Int>>

    public override fun fromJson(reader: JsonReader): RemovedEducationBackgrounds {
        var educationIdList: List<Int>? = null
        // -1 sets every bit; bit 0 is cleared on sight of the key, so mask0 == 0xfffffffe means
        // the list came from JSON, possibly as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    educationIdList = educationIdListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return RemovedEducationBackgrounds(educationIdList)
        }
        // Some fields were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<RemovedEducationBackgrounds> = constructorRef ?:
                RemovedEducationBackgrounds::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                    constructorRef = it }
        // Missing key example: mask0 stays -1 with bit 0 set, so the constructor falls back to the
        // declared emptyList() instead of null.
        return localConstructor.newInstance(educationIdList, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, `value`: RemovedEducationBackgrounds?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language_id")
        educationIdListAdapter.toJson(writer, value.educationIdList)
        writer.endObject()
    }

    init {
        val moshiInstance: Moshi = moshi
        // Boxed Integer element type, since a List cannot hold primitives.
        this.educationIdListAdapter =
                moshiInstance.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                emptySet(), "educationIdList")
    }
}
