/*
 * Converts ResponseReviewed to and from JSON with Moshi. The JSON keys "data", "pagination" and
 * "status" map to the reviewed, pagination and status properties, and each property has its own
 * nested adapter. fromJson reads the object in one pass and uses a bit mask to record whether the
 * first two keys appeared. If a key was absent, it builds the value through the cached
 * default-argument constructor; otherwise it calls the constructor directly.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.reviewed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.Pagination
import java.lang.reflect.Constructor

class ResponseReviewedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseReviewed>() {
    /**
     * Key order fixes the indexes selectName returns below: 0 data, 1 pagination, 2 status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination",
        "status")

    private val reviewedAdapter: JsonAdapter<List<Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Data::class.java), emptySet(), "reviewed")

    private val paginationAdapter: JsonAdapter<Pagination> =
            moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java,
            emptySet(), "status")

    /**
     * Holds the default-argument constructor after its first reflective lookup; volatile so a
     * reference stored on one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseReviewed>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ResponseReviewed").append(')') }


    override fun fromJson(reader: JsonReader): ResponseReviewed {
        reader.beginObject()
        var reviewed: List<Data>? = null
        var pagination: Pagination? = null
        var status: Status? = null
        // All bits start set. Reading data clears bit 0 and reading pagination clears bit 1, so
        // seeing both leaves 0xfffffffc.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for data throws, naming both the property and the key;
                    // an absent key is handled through the mask instead.
                    reviewed = reviewedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewed",
                            "data", reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                // Reading status never changes the mask, so it has no effect on which constructor
                // is chosen.
                2 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffc.toInt()) {
            ResponseReviewed(
                reviewed = reviewed!!,
                pagination = pagination,
                status = status
            )
        } else {
            // Kotlin's default-argument constructor takes the mask plus a marker argument, and set
            // bits tell it which parameters get their defaults. For example, with only "data"
            // read, the mask is 0xfffffffe, so pagination takes its default.
            val localConstructor: Constructor<ResponseReviewed> = this.constructorRef ?:
                    ResponseReviewed::class.java.getDeclaredConstructor(List::class.java, Pagination::class.java,
                            Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                reviewed,
                pagination,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseReviewed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        reviewedAdapter.toJson(writer, value.reviewed)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
