/*
 * Reads and writes VerificationResponse with Moshi's streaming API, mapping the JSON key "data" to
 * the verification field. The nested value is handled by a Status adapter that is fetched from the
 * Moshi instance once, when the adapter is constructed, and reused for every call.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.verification.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.util.Objects

class VerificationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val verificationAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "verification")

    override fun fromJson(reader: JsonReader): VerificationResponse {
        var verification: Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other key. Unknown keys have their
            // name and value skipped, so extra fields never fail parsing. If "data" is missing,
            // verification stays null, and if it repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> verification = verificationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerificationResponse(
            verification = verification,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VerificationResponse?,
    ) {
        // A null response throws NullPointerException here, while a null verification field is
        // still passed on to verificationAdapter under "data".
        val value_ =
            Objects.requireNonNull<VerificationResponse>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        verificationAdapter.toJson(writer, value_.verification)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"VerificationResponse"})"
}
