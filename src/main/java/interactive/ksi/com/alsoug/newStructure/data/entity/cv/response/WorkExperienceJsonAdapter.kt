/*
 * Converts WorkExperience to and from JSON objects with Moshi. Names are matched by their position
 * in options, and each value goes through a shared integer or string delegate. The collected
 * locals build the result once the object closes. Writing emits all eleven keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated class from [JsonClass]
 */
internal class WorkExperienceJsonAdapter(moshi: Moshi) : JsonAdapter<WorkExperience>() {

    /**
     * Order matters because the when branches in fromJson use these positions: key 0 is id and key
     * 10 is to_date. Inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options  = JsonReader.Options.of(*arrayOf(
        "id", "user_id", "job_title", "job_type_id", "job_type_title", "sector_id",
        "sector_title", "company_name", "job_description", "from_date", "to_date"))

    /**
     * One boxed-integer delegate serves all four integer fields, so a JSON null can reach them.
     */
    private val intAdapter: JsonAdapter<Int?>  = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java,
        emptySet(), "jobTitle")

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for WorkExperience and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("WorkExperience").append(')') }

    override fun fromJson(reader: JsonReader): WorkExperience  {
        // Starting values mirror the data class defaults, so an absent key yields 0 or null rather
        // than failing.
        var id: Int? = 0
        var userId: Int? = 0
        var jobTitle: String? = null
        var jobTypeId: Int? = 0
        var jobTypeTitle: String? = null
        var sectorId: Int? = 0
        var sectorTitle: String? = null
        var companyName: String? = null
        var jobDescription: String? = null
        var fromDate: String? = null
        var toDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for an unknown name. A
            // repeated key is read again and the later value wins.
            when (reader.selectName(options)) {
                0 -> id  = intAdapter.fromJson(reader)
                1 -> userId  = intAdapter.fromJson(reader)
                2 -> jobTitle  = stringAdapter.fromJson(reader)
                3 -> jobTypeId  = intAdapter.fromJson(reader)
                4 -> jobTypeTitle  = stringAdapter.fromJson(reader)
                5 -> sectorId  = intAdapter.fromJson(reader)
                6 -> sectorTitle  = stringAdapter.fromJson(reader)
                7 -> companyName  = stringAdapter.fromJson(reader)
                8 -> jobDescription  = stringAdapter.fromJson(reader)
                9 -> fromDate  = stringAdapter.fromJson(reader)
                10 -> toDate  = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects or arrays, which keeps the reader
                    // aligned for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WorkExperience(
            id = id,
            userId = userId,
            jobTitle = jobTitle,
            jobTypeId = jobTypeId,
            jobTypeTitle = jobTypeTitle,
            sectorId = sectorId,
            sectorTitle = sectorTitle,
            companyName = companyName,
            jobDescription = jobDescription,
            fromDate = fromDate,
            toDate = toDate,
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkExperience ?) {
        // A null top-level value is refused; wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("job_title")
        stringAdapter.toJson(writer, value.jobTitle)
        writer.name("job_type_id")
        intAdapter.toJson(writer, value.jobTypeId)
        writer.name("job_type_title")
        stringAdapter.toJson(writer, value.jobTypeTitle)
        writer.name("sector_id")
        intAdapter.toJson(writer, value.sectorId)
        writer.name("sector_title")
        stringAdapter.toJson(writer, value.sectorTitle)
        writer.name("company_name")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("job_description")
        stringAdapter.toJson(writer, value.jobDescription)
        writer.name("from_date")
        stringAdapter.toJson(writer, value.fromDate)
        writer.name("to_date")
        stringAdapter.toJson(writer, value.toDate)
        writer.endObject()
    }
}
