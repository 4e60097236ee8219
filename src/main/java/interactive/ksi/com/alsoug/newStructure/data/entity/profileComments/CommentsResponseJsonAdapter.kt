/*
 * Reads and writes CommentsResponse with the keys data and status; neither has a default, so there
 * is no bitmask or reflective constructor. fromJson rejects the object if data is missing or null,
 * while status stays null when absent. toJson writes both keys in that order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileComments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

class CommentsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

  private val allCommentsAdapter: JsonAdapter<AllComments> =
      moshi.adapter(AllComments::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CommentsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CommentsResponse {
    var data_: AllComments? = null
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for data throws JsonDataException at once, naming both the property
          // and the JSON key.
          data_ = allCommentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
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
    // A data key that never appeared is caught only here, after the whole object has been
    // consumed; a repeated key keeps its last value.
    return CommentsResponse(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader),
      status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: CommentsResponse?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("data")
    allCommentsAdapter.toJson(writer, value.data)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
