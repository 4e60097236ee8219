/*
 * Converts ResponseBaseStatus to and from a JSON object whose only known key, status, is parsed by
 * the Status adapter Moshi supplies; other keys are skipped. A bit mask notes whether status
 * appeared and chooses between the direct constructor and the Kotlin defaults constructor, which
 * is looked up once and cached.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseBaseStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseBaseStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<ResponseBaseStatus>? = null

  override fun fromJson(reader: JsonReader): ResponseBaseStatus {
    var status: Status? = null
    // Bit 0 stays set until status is read; -1 becomes -2 once it is.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Note: don't use reader.nextNull here, because we want to keep status field as null
          status = statusAdapter.fromJson(reader)
          // Unset the bit to indicate we've read a value for this parameter
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // When status is missing, the defaults constructor also yields null because null is the
    // declared default, so both branches give the same result as an explicit JSON null.
    if (mask0 == -2) {
      // All parameters have default values, invoke the constructor.

      return ResponseBaseStatus(
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResponseBaseStatus> =
          this.constructorRef ?:
          ResponseBaseStatus::class.java.getDeclaredConstructor(Status::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // This is a volatile cache; a race only repeats the lookup.
        this.constructorRef = it
      }


      return localConstructor.newInstance(
          status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseBaseStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 40 is the exact length of the text built.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResponseBaseStatus").append(')') }
}
