/*
 * Converts MyJob to and from a JSON object with snake_case keys, reading and writing values
 * through one Int adapter and one String adapter fetched from the Moshi instance. fromJson matches
 * each key against options by index, keeps values in locals and builds MyJob once the object
 * closes. toJson emits all six keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MyJobJsonAdapter(moshi: Moshi) : JsonAdapter<MyJob>() {
    /**
     * Each position here is a case of the when in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ads_id", "applicant_id",
            "created_at", "deleted_at", "deleted_by", "id")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "adsId")

    /**
     * This adapter serves createdAt, deletedAt and deletedBy, just as integerAdapter serves adsId,
     * applicantId and id.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "createdAt")

    public override fun fromJson(reader: JsonReader): MyJob {
        reader.beginObject()
        var adsId: Int? = null
        var applicantId: Int? = null
        var createdAt: String? = null
        var deletedAt: String? = null
        var deletedBy: String? = null
        var id: Int? = null
        // Keys missing from the JSON leave their fields null, and if a key repeats, its last value
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adsId = integerAdapter.fromJson(reader)
                1 -> applicantId = integerAdapter.fromJson(reader)
                2 -> createdAt = stringAdapter.fromJson(reader)
                3 -> deletedAt = stringAdapter.fromJson(reader)
                4 -> deletedBy = stringAdapter.fromJson(reader)
                5 -> id = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For a name outside options, both the name and its full value must be skipped
                    // so that the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyJob(
                adsId = adsId,
                applicantId = applicantId,
                createdAt = createdAt,
                deletedAt = deletedAt,
                deletedBy = deletedBy,
                id = id
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MyJob?) {
        // Only a null MyJob is rejected here, while null fields are passed on to the inner
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ads_id")
        integerAdapter.toJson(writer, value_.adsId)
        writer.name("applicant_id")
        integerAdapter.toJson(writer, value_.applicantId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("deleted_at")
        stringAdapter.toJson(writer, value_.deletedAt)
        writer.name("deleted_by")
        stringAdapter.toJson(writer, value_.deletedBy)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity 27 only presizes the builder, and the result is GeneratedJsonAdapter(MyJob).
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("MyJob").append(')')
    }
}
