/*
 * Reads and writes the response envelope holding a Filter under the single key filters_data,
 * passing that value to the Filter adapter obtained from moshi. fromJson notes whether the key
 * appeared; if so it calls the constructor directly, otherwise it calls the defaults constructor
 * so filter gets its null default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterResponse>() {
    /**
     * Index 0 here is the only known key; anything else comes back as -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters_data")

    /**
     * Moshi supplies the adapter for Filter, which may be FilterJsonAdapter.
     */
    private val filterAdapter: JsonAdapter<Filter> =
        moshi.adapter(Filter::class.java, emptySet(), "filter")

    @Volatile
    private var constructorRef: Constructor<FilterResponse>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FilterResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterResponse {
        var filter: Filter? = null
        // Bit 0 is cleared when filters_data is read, so mask0 equals 0xfffffffe exactly when the
        // key was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filter = filterAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Skipping name and value keeps the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Field was read: use the primary constructor; otherwise fall back to its default.
        if (mask0 == 0xfffffffe.toInt()) {
            return FilterResponse(filter)
        } else {
            // Looked up once and cached; the arguments are the filter, the int mask and the marker
            // type.
            val localConstructor = constructorRef ?:
                FilterResponse::class.java.getDeclaredConstructor(Filter::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(filter, mask0, null)
        }
    }

    /**
     * Throws on a null response; otherwise writes filters_data with whatever filter holds.
     */
    override fun toJson(writer: JsonWriter, value_: FilterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters_data")
        filterAdapter.toJson(writer, value_.filter)
        writer.endObject()
    }
}
