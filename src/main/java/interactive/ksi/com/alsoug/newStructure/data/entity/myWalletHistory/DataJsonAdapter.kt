/*
 * Converts a Data page to and from a JSON object with nine keys, delegating each value to adapters
 * for boxed Int, List of DataX, String and Any. fromJson collects values into locals and a bit
 * mask that records which defaulted parameters appeared. It uses the plain constructor when all
 * eight appeared and the cached reflective defaults constructor otherwise. Only the data key has
 * its null rejected while reading. toJson writes all nine keys in declaration order and refuses a
 * null Data.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {

    /**
     * Positions here are the indices selectName returns and must stay aligned with the when
     * branches below and with the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page",
        "data",
        "from",
        "last_page",
        "next_page_url",
        "per_page",
        "prev_page_url",
        "to",
        "total")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "currentPage")

    /**
     * Built from a parameterized List of DataX type, so each element is parsed by the adapter
     * Moshi resolves for DataX.
     */
    private val dataListAdapter: JsonAdapter<List<DataX>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DataX::class.java),
        emptySet(), "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nextPageUrl")

    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "prevPageUrl")

    /**
     * Filled on first use by the reflective path and reused afterwards; volatile publishes it to
     * other threads, and concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        // -1 has all bits set; bit n stays set while the nth parameter is missing, which tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        var currentPage: Int? = null
        var data: List<DataX>? = null
        var from: Int? = null
        var lastPage: Int? = null
        var nextPageUrl: String? = null
        var perPage: Int? = null
        var prevPageUrl: Any? = null
        var to: Int? = null
        var total: Int? = null

        while (reader.hasNext()) {
            // Unmatched names give -1, and both name and value are skipped, so unknown keys do not
            // stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currentPage = intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    data = dataListAdapter.fromJson(reader)
                    // data is declared non-null, so an explicit JSON null fails here with an error
                    // naming both the property and the JSON key; a missing key is handled by the
                    // default in the reflective path instead.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    from = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    lastPage = intAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    nextPageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    perPage = intAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    prevPageUrl = anyAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    to = intAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    // The last parameter has no default value, so no mask bit is cleared
                    total = intAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // The eight defaulted parameters use bits 0 to 7, and -1 with all of them cleared is -256.
        // That value is reached only when all eight keys appeared. Bit 1 is cleared only after the
        // null check on data, so the cast below cannot meet a null.
        if (mask == -256) {
            // If all fields with defaults are set, use the all-args constructor
            return Data(
                currentPage = currentPage,
                data = data as List<DataX>,
                from = from,
                lastPage = lastPage,
                nextPageUrl = nextPageUrl,
                perPage = perPage,
                prevPageUrl = prevPageUrl,
                to = to,
                total = total
            )
        } else {
            // If some fields are missing, use reflection
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types mirror the nine properties of Data, followed by the Int mask
                // and the marker that Kotlin adds to its defaults constructor; changing the
                // properties of Data requires matching this list.
                localConstructor = Data::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Example: a page without prev_page_url and to leaves bits 6 and 7 set, so mask is
            // -256 or 192, which is -64, and Kotlin fills both from their null defaults; a missing
            // data key likewise yields the empty list default.
            return localConstructor.newInstance(
                currentPage,
                data,
                from,
                lastPage,
                nextPageUrl,
                perPage,
                prevPageUrl,
                to,
                total,
                mask,
                null
            ) as Data
        }
    }

    /**
     * A null value throws instead of being written as JSON null; wrap with nullSafe() where null
     * pages must be written.
     */
    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("data")
        dataListAdapter.toJson(writer, value.data)
        writer.name("from")
        intAdapter.toJson(writer, value.from)
        writer.name("last_page")
        intAdapter.toJson(writer, value.lastPage)
        writer.name("next_page_url")
        stringAdapter.toJson(writer, value.nextPageUrl)
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        writer.name("prev_page_url")
        anyAdapter.toJson(writer, value.prevPageUrl)
        writer.name("to")
        intAdapter.toJson(writer, value.to)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    /**
     * Capacity 26 is the exact result length: 21 characters of prefix, 4 for the class name and 1
     * for the bracket.
     */
    override fun toString(): String {
        return StringBuilder(26).append("GeneratedJsonAdapter(").append("Data").append(')').toString()
    }
}
