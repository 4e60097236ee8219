package interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "message")

  /**
   * Both status and code use this adapter, since both are nullable Int.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    var status: Int? = null
    var code: Int? = null
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skip calls are needed to move the reader past an unknown key and its value.
          reader.skipValue()
        }
        // Bit 1 is status, bit 2 is code and bit 4 is message. A JSON null still counts as
        // present.
        0 -> {
          // Note: don't use reader.nextNull here, because we want to keep status field as null
          status = integerAdapter.fromJson(reader)
          // Unset the bit to indicate we've read a value for this parameter
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Note: don't use reader.nextNull here, because we want to keep code field as null
          code = integerAdapter.fromJson(reader)
          // Unset the bit to indicate we've read a value for this parameter
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // Note: don't use reader.nextNull here, because we want to keep message field as null
          message = stringAdapter.fromJson(reader)
          // Unset the bit to indicate we've read a value for this parameter
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // All defaults are null, so both branches yield the same values. -8 only selects the direct
    // call over reflection.
    if (mask0 == -8) {
      // All parameters have default values, invoke the constructor.

      return Data(
          status = status,
          code = code,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Data> =
          this.constructorRef ?: Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is cached after the first lookup. @Volatile makes it visible to other
        // threads, and a duplicate lookup under a race is harmless.
        this.constructorRef = it
      }


      return localConstructor.newInstance(
          status, code, message, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Whether null fields are actually written depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("status")
    integerAdapter.toJson(writer, value_.status)
    writer.name("code")
    integerAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 26 = 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }
}
