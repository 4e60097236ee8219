/*
 * Converts ResponseSpecialClients to and from JSON with Moshi's streaming reader and writer.
 * Reading walks the object's keys once and matches each against a fixed option table. It hands the
 * value to a nested adapter for either the status object or the client list, and skips unknown
 * keys. Writing names both keys in a fixed order, status first and then data.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.specialClients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

class ResponseSpecialClientsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseSpecialClients>() {
  /**
   * The order here fixes what selectName returns: 0 for status, 1 for data, and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  /**
   * Built from a parameterized List type so that each array element is decoded as a SpecialClients
   * object.
   */
  private val dataAdapter: JsonAdapter<List<SpecialClients>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClients::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): ResponseSpecialClients {
    // Absent fields keep the constructor defaults; explicit JSON nulls are kept as null.
    var status: Status? = null
    var data: List<SpecialClients>? = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // For an unmatched key, both the name and its value must be consumed, or the next
          // hasNext/selectName call would land on the leftover value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseSpecialClients(
        status = status,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseSpecialClients?) {
    // Null is rejected rather than written, so callers that need nulls must go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 44 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseSpecialClients").append(')') }
}
