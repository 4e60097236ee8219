/*
 * Streams one SpecialClients object between JSON and the data class. fromJson starts each property
 * at its constructor default and overwrites it whenever its key appears, so a key repeated in the
 * input keeps its last value. It skips unmatched keys and builds the object after endObject.
 * toJson writes all nine keys in the option table's order. Two shared adapters do the value work:
 * one for the integer fields and one for every string field.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.specialClients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialClientsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialClients>() {
  /**
   * A key's position in this table is the index selectName returns. For example, "logo_web" gives
   * 4, which the when below routes to logoWeb. Reordering the table means renumbering every
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bio", "company_address",
      "logo", "logo_web", "pic", "name", "link", "rate")

  /**
   * Uses the boxed Integer type so the value can be null. Despite the "id" label, it is shared by
   * both id and rate.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one string adapter serves all seven text fields, not only bio.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bio")

  override fun fromJson(reader: JsonReader): SpecialClients {
    // Absent fields keep the constructor defaults; explicit JSON nulls are kept as null.
    var id: Int? = 0
    var bio: String? = null
    var companyAddress: String? = null
    var logo: String? = null
    var logoWeb: String? = null
    var pic: String? = null
    var name: String? = null
    var link: String? = null
    var rate: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> bio = stringAdapter.fromJson(reader)
        2 -> companyAddress = stringAdapter.fromJson(reader)
        3 -> logo = stringAdapter.fromJson(reader)
        4 -> logoWeb = stringAdapter.fromJson(reader)
        5 -> pic = stringAdapter.fromJson(reader)
        6 -> name = stringAdapter.fromJson(reader)
        7 -> link = stringAdapter.fromJson(reader)
        8 -> rate = integerAdapter.fromJson(reader)
        -1 -> {
          // For an unknown key, skip its name and its whole value, nested objects included, so the
          // reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpecialClients(
        id = id,
        bio = bio,
        companyAddress = companyAddress,
        logo = logo,
        logoWeb = logoWeb,
        pic = pic,
        name = name,
        link = link,
        rate = rate
    )
  }

  override fun toJson(writer: JsonWriter, value: SpecialClients?) {
    // Null input is refused here; wrapping the adapter with nullSafe() allows it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("bio")
    stringAdapter.toJson(writer, value.bio)
    writer.name("company_address")
    stringAdapter.toJson(writer, value.companyAddress)
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.name("logo_web")
    stringAdapter.toJson(writer, value.logoWeb)
    writer.name("pic")
    stringAdapter.toJson(writer, value.pic)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("rate")
    integerAdapter.toJson(writer, value.rate)
    writer.endObject()
  }

  /**
   * 36 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SpecialClients").append(')') }
}
