/*
 * Converts UserIdIntermediate to and from JSON with one nullable Int adapter used for both ids.
 * fromJson marks each key it reads in a bitmask and builds the object directly only when both keys
 * appeared. Otherwise it builds it through a reflective defaults constructor cached in
 * constructorRef. toJson writes both keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserIdIntermediateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserIdIntermediate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("advert_user_id", "user_id")

  /**
   * This adapter is shared by both fields. Because it is nullable, it accepts an explicit JSON
   * null instead of throwing.
   */
  private val advertUserIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "advertUserId")

  @Volatile
  private var constructorRef: Constructor<UserIdIntermediate>? = null

  override fun fromJson(reader: JsonReader): UserIdIntermediate {
    var result0: Int? = null
    var result1: Int? = null
    // Bit 0 is cleared when advert_user_id is read, and bit 1 when user_id is read. A null value
    // that is read still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = advertUserIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = advertUserIdAdapter.fromJson(reader)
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
    // For example, JSON with only user_id leaves the mask at 0xfffffffe, so bit 0 makes the
    // defaults constructor set advertUserId to null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were present in the JSON
      UserIdIntermediate(
        advertUserId = result0,
        userId = result1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default-constructed
      // markers)
      val localConstructor: Constructor<UserIdIntermediate> = this.constructorRef ?:
          UserIdIntermediate::class.java.getDeclaredConstructor(Integer::class.java,
          Integer::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The mask and a null marker argument are passed to the synthetic constructor.
      localConstructor.newInstance(
        result0,
        result1,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UserIdIntermediate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("advert_user_id")
    advertUserIdAdapter.toJson(writer, value.advertUserId)
    writer.name("user_id")
    advertUserIdAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserIdIntermediate").append(')') }
}
