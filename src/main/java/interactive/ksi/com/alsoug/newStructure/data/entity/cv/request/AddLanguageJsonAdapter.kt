/*
 * Moshi adapter for AddLanguage that reads and writes a single languageIdList array of integers.
 * fromJson tracks whether the key appeared, so an absent key yields the class default rather than
 * null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddLanguageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddLanguage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("languageIdList")

    /**
     * The element type uses the boxed Integer class, since list elements cannot be primitive ints.
     */
    private val listOfIntegerAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "languageIdList")

    @Volatile
    private var constructorRef: Constructor<AddLanguage>? = null

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("AddLanguage").append(')') }

    override fun fromJson(reader: JsonReader): AddLanguage {
        var languageIdList: List<Int>? = null
        // Bit 0 stays set while languageIdList is unread, and a set bit makes the constructor
        // apply its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    languageIdList = listOfIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"languageIdList":null} gives 0xfffffffe and a null list here, while {} keeps
        // -1 and the reflective path below yields an empty list.
        return if (mask0 == 0xfffffffe.toInt()) {
            AddLanguage(
                    languageIdList = languageIdList
            )
        } else {
            // Resolves the synthetic constructor Kotlin generates for default arguments, which
            // takes the list, the mask and a marker, and caches it.
            val localConstructor: Constructor<AddLanguage> = this.constructorRef ?:
                    AddLanguage::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    languageIdList,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddLanguage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languageIdList")
        listOfIntegerAdapter.toJson(writer, value_.languageIdList)
        writer.endObject()
    }
}
