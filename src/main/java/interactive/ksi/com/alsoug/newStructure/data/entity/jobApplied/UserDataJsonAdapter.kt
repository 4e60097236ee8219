/*
 * Converts UserData to and from a JSON object with four keys. fromJson reads values in any order
 * and clears one mask0 bit per known key. It uses the primary constructor when all four keys are
 * present and the cached defaults constructor otherwise. toJson writes the keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("can_chat", "client_rate",
      "special_client", "special_client_v2")

  /**
   * Shared by can_chat, special_client and special_client_v2, which are all nullable Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canChat")

  private val clientRateAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "clientRate")

  @Volatile
  private var constructorCache: Constructor<UserData>? = null

  override fun fromJson(reader: JsonReader): UserData {
    var canChat: Boolean? = null
    var clientRate: Int? = null
    var specialClient: Boolean? = null
    var specialClientV2: Boolean? = null
    // Bit 0 tracks can_chat, bit 1 client_rate, bit 2 special_client and bit 3 special_client_v2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          canChat = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          clientRate = clientRateAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          specialClient = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          specialClientV2 = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff0 only when all four bits were cleared. With just can_chat and client_rate
    // read, mask0 is 0xfffffffc, so the reflective path runs and the last two properties take
    // their default null.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters
      UserData(
        canChat = canChat,
        clientRate = clientRate,
        specialClient = specialClient,
        specialClientV2 = specialClientV2
      )
    } else {
      // Reflection instantiation
      val localConstructor: Constructor<UserData> = this.constructorCache ?:
          UserData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.java, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")).also {
        this.constructorCache = it
      }
      // The mask tells the defaults constructor which parameters to replace with defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          canChat,
          clientRate,
          specialClient,
          specialClientV2,
          mask0,
          null)
    }
  }

  /**
   * Writes can_chat, client_rate, special_client and special_client_v2 in the same order as the
   * options list.
   */
  override fun toJson(writer: JsonWriter, value_: UserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_chat")
    booleanAdapter.toJson(writer, value_.canChat)
    writer.name("client_rate")
    clientRateAdapter.toJson(writer, value_.clientRate)
    writer.name("special_client")
    booleanAdapter.toJson(writer, value_.specialClient)
    writer.name("special_client_v2")
    booleanAdapter.toJson(writer, value_.specialClientV2)
    writer.endObject()
  }

  /**
   * Capacity 30 matches GeneratedJsonAdapter(UserData): 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserData").append(')')
    }
}
