/*
 * Converts ResponseRegister to and from JSON, handing the "data" value to the Moshi adapter for
 * Register and skipping every other key. No presence mask is kept because the single property has
 * no default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.register.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseRegisterJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRegister>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val registerAdapter: JsonAdapter<Register?> = moshi.adapter(Register::class.java,
      emptySet(), "register")

  override fun fromJson(reader: JsonReader): ResponseRegister {
    reader.beginObject()

    var register: Register? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "data" key overwrites the earlier value; an absent one leaves register null.
        0 -> register = registerAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseRegister(
        register = register
    )
  }

  /**
   * Throws on a null wrapper; the nested register is passed to registerAdapter even when null.
   */
  override fun toJson(writer: JsonWriter, value: ResponseRegister?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    registerAdapter.toJson(writer, value.register)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseRegister").append(')') }
}
