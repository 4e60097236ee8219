/*
 * Maps the JSON keys status, code and message onto a Status, using boxed Boolean and Int adapters
 * and a String adapter from Moshi so that every value may be null. fromJson reads each recognised
 * key into a local and clears that key's mask bit. Once the object ends, the mask decides between
 * the primary constructor and the cached defaults constructor. toJson writes the three keys in a
 * fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.changeAlertStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "message")

  private val booleanAdapter: JsonAdapter<Boolean?>

  private val intAdapter: JsonAdapter<Int?>

  private val stringAdapter: JsonAdapter<String?>

  @Volatile
  private var constructorRef: Constructor<Status>? = null

  init {
    booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
    intAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "message")
  }

  override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Status").append(')') }

  override fun fromJson(reader: JsonReader): Status {
    var status: Boolean? = null
    var code: Int? = null
    var message: String? = null
    // A bit left set tells the defaults constructor to apply the declared default: {"status":true}
    // leaves the code bit set, so code becomes 0, while {"code":null} clears it and code stays
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          code = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // All three properties present: use the primary constructor directly.
    return if (mask0 == -8) {
      Status(
        status = status,
        code = code,
        message = message
      )
    } else {
      // Found once by reflection and then reused; its parameters are the three properties, the
      // mask as a primitive int and a trailing marker passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Status> = this.constructorRef ?:
          Status::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          status,
          code,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written even when their properties are null.
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
