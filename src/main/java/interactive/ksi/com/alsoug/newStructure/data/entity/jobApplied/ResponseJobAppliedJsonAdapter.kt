/*
 * Converts ResponseJobApplied to and from a JSON object with data and status keys. fromJson reads
 * each known key through its adapter, records which ones appeared in mask0, and skips anything
 * else. toJson writes both keys in order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseJobAppliedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseJobApplied>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

  /**
   * Builds the List<Data> type from MutableList and Data, so the element adapter comes from the
   * same Moshi instance.
   */
  private val jobAppliedAdapter: JsonAdapter<List<Data>?> = moshi.adapter(Types.newParameterizedType(
      MutableList::class.java, Data::class.java), emptySet(), "jobApplied")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorCache: Constructor<ResponseJobApplied>? = null

  override fun fromJson(reader: JsonReader): ResponseJobApplied {
    var jobApplied: List<Data>? = null
    var status: Status? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jobApplied = jobAppliedAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. If only status arrives, mask0 is 0xfffffffd
    // and the reflective path gives jobApplied its default empty list. An explicit null under data
    // clears the bit and yields null instead.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters
      ResponseJobApplied(
        jobApplied = jobApplied,
        status = status
      )
    } else {
      // Reflection instantiation
      val localConstructor: Constructor<ResponseJobApplied> = this.constructorCache ?:
          ResponseJobApplied::class.java.getDeclaredConstructor(List::class.java,
          Status::class.java, Int::class.javaPrimitiveType, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")).also { this.constructorCache = it }
      // Arguments follow the defaults constructor's shape: both properties, the bit mask, and a
      // null DefaultConstructorMarker.
      localConstructor.newInstance(
          jobApplied,
          status,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseJobApplied?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    jobAppliedAdapter.toJson(writer, value_.jobApplied)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * Capacity 40 equals the length of GeneratedJsonAdapter(ResponseJobApplied): 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResponseJobApplied").append(')')
    }
}
