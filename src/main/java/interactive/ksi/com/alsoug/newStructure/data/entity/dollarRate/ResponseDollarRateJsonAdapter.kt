/*
 * Converts the outer response object to and from ResponseDollarRate with Moshi. The data value
 * goes to the DollarRate adapter and the status value to the Status adapter. Only "data" is
 * tracked in mask0, because status has no default. When data is absent, the cached
 * default-argument constructor supplies its default.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseDollarRateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseDollarRate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

  private val dollarRateAdapter: JsonAdapter<DollarRate> = moshi.adapter(DollarRate::class.java,
      emptySet(), "dollarRate")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<ResponseDollarRate>? = null

  /**
   * 40 equals the length of "GeneratedJsonAdapter(ResponseDollarRate)": 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResponseDollarRate").append(')') }

  override fun fromJson(reader: JsonReader): ResponseDollarRate {
    var dollarRate: DollarRate? = null
    var status: Status? = null
    // A bit left set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dollarRate = dollarRateAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        // Sets no bit because status has no default; a missing "status" key leaves it null, and
        // null is passed on.
        1 -> status = statusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x1.inv() is -2, meaning bit 0 was cleared. A body such as {"status":{}} leaves mask0 at -1
    // and takes the reflective path.
    if (mask0 == 0x1.inv()) {
      // The defaulted parameter was present, so the constructor can be called directly.
      return ResponseDollarRate(
          dollarRate = dollarRate,
          status = status
      )
    }
    // The defaulted parameter was absent: use the synthetic defaults constructor through reflection.
    val localConstructor: Constructor<ResponseDollarRate> = this.constructorRef
        ?: ResponseDollarRate::class.java.getDeclaredConstructor(DollarRate::class.java,
            Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(dollarRate, status, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ResponseDollarRate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dollarRateAdapter.toJson(writer, value_.dollarRate)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
