/*
 * Converts between Language values and JSON objects that have the keys id, user_id, language_title
 * and language_id, using Moshi's streaming reader and writer. While reading, fromJson records in a
 * bit mask which keys it has seen. It then builds the result with Language's ordinary constructor
 * or with a constructor found by reflection that fills in the missing values, and it caches that
 * constructor after the first lookup. toJson writes all four keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {
    /**
     * selectName returns the index of a name in this list, so this order must match the branches
     * of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id",
            "language_title", "language_id")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "languageTitle")

    /**
     * Set lazily by the first fromJson call that needs it and kept for later calls; volatile so
     * other threads see it, though concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Language>? = null

    override fun fromJson(reader: JsonReader): Language {
        var id: Int? = null
        var userId: Int? = null
        var languageTitle: String? = null
        var languageId: Int? = null
        // One bit per property; a bit is cleared once that property has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    userId = intAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    languageTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    languageId = intAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor, otherwise let the
        // synthetic constructor apply defaults for the bits still set.
        if (mask == 0xf.inv()) {
            return Language(id, userId, languageTitle, languageId)
        }
        val localConstructor = this.constructorRef ?: Language::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(id,
            userId, languageTitle, languageId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Language?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("language_title")
        stringAdapter.toJson(writer, value_.languageTitle)
        writer.name("language_id")
        intAdapter.toJson(writer, value_.languageId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Language)"
    }
}
