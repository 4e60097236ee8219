package interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads only "data" into a Status; other keys are skipped without error.
 */
class ResponseBaseDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseBaseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<ResponseBaseData>? = null

  override fun fromJson(reader: JsonReader): ResponseBaseData {
    var data: Status? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null and a missing key both end as null, since the declared default is null.
        0 -> {
          // Note: don't use reader.nextNull here, because we want to keep data field as null
          data = dataAdapter.fromJson(reader)
          // Unset the bit to indicate we've read a value for this parameter
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // -1 & ~1 = -2 means "data" was present. Otherwise the synthetic constructor receives mask0 =
    // -1.
    if (mask0 == -2) {
      // All parameters have default values, invoke the constructor.

      return ResponseBaseData(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResponseBaseData> =
          this.constructorRef ?:
          ResponseBaseData::class.java.getDeclaredConstructor(Status::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }


      return localConstructor.newInstance(
          data, mask0, null)
    }
  }

  /**
   * Throws on null input; wrap with nullSafe() to write a null object.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseBaseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 38 = 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseBaseData").append(')') }
}
