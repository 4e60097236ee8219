/*
 * Reads and writes a Status as a JSON object whose six keys all map to nullable properties.
 * fromJson matches keys against options by index, leaves any missing key null and skips unknown
 * keys, so absent fields never make it fail. Three shared adapters cover the value types. toJson
 * writes all six keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("created_by", "id", "title",
      "title_en", "updated_at", "updated_by")

  /**
   * Shared by created_by, updated_at and updated_by. It keeps whatever JSON shape arrives, such as
   * a map, list or string, and reads numbers as Double.
   */
  private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "createdBy")

  /**
   * javaObjectType asks for the boxed Integer adapter, so id can hold null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): Status {
    var createdBy: Any? = null
    var id: Int? = null
    var title: String? = null
    var titleEn: String? = null
    var updatedAt: Any? = null
    var updatedBy: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createdBy = objectAdapter.fromJson(reader)
        1 -> id = integerAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> titleEn = stringAdapter.fromJson(reader)
        4 -> updatedAt = objectAdapter.fromJson(reader)
        5 -> updatedBy = objectAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed explicitly, which also covers updatedBy having no default. For
    // example, {"id": 3, "extra": 1} gives id 3, skips "extra" and leaves the rest null.
    return Status(
        createdBy = createdBy,
        id = id,
        title = title,
        titleEn = titleEn,
        updatedAt = updatedAt,
        updatedBy = updatedBy
    )
  }

  public override fun toJson(writer: JsonWriter, value: Status?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_by")
    objectAdapter.toJson(writer, value.createdBy)
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("title_en")
    stringAdapter.toJson(writer, value.titleEn)
    writer.name("updated_at")
    objectAdapter.toJson(writer, value.updatedAt)
    writer.name("updated_by")
    objectAdapter.toJson(writer, value.updatedBy)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Status").append(')') }
}
