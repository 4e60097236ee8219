/*
 * Converts Status to and from JSON objects for Moshi. fromJson walks the keys and records in a bit
 * mask which of the three appeared. It calls the primary constructor when all three did, and
 * otherwise calls Kotlin's synthetic defaults constructor, which fills in the declared defaults
 * for the missing ones. That constructor is found once by reflection and then cached. toJson
 * writes the three keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Status>() {
  /**
   * selectName returns a key's position in this list, so the branch numbers in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "status", "message")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<Status>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Status").append(')') }

  override fun fromJson(reader: JsonReader): Status {
    var code: Int? = null
    var message: String? = null
    var status: Int? = null
    // Starts with every bit set; reading code, status or message clears bit 0, 1 or 2, so a bit
    // still set means that key was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }

        1 -> {
          status = intAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }

        2 -> {
          message = stringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared, meaning all keys were present. Example: if
    // only "code" is present, the mask ends as 0xfffffffe, and the defaults constructor sets
    // status to 0 and message to null. A key given as JSON null still clears its bit, so that
    // field stays null and does not take its default.
    return if (mask == 0xfffffff8.toInt()) {
      Status(
          code = code,
          status = status,
          message = message
      )
    } else {
      // Concurrent first calls may each look up the constructor, and the last write wins; the
      // trailing int and marker arguments are the mask and the placeholder that this constructor
      // form takes.
      val localConstructor: Constructor<Status> = this.constructorRef ?:
          Status::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(code,
          status,
          message,
          mask,
          null)
    }
  }

  /**
   * Whether a null field still appears as a key depends on the writer's null-serialization
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: Status?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
