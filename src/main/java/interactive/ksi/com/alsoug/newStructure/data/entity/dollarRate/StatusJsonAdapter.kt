/*
 * Converts Status objects to and from JSON objects with the keys status and code, using Moshi's
 * boxed Boolean and Int adapters for the values. fromJson clears one bit of a mask for each known
 * key it reads. If both keys appeared, it calls the constructor directly; otherwise it calls the
 * synthetic defaults constructor through reflection, so absent keys take their declared defaults.
 * toJson always writes both keys, in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Status>() {
  /**
   * selectName returns the index of a name in this list, so the numbered when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * Looked up on the first call that misses a key and reused after that; concurrent first calls
   * may each store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Status>? = null

  override fun fromJson(reader: JsonReader): Status {
    var mask0 = -1
    var status: Boolean? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // status
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // code
          code = codeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"status":true} leaves mask0 at 0xfffffffe, so bit 1 stays set and the reflective
    // call gives code its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Status(
          status = status,
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Status> = this.constructorRef ?:
          Status::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      return localConstructor.newInstance(
          status,
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Status?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Status").append(')') }
}
