/*
 * Reads and writes InitChat as a JSON object through Moshi. fromJson matches each key by its index
 * in options, skips unknown keys, and clears one mask bit per known key. The mask then decides
 * between the primary constructor and the defaults constructor. toJson writes the three keys in a
 * fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InitChatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitChat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chat_uuid", "advert_id",
      "user_id")

  /**
   * One Int? adapter serves both chat_uuid and advert_id, since both properties are Int?.
   */
  private val chatUuidAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "chatUuid")

  private val userIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  @Volatile
  private var constructorRef: Constructor<InitChat>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("InitChat").append(')') }

  public override fun fromJson(reader: JsonReader): InitChat {
    var chatUuid: Int? = null
    var advertId: Int? = null
    var userId: String? = null

    // A set bit marks a property not read from JSON, so its default value applies
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          chatUuid = chatUuidAdapter.fromJson(reader)
          // Clearing bit 0 marks chatUuid as supplied, so an explicit JSON null overrides the
          // default 0; if the key repeats, the last value wins.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          advertId = chatUuidAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          userId = userIdAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // When all three keys are seen, bits 0-2 of -1 are cleared, giving 0xfffffff8, so no default
    // is needed.
    if (`mask0` == 0xfffffff8.toInt()) {
      return InitChat(
        chatUuid = chatUuid,
        advertId = advertId,
        userId = userId
      )
    } else {
      // The set low bits of the mask tell the defaults constructor which arguments to replace. For
      // example, when only user_id is present the mask is 0xfffffffb, so chatUuid becomes 0 and
      // advertId becomes -1.
      val localConstructor: Constructor<InitChat> = this.constructorRef ?:
          InitChat::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
        chatUuid,
        advertId,
        userId,
        `mask0`,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: InitChat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_uuid")
    chatUuidAdapter.toJson(writer, value_.chatUuid)
    writer.name("advert_id")
    chatUuidAdapter.toJson(writer, value_.advertId)
    writer.name("user_id")
    userIdAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
