/*
 * Converts Data to and from a JSON object with the keys code, data, status and message, handing
 * each value to a Moshi adapter. While reading, fromJson clears one bit of a mask for each key it
 * finds. If all four keys appeared, it calls Data's constructor directly. Otherwise it looks up
 * Data's defaults constructor by reflection, caches it, and passes the mask so that missing
 * properties take their declared defaults.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.shortList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import java.lang.reflect.Constructor

class DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Data>() {
  /**
   * The order of these names sets the indexes 0 to 3 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "status",
      "message")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val listAdapter: JsonAdapter<List<AdX>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AdX::class.java),
      emptySet(), "ads")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Filled on first use; Volatile lets other threads see it, and two threads racing only repeat
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Data>? = null

  public override fun fromJson(reader: JsonReader): Data {
    var code: Int? = null
    var ads: List<AdX>? = null
    var status: Int? = null
    var message: String? = null
    // Each set bit marks a key not yet seen. For example, if only code and data arrive, bits 0 and
    // 1 are cleared, leaving 0xfffffffc, so status and message take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // code
          code = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // ads
          ads = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // status
          status = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // message
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits are cleared only when every key was present, even with a null value, so no
    // defaults apply.
    if (mask0 == 0xfffffff0.toInt()) {
      return Data(
        code = code,
        ads = ads,
        status = status,
        message = message
      )
    }
    val localConstructor: Constructor<Data> = this.constructorRef ?:
        Data::class.java.getDeclaredConstructor(Int::class.javaObjectType, List::class.java,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells this constructor which arguments to replace with defaults, and null fills the
    // marker slot.
    return localConstructor.newInstance(
      code,
      ads,
      status,
      message,
      mask0,
      null
    )
  }

  /**
   * All four keys are written every time, and null properties are passed to the delegate adapters
   * unchanged.
   */
  public override fun toJson(writer: JsonWriter, value_: Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("data")
    listAdapter.toJson(writer, value_.ads)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }
}
