/*
 * Reads and writes FilterBody as JSON through Moshi, binding the single "filters_only" key to
 * filtersOnly. fromJson records in a bitmask whether the key appeared. It then builds the object
 * either directly or through Kotlin's default-argument constructor, so a missing key gives true
 * while an explicit null stays null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * json adapter auto-generated from entity
 */
class FilterBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filters_only")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "filtersOnly")
    @Volatile
    private var constructorRef: Constructor<FilterBody>? = null
    override fun toString(): String = "GeneratedJsonAdapter(FilterBody)"
    override fun fromJson(reader: JsonReader): FilterBody {
        var filtersOnly: Boolean? = null
        // All bits start set, and a bit still set at the end marks a parameter that must take its
        // default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filtersOnly = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, so the key was read. {"filters_only":null}
        // gives filtersOnly = null. {} leaves mask0 at -1, takes the else branch and yields the
        // default true.
        return if (mask0 == 0xfffffffe.toInt()) {
            FilterBody(
            filtersOnly = filtersOnly
        )
        } else {
            // The constructor is looked up once and then cached. Its trailing Int and marker
            // parameters belong to the default-argument constructor, which applies the default for
            // every mask bit still set.
            val localConstructor = constructorRef ?:
            FilterBody::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            
            localConstructor.newInstance(
            filtersOnly,
            mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FilterBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters_only")
        nullableBooleanAdapter.toJson(writer, value.filtersOnly)
        writer.endObject()
    }

}
