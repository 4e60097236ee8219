/*
 * Converts ResponsePrice to and from JSON, handing the "data" and "status" values to adapters
 * obtained from Moshi for Data and Status. Only price has a default, so fromJson tracks it with
 * one mask bit and chooses between the plain constructor and the cached defaults constructor.
 * toJson writes both keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.price

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponsePriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponsePrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "price")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<ResponsePrice>? = null

  override fun fromJson(reader: JsonReader): ResponsePrice {
    var price: Data? = null
    var status: Status? = null
    // Bit 0 is cleared once "data" is read, even as an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          price = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // status has no default; a missing key leaves it null.
        1 -> status = nullableStatusAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: a body holding only "data" gives 0xfffffffe and the direct call; a body without
    // "data" keeps the mask at -1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are assigned at this point
      return ResponsePrice(
          price = price,
          status = status
      )
    } else {
      // Resolved once and cached; passing a mask of -1 makes the constructor default price to
      // null.
      val localConstructor = constructorRef ?:
          ResponsePrice::class.java.getDeclaredConstructor(Data::class.java,
          Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          price,
          status,
          mask0,
          null
      )
    }
  }

  /**
   * Throws rather than writing null; callers that want null output wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResponsePrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.price)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ResponsePrice").append(')')
  }
}
