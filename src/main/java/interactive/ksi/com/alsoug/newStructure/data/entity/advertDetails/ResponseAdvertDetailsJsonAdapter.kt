package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor

/**
 * Maps the JSON key "data" to the advertDetails property; keys not listed in options are skipped.
 */
class ResponseAdvertDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseAdvertDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "customFields",
      "status")

  private val advertDetailsAdapter: JsonAdapter<AdvertDetails> =
      moshi.adapter(AdvertDetails::class.java, emptySet(), "advertDetails")

  private val customFieldsAdapter: JsonAdapter<List<CustomField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomField::class.java),
      emptySet(), "customFields")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<ResponseAdvertDetails>? = null

  override fun fromJson(reader: JsonReader): ResponseAdvertDetails {
    var advertDetails: AdvertDetails? = null
    var customFields: List<CustomField>? = null
    var status: Status? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Each index is the name's position in options, so reordering options means renumbering
      // these branches.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Note: don't use reader.nextNull here, because we want to keep advertDetails field as
	        // null
          advertDetails = advertDetailsAdapter.fromJson(reader)
          // Unset the bit to indicate we've read a value for this parameter
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          customFields = customFieldsAdapter.fromJson(reader)
          // customFields is non-nullable, so an explicit JSON null fails here with a
          // JsonDataException naming the field and reader path.
          if (customFields == null) {
            throw Util.unexpectedNull("customFields", "customFields", reader)
          }
          // Unset the bit to indicate we've read a value for this parameter
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // Note: don't use reader.nextNull here, because we want to keep status field as null
          status = statusAdapter.fromJson(reader)
          // Unset the bit to indicate we've read a value for this parameter
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Each key read clears one bit: -1 & ~1 & ~2 & ~4 = -8. So -8 means all three keys appeared,
    // and the customFields!! below cannot fail.
    if (mask0 == -8) {
      // All parameters have default values, invoke the constructor.

      return ResponseAdvertDetails(
          advertDetails = advertDetails,
          customFields = customFields!!,
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResponseAdvertDetails> =
          this.constructorRef ?:
          ResponseAdvertDetails::class.java.getDeclaredConstructor(AdvertDetails::class.java,
              List::class.java, Status::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }


      // Set bits in mask0 tell the synthetic constructor which arguments to replace with their
      // declared defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          advertDetails, customFields, status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseAdvertDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    advertDetailsAdapter.toJson(writer, value_.advertDetails)
    writer.name("customFields")
    customFieldsAdapter.toJson(writer, value_.customFields)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 42 is the exact length of "GeneratedJsonAdapter(ResponseAdvertDetails)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ResponseAdvertDetails").append(')') }
}
