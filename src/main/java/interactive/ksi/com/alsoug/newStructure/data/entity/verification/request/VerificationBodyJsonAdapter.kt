/*
 * Reads and writes VerificationBody JSON with Moshi in the same way as the profile adapter. Keys
 * are matched by index, and a three-bit mask records which ones were present. A cached synthetic
 * constructor then fills in the defaults for any that are missing.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.verification.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationBody>() {
    /**
     * selectName returns indexes 0 to 2, which match the when branches and mask bits 1, 2 and 4,
     * so the order here must stay in step with them.
     */
    private val options = JsonReader.Options.of(
        "code", "section", "phone_number",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    // Cached synthetic constructor that applies default values for missing properties
    @Volatile
    private var constructorRef: Constructor<VerificationBody>? = null
    override fun fromJson(reader: JsonReader): VerificationBody {
        var code: String? = null
        var section: String? = null
        var phoneNumber: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped along with their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                // A key that is present with a JSON null still clears its bit, so that property
                // ends up null rather than taking its empty-string default.
                1 -> {
                    section = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, which means all three keys were present.
        if (mask0 == -8) {
            return VerificationBody(
                code = code,
                section = section,
                phoneNumber = phoneNumber,
            )
        } else {
            // Example: JSON with only "code" leaves the mask at -2, so section and phoneNumber
            // keep their set bits and get "" from the synthetic constructor. The constructor is
            // looked up on the first such call, and later calls reuse constructorRef.
            val localConstructor: Constructor<VerificationBody> = this.constructorRef ?: VerificationBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                section,
                phoneNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VerificationBody?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("section")
        this.stringAdapter.toJson(writer, value.section)
        writer.name("phone_number")
        this.stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerificationBody)"
}
