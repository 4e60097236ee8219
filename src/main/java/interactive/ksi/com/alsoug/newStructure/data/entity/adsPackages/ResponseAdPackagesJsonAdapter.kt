/*
 * Reads and writes ResponseAdPackages with Moshi, passing each element of "ads" to Moshi's AdsItem
 * adapter and "status" to the Status adapter. fromJson records in a bit mask which of the two keys
 * appeared. When either is absent, it builds the object through the cached default-argument
 * constructor so the declared defaults apply.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResponseAdPackagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseAdPackages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ads", "status")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter that
     * decodes each element as AdsItem rather than as a map.
     */
    private val adsAdapter: JsonAdapter<List<AdsItem>?> = moshi.adapter<List<AdsItem>?>(Types.newParameterizedType(
            List::class.java, AdsItem::class.java), emptySet(), "ads")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter<Status?>(Status::class.java,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ResponseAdPackages>? = null

    override fun fromJson(reader: JsonReader): ResponseAdPackages {
        var ads: List<AdsItem>? = null
        var status: Status? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ads = adsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. If "ads" is missing, the mask is
        // 0xfffffffe: bit 0 stays set and ads becomes its declared empty list. By contrast, "ads":
        // null clears the bit and keeps null.
        return if (mask0 == 0xfffffffc.toInt()) {
            ResponseAdPackages(
                ads = ads,
                status = status
            )
        } else {
            // The parameter types must match the constructor in order: List, Status, then the int
            // mask and DefaultConstructorMarker. The result is cached in constructorRef after the
            // first lookup.
            val localConstructor: Constructor<ResponseAdPackages> = this.constructorRef ?:
                    ResponseAdPackages::class.java.getDeclaredConstructor(List::class.java,
                    Status::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                ads,
                status,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, with the same rule as in PackagesItemJsonAdapter: a null
     * response object throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseAdPackages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ads")
        adsAdapter.toJson(writer, value_.ads)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the result's length: 21 prefix characters plus 18 for the class name plus
     * one parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ResponseAdPackages").append(')')
        }
}
