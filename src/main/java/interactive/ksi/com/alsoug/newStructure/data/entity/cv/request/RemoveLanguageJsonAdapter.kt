/*
 * Maps a JSON object with a "language_id" integer list to and from RemoveLanguage through Moshi.
 * fromJson records in a bitmask whether the key arrived, then picks the plain constructor or a
 * cached reflective defaults constructor; toJson always writes that one key.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class RemoveLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveLanguage>() {
    /**
     * Capacity 36 is the exact length: 20 for GeneratedJsonAdapter, 14 for RemoveLanguage, two
     * parentheses.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RemoveLanguage")
        append(')')
    }

    @Volatile
    private var constructorRef: Constructor<RemoveLanguage>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("language_id")

    private val languageIdListAdapter: JsonAdapter<List<Int>>

    public override fun fromJson(reader: JsonReader): RemoveLanguage {
        var languageIdList: List<Int>? = null
        // Starts with all bits set; bit 0 is cleared when language_id appears, even with a JSON
        // null, so an explicit null is kept rather than defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    languageIdList = languageIdListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return RemoveLanguage(languageIdList)
        }
        // Some fields were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<RemoveLanguage> = constructorRef ?:
                RemoveLanguage::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
                    constructorRef = it }
        // Reached only when the key was missing: bit 0 stays set, so RemoveLanguage's default list
        // is used; the final null fills the marker parameter.
        return localConstructor.newInstance(languageIdList, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, `value`: RemoveLanguage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language_id")
        languageIdListAdapter.toJson(writer, value.languageIdList)
        writer.endObject()
    }

    init {
        val moshiInstance: Moshi = moshi
        this.languageIdListAdapter =
                moshiInstance.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                emptySet(), "languageIdList")
    }
}
