/*
 * Reads and writes a TransactionType as a JSON object with eight keys, each optional and nullable.
 * fromJson matches each key against options by index and hands the value to one of three shared
 * adapters, chosen by property type. Unknown keys are skipped and missing ones stay null. toJson
 * writes all eight keys in the order of options.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TransactionTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionType>() {
  /**
   * Positions 0 to 7 here are the branches of the when in fromJson, so adding a key means adding a
   * branch with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "created_by", "id",
      "slug", "title", "title_en", "updated_at", "updated_by")

  /**
   * Shared by created_at, slug, title and title_en.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * Used for created_by and id. Numbers must be whole, so a value like 7.5 is rejected rather than
   * truncated.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createdBy")

  private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "updatedAt")

  public override fun fromJson(reader: JsonReader): TransactionType {
    var createdAt: String? = null
    var createdBy: Int? = null
    var id: Int? = null
    var slug: String? = null
    var title: String? = null
    var titleEn: String? = null
    var updatedAt: Any? = null
    var updatedBy: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createdAt = stringAdapter.fromJson(reader)
        1 -> createdBy = integerAdapter.fromJson(reader)
        2 -> id = integerAdapter.fromJson(reader)
        3 -> slug = stringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader)
        5 -> titleEn = stringAdapter.fromJson(reader)
        6 -> updatedAt = objectAdapter.fromJson(reader)
        7 -> updatedBy = objectAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because skipping only the name would leave the value where the
          // next key is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionType(
        createdAt = createdAt,
        createdBy = createdBy,
        id = id,
        slug = slug,
        title = title,
        titleEn = titleEn,
        updatedAt = updatedAt,
        updatedBy = updatedBy
    )
  }

  public override fun toJson(writer: JsonWriter, value: TransactionType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("created_by")
    integerAdapter.toJson(writer, value.createdBy)
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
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

  /**
   * The capacity 37 is the label's exact length: 21 for the prefix, 15 for TransactionType and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("TransactionType").append(')') }
}
