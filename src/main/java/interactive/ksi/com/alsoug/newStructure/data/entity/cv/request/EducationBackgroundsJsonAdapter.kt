/*
 * Converts between a JSON object and EducationBackgrounds through Moshi. fromJson reads only the
 * "languageIdList" key, passing its value to a delegate adapter for a list of EducationItem, and
 * skips every other key. It records whether the key appeared by clearing a bit in a mask. When the
 * key appeared it calls the constructor directly; otherwise it looks up the default-arguments
 * constructor once by reflection and caches it in constructorRef. toJson writes the single key
 * from the object's property.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for EducationBackgrounds.
 * Properties missing from the JSON take the constructor defaults.
 */
class EducationBackgroundsJsonAdapter(moshi: Moshi) : JsonAdapter<EducationBackgrounds>() {

    /**
     * selectName matches each key against this precomputed list, returning 0 for "languageIdList"
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("languageIdList")

    private val languageIdListAdapter: JsonAdapter<List<EducationItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EducationItem::class.java), emptySet(), "languageIdList")

    override fun fromJson(reader: JsonReader): EducationBackgrounds {
        var languageIdList: List<EducationItem>? = null

        // Starting from all bits set, reading the key clears bit 0, turning -1 into -2; a key
        // given as JSON null still counts as read.
        var mask = -1 // bit cleared for each field that was read
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    languageIdList = languageIdListAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -2) {
            return EducationBackgrounds(languageIdList)
        }

        // Path when some properties are missing. The default-arguments constructor is cached.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = EducationBackgrounds::class.java.getDeclaredConstructor(
                /* languageIdList = */ List::class.java,
                /* mask1 = */ Int::class.javaPrimitiveType,
                /* markerClass = */ DefaultConstructorMarker::class.java
            )
            constructorRef = localConstructor
        }
        // With bit 0 still set (mask -1), the default-arguments constructor ignores the null
        // passed for the list and uses the declared default; the marker argument is always null.
        return localConstructor.newInstance(
            languageIdList,
            mask,
            /* marker = */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EducationBackgrounds?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("languageIdList")
        languageIdListAdapter.toJson(writer, value_.languageIdList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "EducationBackgrounds" + ")"

    /**
     * Volatile makes the cached constructor visible to other threads; two threads racing here both
     * look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<EducationBackgrounds>? = null
}
