/*
 * Converts Status to and from JSON objects with "code" and "status" keys. fromJson skips unknown
 * keys and records with one mask bit whether code was read. It builds Status directly when code
 * was read, or otherwise through the cached defaults constructor. toJson writes both keys through
 * the nullable Int and Boolean adapters.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.price

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<Status>? = null

  override fun fromJson(reader: JsonReader): Status {
    var code: Int? = null
    var status: Boolean? = null
    // Bit 0 tracks code; it clears on any "code" key, including "code": null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // status takes no bit; without the key it remains null.
        1 -> status = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"code":200,"status":true} yields 0xfffffffe and the direct call, while
    // {"status":false} leaves -1 and goes to the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are assigned at this point
      return Status(
          code = code,
          status = status
      )
    } else {
      // Found by reflection the first time it is needed and reused afterwards through the volatile
      // field.
      val localConstructor = constructorRef ?:
          Status::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          code,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Status").append(')')
  }
}
