/*
 * Converts ResponseSearchAutoCompleate to and from JSON with Moshi. A list adapter handles the
 * "data" key and a Status adapter handles "status". fromJson records in a mask whether "data"
 * appeared. When it did, the constructor is called directly; when it did not, the cached
 * default-argument constructor lets data fall back to its empty-list default. toJson always writes
 * both keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor

class ResponseSearchAutoCompleateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseSearchAutoCompleate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

    private val itemsAdapter: JsonAdapter<List<SearchAutoComplete>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchAutoComplete::class.java), emptySet(), "data")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ResponseSearchAutoCompleate>? = null

    /**
     * The initial capacity 49 equals 21 + 27 + 1, the lengths of the prefix, the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ResponseSearchAutoCompleate").append(')') }


    override fun fromJson(reader: JsonReader): ResponseSearchAutoCompleate {
        reader.beginObject()
        var items: List<SearchAutoComplete>? = null
        var status: Status? = null
        // Only bit 0 is used, and it is cleared when the "data" key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is accepted and still clears bit 0, so {"data": null}
                    // produces data = null rather than the empty-list default.
                    items = itemsAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with only "status" present, mask0 stays -1, which differs from 0xfffffffe.
        // The reflective path then passes -1, so data becomes emptyList().
        return if (mask0 == 0xfffffffe.toInt()) {
            ResponseSearchAutoCompleate(
                data = items,
                status = status
            )
        } else {
            // Concurrent first calls may each perform the lookup and store their result;
            // afterwards the cached reference is reused.
            val localConstructor: Constructor<ResponseSearchAutoCompleate> = this.constructorRef ?:
            ResponseSearchAutoCompleate::class.java.getDeclaredConstructor(List::class.java, Status::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                items,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseSearchAutoCompleate?) {
        // A null value throws here, so nullable values must go through the nullSafe wrapper named
        // in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        itemsAdapter.toJson(writer, value.data)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
